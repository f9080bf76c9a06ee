// Stand-in for the video player library's data source factory (f1.r).
package c.e.b.a.f1;

import android.content.Context;

public class r {
    public r(Context context, String userAgent) {
    }
}

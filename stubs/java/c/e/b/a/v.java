// Stand-in for the video player library's renderers factory (v).
package c.e.b.a;

import android.content.Context;

public class v {
    public v(Context context) {
    }
}

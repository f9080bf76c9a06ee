// Stand-in for the video player library's progressive media source (b1.n): keeps its URI.
package c.e.b.a.b1;

import android.net.Uri;

import c.e.b.a.f1.r;
import c.e.b.a.f1.u;
import c.e.b.a.y0.e_2;

public class n extends k {
    public final Uri uri;

    public n(Uri uri, r dataSourceFactory, e_2 extractorsFactory, u loadErrorPolicy, Object customCacheKey,
             int continueLoadingCheckInterval, Object tag, Object listener) {
        // All arguments but the URI are ignored.
        this.uri = uri;
    }
}

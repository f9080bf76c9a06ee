// Stand-in for the video player library's media source (b1.q).
package c.e.b.a.b1;

import android.os.Handler;

import c.e.b.a.u0.a_2;

public abstract class q {
    public void f(a_2 listener) {
    }

    public void h(Handler handler, a_2 listener) {
    }
}

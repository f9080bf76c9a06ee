// Stand-in for the video player library's internal player (z): prepare reports ready; release (7)
// is immediate.
package c.e.b.a;

import android.os.Handler;
import android.os.Looper;

import c.e.b.a.d1.j;

public class z {
    public final a_2 i;
    public boolean y;

    public z(y player, Looper looper) {
        i = new a_2(player, looper);
    }

    public class a_2 {
        public final Handler a;

        a_2(y player, Looper looper) {
            a = new Handler(looper, msg -> {
                // Only message 0 is handled: each listener gets empty tracks and state 3, unlike
                // real preparation.
                if (msg.what == 0 && !y) {
                    for (o.a_2 listener : player.h) {
                        listener.a.v(new c.e.b.a.b1.a0(), new j());
                        listener.a.f(player.playWhenReady, 3);
                    }
                }
                return true;
            });
        }

        public void c(int what) {
            if (what == 7) {
                synchronized (z.this) {
                    y = true;
                    z.this.notifyAll();
                }
            }
        }
    }
}

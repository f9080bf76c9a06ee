// Stand-in for the video player library's player (s0): stores what the app reads back; no playback.
package c.e.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import c.e.b.a.b1.q;
import c.e.b.a.d1.d_2;
import c.e.b.a.f1.p;
import c.e.b.a.u0.a_2;
import c.e.b.a.v0.k;

import java.util.ArrayList;
import java.util.List;

public class s0 {
    public final y c_4;
    public q w;
    public final a_2 m = new a_2();
    public final Handler d;
    public final k n = new k();
    public Surface o;
    public boolean p;
    public boolean z;
    public final p l;
    public List<Object> x = new ArrayList<>();

    /**
     * Only the looper and bandwidth meter are kept; the other arguments are ignored.
     */
    public s0(Context context, v renderersFactory, d_2 trackSelector, t loadControl, Object drmManager,
              p bandwidthMeter, a_2.a_3 collectorFactory, Looper looper) {
        c_4 = new y(looper);
        d = new Handler(looper);
        l = bandwidthMeter;
    }

    /**
     * Stored only; listeners are not notified.
     */
    public void e(boolean playWhenReady) {
        c_4.playWhenReady = playWhenReady;
    }

    public boolean l() {
        return c_4.playWhenReady;
    }

    public void I(float volume) {
    }

    public void n() {
    }

    public void K() {
    }

    public void j(int windowIndex, long positionMs) {
    }

    public int y() {
        return 0;
    }

    public void J(boolean playWhenReady, int command) {
    }

    public void D() {
    }
}

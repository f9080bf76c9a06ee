// Stand-in for the video player library's player core (y): the listeners and the internal player.
package c.e.b.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class y {
    public final CopyOnWriteArrayList<o.a_2> h = new CopyOnWriteArrayList<>();
    public Object s;
    public boolean p;
    public int o;
    public final z f;
    public final Handler e;
    public i0 t;
    public boolean playWhenReady;

    public y(Looper looper) {
        e = new Handler(looper);
        f = new z(this, looper);
    }

    /**
     * Arguments are ignored; an empty playback info is returned.
     */
    public i0 D(boolean resetPosition, boolean resetState, int state) {
        return new i0();
    }

    public void K(i0 info, boolean positionChanged, int reason, int seekAdjustment, boolean seekProcessed) {
    }
}

// Stand-in for the video player library's player view (e1.c_2): a plain dark frame, no video.
package c.e.b.a.e1;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import c.e.b.a.s0;

public class c_2 extends FrameLayout {
    public s0 player;

    public c_2(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    /**
     * Ignored here; the real view resizes its video.
     */
    public void setResizeMode(int resizeMode) {
    }

    public void setUseController(boolean useController) {
    }

    public void setPlayer(s0 player) {
        this.player = player;
    }
}

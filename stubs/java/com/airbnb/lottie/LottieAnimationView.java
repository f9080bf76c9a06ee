// Stand-in for the animation library's view: an ImageView that only keeps whether it is playing.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets the flag; nothing animates.
     */
    public void g() {
        playing = true;
    }

    public void f() {
        playing = false;
    }
}

/*
 * Passes every touch on the view it is set on to the page's gesture detector and returns the
 * detector's answer. When the detector's listener claims ACTION_DOWN, returning true here keeps
 * the rest of that gesture's events coming to this view.
 */
package app.player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Hands the touches on the page's layers to the page's shared gesture detector.
public class TouchLayerListener implements View.OnTouchListener {
    public final VideoViewHolder holder;
    public final GestureDetector gestureDetector;

    public TouchLayerListener(VideoViewHolder holder, GestureDetector gestureDetector) {
        this.holder = holder;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}

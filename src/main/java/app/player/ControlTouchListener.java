/*
 * Adds nothing to TouchLayerListener; touches on the control view go to the same shared gesture
 * detector.
 */
package app.player;

import android.view.GestureDetector;

public class ControlTouchListener extends TouchLayerListener {
    public ControlTouchListener(VideoViewHolder holder, GestureDetector gestureDetector) {
        super(holder, gestureDetector);
    }
}

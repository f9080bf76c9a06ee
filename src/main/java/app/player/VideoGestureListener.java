/*
 * Turns a confirmed single tap into a click on holder.container, whose own click listener decides
 * what the tap does.
 */
package app.player;

import android.view.GestureDetector;
import android.view.MotionEvent;

// A single tap anywhere on the page is a tap on the row, which toggles the sound.
public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final VideoViewHolder holder;

    public VideoGestureListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming the down lets the detector see the up and later confirm the tap.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return holder.container.performClick();
    }
}

/*
 * Inherits onTouch unchanged, so touches on the cover reach the page's gesture detector like the
 * touch layer's.
 */
package app.player;

import android.view.GestureDetector;

public class CoverTouchListener extends TouchLayerListener {
    public CoverTouchListener(VideoViewHolder holder, GestureDetector gestureDetector) {
        super(holder, gestureDetector);
    }
}

/*
 * Forwards a click to holder.volumeButton with performClick, so the control strip runs whatever
 * click listener the volume button has.
 */
package app.player;

import android.view.View;

// A click on the control strip works the volume button, which toggles playback.
public class ControlClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;

    public ControlClickListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.volumeButton.performClick();
    }
}

/*
 * Resets the player when the row holding it leaves the window. Attaching is ignored. When the
 * detached view is player.rootView and the player view is attached, the player view is detached
 * and hidden, playingPosition is set to -1, and the thumbnail is shown again.
 */
package app.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.NU89.UN98.Video.Recycler_View.Rec_Video_Play;

public class VideoChildListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final Rec_Video_Play player;

    public VideoChildListener(Rec_Video_Play player) {
        this.player = player;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (player.rootView != null && player.rootView.equals(view)) {
            if(player.playerAttached){
                player.detachPlayerView(player.playerView);
                player.playingPosition = -1;
                player.playerView.setVisibility(View.INVISIBLE);
                player.thumbnail.setVisibility(View.VISIBLE);
            }
        }
    }
}

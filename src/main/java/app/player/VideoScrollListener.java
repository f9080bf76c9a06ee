/*
 * When scrolling stops, shows the player's thumbnail again and asks the player to play a video. It
 * passes true only when the list cannot scroll further down and false otherwise. onScrolled does
 * nothing.
 */
package app.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.NU89.UN98.Video.Recycler_View.Rec_Video_Play;

public class VideoScrollListener extends RecyclerView.OnScrollListener{
    public final Context context;
    public final Rec_Video_Play player;

    public VideoScrollListener(Rec_Video_Play player, Context context) {
        this.player = player;
        this.context=context;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only the idle state acts, so dragging and settling never call playVideo.
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            Log.d("VideoPlayerRecyclerView", "onScrollStateChanged: called.");
            if (player.thumbnail != null) { // show the old thumbnail
                player.thumbnail.setVisibility(View.VISIBLE);
            }

            // the list cannot scroll further down
            if(!recyclerView.canScrollVertically(1)){
                player.playVideo(true);
            }
            else{
                player.playVideo(false);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

    }
}

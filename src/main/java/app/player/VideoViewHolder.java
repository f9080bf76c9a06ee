/*
 * Looks up every child view of one video page once, in the constructor, and exposes each as a
 * public field. The click and touch listeners and Rec_Video_Play read and change these fields
 * directly instead of searching the view again. An id missing from the layout leaves its field
 * null, since nothing here checks the lookups.
 */
package app.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.NU89.UN98.Video.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * One full-page video item (layout main_act). container is the item view itself; VideoListAdapter
 * stores this holder in its tag, where Rec_Video_Play finds it.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public View container, touchLayer, controlView, likeButton, shareButton;
    public ImageView thumbnailImage, thumbnail, coverImage, overlayImage, volumeButton;
    public LottieAnimationView animationView, volumeOnAnimation, playIconAnimation;
    public ProgressBar progressBar;
    /**
     * Not set by the constructor; stays null until the code that binds the page assigns it.
     */
    public c.d.a.h requestManager;

    public VideoViewHolder(View itemView) {
        super(itemView);
        // container is the item view itself, so VideoGestureListener's performClick on it runs the
        // item view's click listener.
        container = itemView;
        thumbnail = itemView.findViewById(R.id.thumbnail);
        // Both fields hold the one ImageView found by R.id.thumbnail, so hiding either hides the
        // other; PlayerTest checks visibility through thumbnail.
        thumbnailImage = thumbnail;
        coverImage = itemView.findViewById(R.id.cover_image);
        overlayImage = itemView.findViewById(R.id.overlay_image);
        volumeButton = itemView.findViewById(R.id.volume_button);
        animationView = itemView.findViewById(R.id.animation_view);
        volumeOnAnimation = itemView.findViewById(R.id.volume_on_animation);
        playIconAnimation = itemView.findViewById(R.id.play_icon_animation);
        touchLayer = itemView.findViewById(R.id.touch_layer);
        controlView = itemView.findViewById(R.id.control_view);
        likeButton = itemView.findViewById(R.id.like_button);
        shareButton = itemView.findViewById(R.id.share_button);
        progressBar = itemView.findViewById(R.id.progress_bar);
    }
}

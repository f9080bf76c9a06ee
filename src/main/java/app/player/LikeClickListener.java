/*
 * Flips the like button's selected state on each click and writes nothing anywhere else;
 * PlayerTest checks that two clicks return it to unselected.
 */
package app.player;

import android.content.Context;
import android.view.View;

// Marks the item liked, or not liked again.
public class LikeClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;
    public final Context context;

    public LikeClickListener(VideoViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        holder.likeButton.setSelected(!holder.likeButton.isSelected());
    }
}

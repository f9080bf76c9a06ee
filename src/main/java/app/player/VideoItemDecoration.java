/*
 * Writes spacing into the bottom of each item's offset rectangle and leaves the other sides alone,
 * so every page, the last one included, gets that many pixels below it.
 */
package app.player;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Leaves the given space below each video page.
public class VideoItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public VideoItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        outRect.bottom = spacing;
    }
}

/*
 * Builds an ACTION_SEND intent of type text/plain with the link of the holder's item and starts it
 * through a chooser titled Share, using the context passed in.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.AppConstants;

// Sends the item's link through the share chooser.
public class ShareClickListener implements View.OnClickListener {
    public final VideoViewHolder holder;
    public final Context context;

    public ShareClickListener(VideoViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The position is read at click time, so the link is taken from AppConstants.mediaList for
        // whatever item the holder shows now.
        send.putExtra(Intent.EXTRA_TEXT, AppConstants.mediaList.get(holder.getAdapterPosition()).link);
        context.startActivity(Intent.createChooser(send, "Share"));
    }
}

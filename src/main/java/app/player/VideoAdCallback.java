/*
 * Handles the two events of the ad shown between videos. c, logged as the ad being shown, passes
 * false to the player and switches play control OFF. a, logged as the dismissal, asks
 * Rec_Video_Play for the next ad, passes true and switches play control back ON.
 */
package app.player;

import android.util.Log;

import com.NU89.UN98.Video.Recycler_View.Rec_Video_Play;

public class VideoAdCallback extends c.e.b.b.a.l {
    public final VideoAdLoadCallback loadCallback;

    public VideoAdCallback(VideoAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        Rec_Video_Play.loadAd(loadCallback.player);
        loadCallback.player.player.e(true);
        loadCallback.player.player.n();

        Rec_Video_Play.applyPlayControl(loadCallback.player, Rec_Video_Play.PlaybackControl.ON);

        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");

        loadCallback.player.player.e(false);
        loadCallback.player.player.n();
        Rec_Video_Play.applyPlayControl(loadCallback.player, Rec_Video_Play.PlaybackControl.OFF);

    }

}

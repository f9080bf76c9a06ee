/*
 * Receives the result of loading the between-videos ad for one Rec_Video_Play. On failure it logs
 * the message, clears adLoader and asks Rec_Video_Play.loadAd again at once. On success it stores
 * the ad and attaches a VideoAdCallback.
 */
package app.player;

import android.util.Log;

import com.NU89.UN98.Video.Recycler_View.Rec_Video_Play;

// Load callback for the AdMob interstitial shown between videos.
public class VideoAdLoadCallback extends c.e.b.b.a.z.b_2 {
    public final Rec_Video_Play player;

    public VideoAdLoadCallback(Rec_Video_Play player) {
        this.player = player;
    }

    @Override
    public void a(c.e.b.b.a.m adError) {
        Log.i("ContentValues", adError.b);
        // With adLoader null, VideoPlayerListener skips its fallback ad during the next break.
        player.adLoader = null;
        Rec_Video_Play.loadAd(player);
    }

    @Override
    public void b(Object ad) {
        player.adLoader = (c.e.b.b.a.z.a_2) ad;

        Log.i("ContentValues", "onAdLoaded");
        player.adLoader.b(new VideoAdCallback(this));
    }

}

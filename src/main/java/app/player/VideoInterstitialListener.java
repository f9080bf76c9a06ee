/*
 * Keeps Rec_Video_Play in step with the Facebook interstitial shown between videos. On display it
 * calls player.player.e(false) and n() and sets playback control to OFF. On dismissal it makes the
 * same calls with true and ON. Load errors are logged under the VideoPlayerRecyclerView tag, and
 * the load, click and impression callbacks do nothing.
 */
package app.player;

import android.util.Log;

import com.NU89.UN98.Video.Recycler_View.Rec_Video_Play;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener of the Facebook interstitial shown between videos: playback is off while it shows and
 * back on once it is dismissed, as VideoAdCallback does for the AdMob one.
 */
public class VideoInterstitialListener implements InterstitialAdListener {
    public final Rec_Video_Play player;

    public VideoInterstitialListener(Rec_Video_Play player) {
        this.player = player;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        player.player.e(false);
        player.player.n();
        Rec_Video_Play.applyPlayControl(player, Rec_Video_Play.PlaybackControl.OFF);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Mirrors the display handler step for step, so a show followed by a dismiss leaves
        // playbackControl ON and the player running, which PlayerTest checks.
        player.player.e(true);
        player.player.n();
        Rec_Video_Play.applyPlayControl(player, Rec_Video_Play.PlaybackControl.ON);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("VideoPlayerRecyclerView", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

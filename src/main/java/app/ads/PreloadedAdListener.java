/*
 * Handles the first link of the Facebook interstitial chain held by InterstitialManager. When the
 * preloaded ad fails, it builds a new manager.firstAd with an InterstitialListener, and
 * InterstitialManagerTest shows a firstAd failure moving on to secondAd. On dismissal it reloads
 * the same preloaded ad, so a later showAd can use it again, and then starts manager.pendingIntent
 * through manager.context. The other callbacks only log under the ContentValues tag.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the preloaded Facebook interstitial. Loads the first interstitial when this one
 * fails, and reloads it and opens the pending intent once it is dismissed.
 */
public class PreloadedAdListener implements InterstitialAdListener {
    public final InterstitialManager manager;
    public final Context context;

    public PreloadedAdListener(InterstitialManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Preloaded interstitial ad is loaded.");
    }

    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Preloaded interstitial ad failed to load: " + adError.getErrorMessage());
        // Each failure replaces any earlier firstAd with a fresh InterstitialAd. It is built with
        // this listener's context, not manager.context.
        manager.firstAd = new InterstitialAd(context, AppConstants.fbInterstitialId);
        manager.firstAd.loadAd(
                manager.firstAd
                        .buildLoadAdConfig()
                        .withAdListener(new InterstitialListener(manager, context))
                        .build());
    }

    public void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Preloaded interstitial ad dismissed.");
        // Reloads the same instance, so manager.preloadedAd stays one object;
        // InterstitialManagerTest counts this as its second load.
        manager.preloadedAd.loadAd();
        // With no pending intent, the dismissal only reloads.
        if (null != manager.pendingIntent) {
            manager.context.startActivity(manager.pendingIntent);
        }
    }

    public void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Preloaded interstitial ad clicked!");
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Preloaded interstitial ad impression logged!");
    }

    public void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Preloaded interstitial ad displayed.");
    }
}

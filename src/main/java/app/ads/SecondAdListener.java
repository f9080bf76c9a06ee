/*
 * Handles the last Facebook ad in the chain. Unlike PreloadedAdListener, it starts no further load
 * when loading fails, so a failed secondAd stays unloaded. On dismissal it reloads
 * manager.secondAd and starts manager.pendingIntent through manager.context when one is set. Every
 * other callback only writes a log line under the ContentValues tag.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the second Facebook interstitial. A failure is only logged (showAd then falls back
 * to admobAd); a dismissal reloads it and opens the pending intent.
 */
public class SecondAdListener implements InterstitialAdListener {
    public final InterstitialManager manager;

    public SecondAdListener(InterstitialManager manager) {
        this.manager = manager;
    }

    public void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Second interstitial ad is loaded.");
    }

    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Second interstitial ad failed to load: " + adError.getErrorMessage());
    }

    public void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Second interstitial ad dismissed.");
        // Reloads the same instance so it can serve a later showAd; the intent opens below
        // regardless of how that load turns out.
        manager.secondAd.loadAd();
        if (null != manager.pendingIntent) {
            manager.context.startActivity(manager.pendingIntent);
        }
    }

    public void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Second interstitial ad clicked!");
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Second interstitial ad impression logged!");
    }

    public void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Second interstitial ad displayed.");
    }
}

package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the first Facebook interstitial. Loads the second interstitial
 * when this one fails, and reloads it and opens the pending intent once it is dismissed.
 */
public class InterstitialListener implements InterstitialAdListener {
    /**
     * Holds the manager whose fields (secondAd, firstAd, pendingIntent) these callbacks read and
     * replace.
     */
    public final Context context ;
    public final InterstitialManager manager ;

    public InterstitialListener(InterstitialManager manager, Context context) {
        this.manager = manager ;
        this.context = context ;
    }

    public void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    // Load the second Facebook interstitial if the first ad fails to load.
    public void onError(Ad ad,AdError adError) {
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());

        // Each error builds a new InterstitialAd that replaces any earlier secondAd. Its results
        // go to SecondAdListener, not back to this listener.
        manager.secondAd = new InterstitialAd(context, AppConstants.fbSecondInterstitialId);
        manager.secondAd.loadAd(
                manager.secondAd
                        .buildLoadAdConfig()
                        .withAdListener(new SecondAdListener(manager))
                        .build());
    }

    // Reload the first ad and open the pending intent once the ad is dismissed.
    public void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // This precondition holds: manager.firstAd must already be set when a dismissal arrives.
        // It is reloaded before the pending intent starts, so a later showAd can find it ready.
        manager.firstAd.loadAd();

        // pendingIntent is null when showAd was given no intent, so a dismissal then only reloads.
        if (null != manager.pendingIntent) {
            manager.context.startActivity(manager.pendingIntent);
        }
    }

    public void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }


}

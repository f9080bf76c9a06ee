package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the interstitials and the intent to open after one closes. showAd tries preloadedAd,
 * firstAd, secondAd and then admobAd, in that order. It opens the intent itself only when none
 * of them can be used.
 */
public class InterstitialManager {

    public InterstitialAd firstAd, secondAd;
    public final Context context ;
    public InterstitialAd preloadedAd;
    public Intent pendingIntent;
    public c.e.b.b.a.z.a_2 admobAd;

    public InterstitialManager(Context context) {
        this.context = context;

        c.e.b.b.a.f.a_2 builder = new c.e.b.b.a.f.a_2();
        c.e.b.b.a.f request = new c.e.b.b.a.f(builder);
        c.e.b.b.a.z.a_2.a(
                context,
                AppConstants.admobInterstitialId,
                request,
                new InterstitialLoadCallback(this));

        preloadedAd = new InterstitialAd(context, AppConstants.fbInterstitialId);

        // Set a listener to get notified when the interstitial finishes loading
        preloadedAd.loadAd(
                preloadedAd
                        .buildLoadAdConfig()
                        .withAdListener(new PreloadedAdListener(this, context))
                        .build());

    }

    public static void initAds(InterstitialManager manager) {

        c.e.b.b.a.f.a_2 builder = new c.e.b.b.a.f.a_2();
        c.e.b.b.a.f request = new c.e.b.b.a.f(builder);
        c.e.b.b.a.z.a_2.a(
                manager.context,
                AppConstants.admobInterstitialId,
                request,
                new InterstitialReloadCallback(manager));
    }

    public void showAd(Intent newIntent) {
        if (null != newIntent) {
            // NEW_TASK is added before the intent is stored, so every later startActivity of
            // pendingIntent carries it.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // This is assigned even when null, which clears an intent left by an earlier call, so a
        // later dismissal cannot open it.
        this.pendingIntent = newIntent;

        // The cast needs context to be an Activity. Any other Context throws ClassCastException
        // here, even when an ad would have been shown.
        Activity activity = (Activity) context;

        if (null != preloadedAd && preloadedAd.isAdLoaded()) {
            preloadedAd.show();
        } else if (null != firstAd && firstAd.isAdLoaded()) {
            firstAd.show();
        }
        else if (null != secondAd && secondAd.isAdLoaded()) {
            secondAd.show();
        }
        else if (null != admobAd) {
            admobAd.d(activity);
        } else {
            // With no usable ad and no admobAd, a null intent means this call does nothing.
            if (null != newIntent)
                context.startActivity(newIntent);
        }

    }
}

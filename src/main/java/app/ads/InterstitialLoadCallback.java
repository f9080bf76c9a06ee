/*
 * Feeds the AdMob load result into InterstitialManager. A failure logs the error's b field. A
 * success casts the result and stores it in manager.admobAd, then attaches a listener whose a()
 * clears that field, starts manager.pendingIntent through manager.context and calls initAds again.
 */
package app.ads;

import android.util.Log;

/**
 * Load callback for the AdMob interstitial. The loaded ad is kept in manager.admobAd; once it
 * is dismissed it is dropped (an interstitial is shown once), the pending intent opens and a new
 * one is requested.
 */
public class InterstitialLoadCallback extends c.e.b.b.a.z.b_2 {
    public final InterstitialManager manager;

    public InterstitialLoadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(c.e.b.b.a.m adError) {
        Log.i("ContentValues", adError.b);
    }

    @Override
    public void b(Object ad) {
        Log.i("ContentValues", "onAdLoaded");
        // The cast expects an a_2; any other object throws ClassCastException here, before admobAd
        // changes.
        manager.admobAd = (c.e.b.b.a.z.a_2) ad;
        manager.admobAd.b(new c.e.b.b.a.l() {
            @Override
            public void a() {
                // Cleared before the intent opens, so the manager no longer offers this ad.
                manager.admobAd = null;
                if (null != manager.pendingIntent) {
                    manager.context.startActivity(manager.pendingIntent);
                }
                // A new request follows every time the listener fires, whether or not an intent
                // was pending.
                InterstitialManager.initAds(manager);
            }
        });
    }
}

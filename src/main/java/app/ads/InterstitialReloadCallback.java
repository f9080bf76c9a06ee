/*
 * Inherits every callback unchanged, so reloads store and clear admobAd exactly as the first load
 * does.
 */
package app.ads;

/**
 * The load callback InterstitialManager.initAds uses for each new AdMob interstitial.
 */
public class InterstitialReloadCallback extends InterstitialLoadCallback {

    public InterstitialReloadCallback(InterstitialManager manager) {
        super(manager);
    }
}

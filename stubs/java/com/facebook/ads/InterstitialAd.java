// Stand-in for the Facebook ads SDK's InterstitialAd: a load never fills by itself and calls back
// nothing; only a test, acting as the ad network, fills, fails or dismisses it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded, shown;
    // How many loads were requested.
    public int loads;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd() {
        loads++;
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Displays nothing, even when unloaded; needs a listener from loadAd(config) or throws.
     */
    public void show() {
        shown = true;
        listener.onInterstitialDisplayed(this);
    }

    /**
     * Only clears loaded; the listener stays and later test calls still reach it.
     */
    public void destroy() {
        loaded = false;
    }

    // For tests: the network fills the ad.
    public void fill() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    // For tests: the network fails the load.
    public void fail(String message) {
        listener.onError(this, new AdError(message));
    }

    // For tests: the user closes the shown ad.
    public void dismiss() {
        loaded = false;
        shown = false;
        listener.onInterstitialDismissed(this);
    }

    public static class LoadConfig {
        public final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        public InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}

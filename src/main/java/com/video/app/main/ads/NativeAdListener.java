/*
 * Implements the Facebook native ad listener with each callback writing one log line under the
 * ContentValues tag: errors at error level with the SDK's message, everything else at debug level.
 * The class shares its simple name with the SDK interface, which is why the implements clause
 * spells out the full package. It changes no state, so a failed load leaves the activity as it
 * was.
 */
package com.video.app.main.ads;

import android.util.Log;

import com.NU89.UN98.Video.Activity.Sec_Act;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Listener for the native ad Sec_Act requests; it only logs.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    public final Sec_Act activity;

    public NativeAdListener(Sec_Act activity) {
        this.activity = activity;
    }

    public void onMediaDownloaded(Ad ad) {
        Log.d("ContentValues", "Native ad media downloaded.");
    }

    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Native ad failed to load: " + adError.getErrorMessage());
    }

    public void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Native ad is loaded.");
    }

    public void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Native ad clicked!");
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Native ad impression logged!");
    }
}

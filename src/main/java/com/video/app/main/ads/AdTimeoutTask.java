/*
 * Captures the value of b.v.g.c_4 when constructed. When run, it calls AdManager.destroy only if
 * the field still refers to that same object, compared by identity.
 */
package com.video.app.main.ads;

import com.NU89.UN98.Video.Activity.AdManager;
import com.NU89.UN98.Video.Activity.Sec_Act;
import com.facebook.ads.NativeAd;

/**
 * Posted by Sec_Act 15 minutes ahead: a native ad that old has expired, so run() releases it,
 * unless a newer one has taken its place in b.v.g.c_4 since.
 */
public class AdTimeoutTask implements Runnable {
    public final Sec_Act activity;
    public final NativeAd ad;

    public AdTimeoutTask(Sec_Act activity) {
        this.activity = activity;
        this.ad = b.v.g.c_4;
    }

    @Override
    public void run() {
        // If the field was null at construction and is still null, destroy runs and finds nothing
        // to release.
        if (b.v.g.c_4 == ad) {
            AdManager.destroy();
        }
    }
}

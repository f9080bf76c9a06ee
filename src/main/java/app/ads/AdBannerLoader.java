/*
 * Creates a Facebook AdView for the placement in AppConstants.fbBannerId, with the activity as its
 * context, adds it to the given layout and requests an ad; the loader keeps no reference to the
 * banner afterwards.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;

/**
 * Puts a Facebook banner into the given layout and loads it.
 */
public class AdBannerLoader {
    public final Activity activity;
    public final RelativeLayout layout;

    public AdBannerLoader(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Each call builds a new AdView, so calling load twice puts two banners into the layout.
     */
    public void load() {
        AdView adView = new AdView(activity, AppConstants.fbBannerId);
        layout.addView(adView);
        adView.loadAd();
    }
}

// Stand-in for the Facebook ads SDK's banner view: a thin grey strip reading "Ad"; it loads
// nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    public final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFDDDDDD);
    }

    public void loadAd() {
    }
}

// Stand-in for the app's renamed static holders (b.v.g): the preferences, the native ad,
// and the shared bandwidth meter.
package b.v;

import android.content.SharedPreferences;

public class g {
    public static SharedPreferences a;
    public static com.facebook.ads.NativeAd c_4;
    public static c.e.b.a.f1.p f;
}

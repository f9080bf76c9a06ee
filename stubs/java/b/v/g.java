// Stand-in for the app's renamed static holders (b.v.g): the preferences, the native ad,
// the shared bandwidth meter, and a factory for HTTP request queues.
package b.v;

import android.content.Context;
import android.content.SharedPreferences;

public class g {
    public static SharedPreferences a;
    public static com.facebook.ads.NativeAd c_4;
    public static c.e.b.a.f1.p f;

    public static c.c.b.o u(Context context) {
        return new c.c.b.o();
    }
}

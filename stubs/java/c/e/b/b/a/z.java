// Stand-in for the mobile ads library's interstitial (z.a_2) and its load callback (z.b_2):
// a load never fills and calls back nothing; only a test fills one (b_2.b) or dismisses it.
package c.e.b.b.a;

import android.app.Activity;
import android.content.Context;

public class z {

    public static class a_2 {
        public l callback;

        public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
        }

        public void b(l callback) {
            this.callback = callback;
        }

        public void d(Activity activity) {
            // Displays nothing, only calling the callback; with none set via b this throws.
            callback.c();
        }

        // For tests: the user closes the shown ad.
        public void dismiss() {
            callback.a();
        }
    }

    public abstract static class b_2 {
        // Load failed.
        public void a(m error) {
        }

        // Loaded; ad is a z.a_2.
        public void b(Object ad) {
        }
    }
}

// Stand-in for the image loader's entry point: one instance, holding the request manager source.
package c.d.a;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    public final k h = new k(this);

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}

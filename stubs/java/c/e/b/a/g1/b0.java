// Stand-in for the video player library's device info (g1.b0).
package c.e.b.a.g1;

import android.os.Build;

public class b0 {
    public static String e = Build.VERSION.RELEASE;
}

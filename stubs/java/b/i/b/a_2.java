// Stand-in for the support library's activity helper (b.i.b.a_2): the permission request.
package b.i.b;

import android.app.Activity;

public class a_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

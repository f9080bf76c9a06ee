// Stand-in for the support library's AppCompatActivity: a plain platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike the library class, which extends FragmentActivity and adds an AppCompat delegate, this is
 * a bare Activity with nothing added.
 */
public class AppCompatActivity extends Activity {
}

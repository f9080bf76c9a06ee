// Stand-in for the image loader's request manager source.
package c.d.a;

import android.app.Activity;

public class k {
    private final b_2 loader;

    k(b_2 loader) {
        this.loader = loader;
    }

    public h c(Activity activity) {
        return new h(loader, activity);
    }
}

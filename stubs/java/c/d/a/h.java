// Stand-in for the image loader's request manager: default options and new requests.
package c.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class h {
    public final b_2 c_4;
    public final Context d;
    c.d.a.p.e_2 defaults = new c.d.a.p.e_2();

    public h(b_2 loader, Context context) {
        c_4 = loader;
        d = context;
    }

    public h m(c.d.a.p.e_2 options) {
        defaults = options;
        return this;
    }

    public g j(Object model) {
        g request = new g(c_4, this, Drawable.class, d);
        request.H = model;
        request.K = true;
        return request;
    }
}

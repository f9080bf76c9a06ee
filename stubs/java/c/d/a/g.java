// Stand-in for the image loader's request: a URL's image, a colour resource, or null (placeholder).
package c.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class g {
    // The last request made into each view (main thread only); an older load finishing later is
    // dropped.
    private static final Map<ImageView, g> latest = new WeakHashMap<>();

    public Context C;
    public Object H;
    public boolean K;
    private c.d.a.p.e_2 options;

    public g(b_2 loader, h manager, Class<?> resourceClass, Context context) {
        C = context;
        options = manager.defaults;
    }

    public g a(c.d.a.p.e_2 o) {
        options = new c.d.a.p.e_2()
                .i(o.placeholder != 0 ? o.placeholder : options.placeholder)
                .e(o.error != 0 ? o.error : options.error)
                .m(o.signature != null ? o.signature : options.signature);
        return this;
    }

    public void u(ImageView view) {
        latest.put(view, this);
        // An Integer model is drawn as a colour resource here, whereas the real loader loads it as
        // a drawable resource id.
        if (H instanceof Integer) {
            setColour(view, (Integer) H);
            return;
        }
        setColour(view, options.placeholder);
        if (H == null) {
            return;
        }
        String url = H.toString();
        Handler main = new Handler(Looper.getMainLooper());
        // Each load reads the URL on a new thread with no cache, and the signature is never
        // consulted.
        Thread thread = new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // shown as the error colour below
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (latest.get(view) != this) {
                    return;
                }
                if (result != null) {
                    view.setImageBitmap(result);
                } else {
                    setColour(view, options.error);
                }
            });
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void setColour(ImageView view, int colorRes) {
        view.setImageDrawable(colorRes == 0 ? null : new ColorDrawable(C.getColor(colorRes)));
    }
}

// Stand-in for the HTTP request library's string request: a GET whose UTF-8 body or error
// reaches the listeners on the main thread. Only GET (method 0) is used by the app.
package c.c.b.w;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class i {
    private final String url;
    private final c.c.b.p.b_2<String> listener;
    private final c.c.b.p.a_2 errorListener;

    public i(int method, String url, c.c.b.p.b_2<String> listener, c.c.b.p.a_2 errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    // Runs off the main thread (see c.c.b.o).
    public void send() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int status = connection.getResponseCode();
                if (status >= 400) {
                    throw new IOException("HTTP " + status);
                }
                String text;
                try (InputStream in = connection.getInputStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                main.post(() -> listener.a(text));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            c.c.b.u error = new c.c.b.u(e.toString());
            main.post(() -> errorListener.a(error));
        }
    }
}

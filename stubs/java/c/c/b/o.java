// Stand-in for the HTTP request library's request queue: each request is sent on its own thread.
package c.c.b;

public class o {
    public void a(c.c.b.w.i request) {
        Thread thread = new Thread(request::send);
        thread.setDaemon(true);
        thread.start();
    }
}

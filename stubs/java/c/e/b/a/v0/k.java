// Stand-in for the video player library's audio focus manager (v0.k).
package c.e.b.a.v0;

public class k {
    public int d;

    public void a(boolean playerReleased) {
    }
}

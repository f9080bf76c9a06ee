// Stand-in for the image loader's resource signature key: the ui mode bits and the app version key.
package c.d.a.q;

/**
 * Compared by identity here; the library's keys compare by value.
 */
public class a_2 implements c.d.a.l.m {
    public final int uiMode;
    public final c.d.a.l.m version;

    public a_2(int uiMode, c.d.a.l.m version) {
        this.uiMode = uiMode;
        this.version = version;
    }
}

// Stand-in for the image loader's string key (here, the app version).
package c.d.a.q;

/**
 * Compared by identity here; the library's keys compare by value.
 */
public class d_2 implements c.d.a.l.m {
    public final String value;

    public d_2(String value) {
        this.value = value;
    }
}

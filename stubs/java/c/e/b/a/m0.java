// Stand-in for the video player library's listener defaults (m0).
package c.e.b.a;

public class m0 {
    public static void g(l0.b_2 listener) {
    }
}

// Stand-in for the video player library's listener holder (o.a_2 wraps one listener).
package c.e.b.a;

public class o {
    public static class a_2 {
        public final l0.b_2 a;

        public a_2(l0.b_2 listener) {
            a = listener;
        }
    }
}

// Stand-in for the video player library's adaptive track selection and its factory (d_2).
package c.e.b.a.d1;

import c.e.b.a.f1.p;

public class b_2 {
    public static class d_2 {
        public d_2(p bandwidthMeter) {
        }
    }
}

// Stand-in for the video player library's analytics collector (u0.a_2) and its factory (a_3).
package c.e.b.a.u0;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final d_2 f = new d_2();

    public void I(int windowIndex, Object periodId) {
    }

    public static class a_3 {
    }

    public static class b_2 {
        public int c;
        public Object a;
    }

    public static class d_2 {
        public final List<b_2> a = new ArrayList<>();
    }
}

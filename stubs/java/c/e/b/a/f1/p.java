// Stand-in for the video player library's bandwidth meter (f1.p) and its builder (a_2).
package c.e.b.a.f1;

import android.content.Context;
import android.util.SparseArray;

import c.e.b.a.g1.f;

public class p {
    /**
     * All arguments are ignored; no bandwidth is measured.
     */
    public p(Context context, SparseArray<Long> initialBitrates, int slidingWindowMaxWeight, f clock,
             boolean resetOnNetworkTypeChange) {
    }

    public void b(c.e.b.a.u0.a_2 listener) {
    }

    public static class a_2 {
        public Context a;
        public SparseArray<Long> b = new SparseArray<>();
        public int c_4 = 2000;
        public f d = f.a;

        public a_2(Context context) {
            a = context;
        }
    }
}

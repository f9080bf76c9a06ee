// Stand-in for the video player library's track selector (d1.d_2).
package c.e.b.a.d1;

public class d_2 {
    public d_2(b_2.d_2 trackSelectionFactory) {
    }
}

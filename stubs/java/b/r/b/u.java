// Stand-in for the support library's page snap helper (b.r.b.u): a released drag of the list
// it is attached to settles on the nearest whole item.
package b.r.b;

import androidx.recyclerview.widget.RecyclerView;

public class u {

    public void a(RecyclerView list) {
        list.setSnapToItem(true);
    }
}

// Stand-in for the support library's LinearLayoutManager: the list always lays out vertically;
// k1 and m1 give its first and last visible adapter positions.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    private int orientation;
    private boolean reverseLayout;
    private boolean optionD1;
    private boolean optionE1;

    /**
     * The library's constructor also takes a Context; this one does not.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void C1(int orientation) {
        this.orientation = orientation;
    }

    public void D1(boolean value) {
        optionD1 = value;
    }

    public void E1(boolean value) {
        optionE1 = value;
    }

    public int k1() {
        return list == null ? -1 : list.firstVisible();
    }

    public int m1() {
        return list == null ? -1 : list.lastVisible();
    }
}

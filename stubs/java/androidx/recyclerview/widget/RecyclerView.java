// Stand-in for the support library's RecyclerView: a small vertical list that keeps only the items
// in view as children (in position order), scrolls by vertical drags and can snap to whole items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    private static final int POOL_SIZE = 5;

    public List<OnChildAttachStateChangeListener> C;

    private LayoutManager layoutManager;
    private d_2 adapter;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final Map<Integer, ViewHolder> live = new HashMap<>();
    private final List<ViewHolder> pool = new ArrayList<>();
    private final int touchSlop;
    // Adapter position of the top item, its top edge (0 or above the list's top) and the summed
    // size of the items above it (only differences of passed - firstTop are used).
    private int first;
    private int firstTop;
    private int passed;
    private int contentBottom;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean snapToItem;
    private boolean idlePending;
    private boolean dragging;
    private int downY;
    private int lastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.list = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(d_2 adapter) {
        for (ViewHolder holder : live.values()) {
            drop(holder);
        }
        live.clear();
        pool.clear();
        this.adapter = adapter;
        adapter.a.list = this;
        relayout();
    }

    public void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void g(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public void setSnapToItem(boolean snapToItem) {
        this.snapToItem = snapToItem;
    }

    public void i0(int position) {
        first = position;
        firstTop = 0;
        relayout();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (getChildCount() == 0) {
            return false;
        }
        if (direction > 0) {
            return first + getChildCount() < adapter.getItemCount() || contentBottom > getHeight();
        }
        return first > 0 || firstTop < 0;
    }

    int firstVisible() {
        return getChildCount() == 0 ? -1 : first;
    }

    int lastVisible() {
        return getChildCount() == 0 ? -1 : first + getChildCount() - 1;
    }

    // Lays the items out again and, once sized, reports SCROLL_STATE_IDLE after that layout.
    private void relayout() {
        idlePending = true;
        if (getHeight() > 0) {
            layoutItems();
        }
        requestLayout();
    }

    private void rebindAll() {
        int count = adapter.getItemCount();
        for (Iterator<Map.Entry<Integer, ViewHolder>> it = live.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, ViewHolder> entry = it.next();
            if (entry.getKey() < count) {
                bind(entry.getValue(), entry.getKey());
            } else {
                drop(entry.getValue());
                it.remove();
            }
        }
        relayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutItems();
    }

    private void layoutItems() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int height = getHeight();
        for (ViewHolder holder : live.values()) {
            measureItem(holder);
        }
        if (count > 0 && height > 0) {
            if (first >= count) {
                first = count - 1;
                firstTop = 0;
            }
            int y = firstTop;
            for (int p = first; p < count && y < height; p++) {
                y += size(p);
            }
            if (y < height) {
                firstTop += height - y;
            }
            while (firstTop > 0 && first > 0) {
                int s = size(--first);
                firstTop -= s;
                passed -= s;
            }
            if (firstTop > 0) {
                firstTop = 0;
            }
            while (first < count - 1 && firstTop + size(first) <= 0) {
                int s = size(first++);
                firstTop += s;
                passed += s;
            }
        }
        int last = first - 1;
        int y = firstTop;
        while (height > 0 && last + 1 < count && y < height) {
            y += size(++last);
        }
        contentBottom = y;
        for (Iterator<Map.Entry<Integer, ViewHolder>> it = live.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, ViewHolder> entry = it.next();
            if (entry.getKey() < first || entry.getKey() > last) {
                drop(entry.getValue());
                it.remove();
            }
        }
        y = firstTop;
        for (int p = first; p <= last; p++) {
            ViewHolder holder = live.get(p);
            View view = holder.itemView;
            if (view.getParent() == null) {
                addViewInLayout(view, p - first, params(view), true);
                if (C != null) {
                    for (OnChildAttachStateChangeListener listener : C) {
                        listener.onChildViewAttachedToWindow(view);
                    }
                }
            }
            y += holder.decorTop;
            view.layout(0, y, getWidth(), y + view.getMeasuredHeight());
            y += view.getMeasuredHeight() + holder.decorBottom;
        }
        invalidate();
        if (idlePending && height > 0) {
            idlePending = false;
            // An IDLE state callback is posted after every relayout, even when the state was
            // already idle, whereas the library reports a state only when it changes.
            new Handler(Looper.getMainLooper()).post(() -> dispatchState(SCROLL_STATE_IDLE));
        }
    }

    private int size(int position) {
        ViewHolder holder = live.get(position);
        if (holder == null) {
            // Every holder is created with view type 0 and drawn from one shared pool of at most
            // five, whereas the library asks the adapter for each position's view type and pools
            // holders per type.
            holder = pool.isEmpty() ? adapter.onCreateViewHolder(this, 0) : pool.remove(pool.size() - 1);
            live.put(position, holder);
            bind(holder, position);
        }
        return holder.decorTop + holder.itemView.getMeasuredHeight() + holder.decorBottom;
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
        measureItem(holder);
    }

    private void measureItem(ViewHolder holder) {
        View view = holder.itemView;
        int height = params(view).height;
        int heightSpec = height == LayoutParams.MATCH_PARENT
                ? MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY)
                : height == LayoutParams.WRAP_CONTENT
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Items are always measured to the list's exact width, whatever their width parameter,
        // where the library derives the width spec from the item's layout parameters.
        view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), heightSpec);
        holder.decorTop = 0;
        holder.decorBottom = 0;
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, view, this);
            // Only top and bottom offsets count, and decorations are never drawn, unlike the
            // library, which applies all four offsets and calls the decorations' draw methods.
            holder.decorTop += offsets.top;
            holder.decorBottom += offsets.bottom;
        }
    }

    private LayoutParams params(View view) {
        return view.getLayoutParams() != null ? view.getLayoutParams() : generateDefaultLayoutParams();
    }

    private void drop(ViewHolder holder) {
        View view = holder.itemView;
        if (view.getParent() == this) {
            removeViewInLayout(view);
            if (C != null) {
                for (OnChildAttachStateChangeListener listener : C) {
                    listener.onChildViewDetachedFromWindow(view);
                }
            }
        }
        holder.position = -1;
        if (pool.size() < POOL_SIZE) {
            pool.add(holder);
        }
    }

    private void scrollContent(int dy) {
        int before = passed - firstTop;
        firstTop -= dy;
        layoutItems();
        int moved = passed - firstTop - before;
        // onScrolled fires only for drag movement here; the library also calls it with 0, 0 when a
        // layout changes the visible range.
        if (moved != 0) {
            for (OnScrollListener listener : scrollListeners) {
                listener.onScrolled(this, 0, moved);
            }
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            dispatchState(state);
        }
    }

    private void dispatchState(int state) {
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private void track(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    lastY = y;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    scrollContent(lastY - y);
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A released drag stops where it is, or snaps to an item, with no fling, unlike
                // the library, which flings by the release velocity.
                if (dragging) {
                    dragging = false;
                    if (snapToItem && getChildCount() > 0) {
                        setScrollState(SCROLL_STATE_SETTLING);
                        int s = size(first);
                        scrollContent(-firstTop > s / 2 ? firstTop + s : firstTop);
                    }
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
            default:
                break;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView list;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position = -1;
        private int decorTop;
        private int decorBottom;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }

    // The adapter's change notifier: b() binds the items again and lays the list out anew.
    public static final class DataObserver {
        private RecyclerView list;

        public void b() {
            if (list != null) {
                list.rebindAll();
            }
        }
    }

    public abstract static class d_2<VH extends ViewHolder> {
        public final DataObserver a = new DataObserver();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class Adapter<VH extends ViewHolder> extends d_2<VH> {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }
}

// Stand-in for androidx.recyclerview's RecyclerView: a framework ScrollView holding every row, in columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Unlike the library's RecyclerView, a recycling ViewGroup, this stub is a ScrollView that keeps
 * one holder per position and lays out every row.
 */
public class RecyclerView extends ScrollView {
    /** One horizontal line of columns per grid row. */
    private final LinearLayout lines;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private int columns = 1;
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        addView(lines, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        columns = layoutManager == null ? 1 : layoutManager.columns();
        refresh();
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        // Stored only; nothing here animates.
        this.itemAnimator = itemAnimator;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.host = null;
        }
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) {
            adapter.host = this;
        }
        refresh();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** The holder showing that position, or null. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        // A row outside the screen still gives its holder here, where the library gives null for
        // rows not laid out.
        return position >= 0 && position < count && position < holders.size() ? holders.get(position) : null;
    }

    /**
     * Lays out every row at once: holders are made by d() (kept and reused by position), bound by
     * onBindViewHolder, and tagged with their holder.
     */
    private void refresh() {
        lines.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        LinearLayout line = null;
        for (int position = 0; position < count; position++) {
            ViewHolder holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                holder = adapter.d(this);
                holder.itemView.setTag(holder);
                holders.add(holder);
            }
            adapter.onBindViewHolder(holder, position);
            if (position % columns == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(LinearLayout.HORIZONTAL);
                // A short last line keeps the same column width.
                line.setWeightSum(columns);
                lines.addView(line, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            View row = holder.itemView;
            if (row.getParent() != null) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            line.addView(row, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public abstract static class Adapter {
        private RecyclerView host;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Makes the holder of a new row. */
        public abstract ViewHolder d(RecyclerView parent);

        /** Shows the adapter's current data again. */
        public final void notifyDataSetChanged() {
            // Rebinds every row at once, where the library waits for its next layout pass.
            if (host != null) {
                host.refresh();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {

        /** How many rows are shown side by side. */
        int columns() {
            return 1;
        }
    }

    public abstract static class ItemAnimator {
    }
}

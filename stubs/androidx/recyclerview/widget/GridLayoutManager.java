// Stand-in for androidx.recyclerview's GridLayoutManager: the number of columns.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Only the span count; no SpanSizeLookup or orientation.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("spanCount must be at least 1: " + spanCount);
        }
        this.spanCount = spanCount;
    }

    @Override
    int columns() {
        return spanCount;
    }
}

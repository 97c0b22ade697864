/*
 * Spaces grid items: every item after the first row gets rowSpacing above it, and columnSpacing is
 * split between the left and right insets so each column loses the same width.
 */
package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, rowSpacing, columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view), column = position % spanCount;
        // Example with spanCount 3 and columnSpacing 30: column 0 gets left 0 and right 20, column
        // 1 gets 10 and 10, column 2 gets 20 and 0. Each neighbour pair adds up to 30 and every
        // column loses 20. The first-row test assumes each item takes one span.
        outRect.set(column * columnSpacing / spanCount, position < spanCount ? 0 : rowSpacing,
                columnSpacing - (column + 1) * columnSpacing / spanCount, 0);
    }
}

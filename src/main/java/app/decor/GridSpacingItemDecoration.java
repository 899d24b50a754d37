/*
 * Spaces the cells of a RecyclerView grid so that every gap between neighbouring columns equals
 * spacing. Each cell in the grid still gets the same total horizontal inset. The constructor
 * precomputes a left and right inset for each column once. getItemOffsets then only looks up the
 * column from the adapter position and adds top and bottom spacing, depending on the row and on
 * includeEdge.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    /**
     * Horizontal inset (left plus right) that every column receives, so all cells keep equal
     * width.
     */
    public int totalSpacing;
    //记录左右两侧的值
    public int[] leftOffsets;
    public int[] rightOffsets;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        //边缘区域 n+1 中间部分 n-1
        if (includeEdge) {
            // With edges, the grid has spanCount+1 gaps of spacing shared among spanCount cells;
            // for example, spacing 10 over 3 columns gives 10 + round(3.33) = 13.
            this.totalSpacing = spacing + Math.round(spacing * 1.0f / spanCount);
        } else {
            // Without edges, only spanCount-1 inner gaps are shared; for example, round(10*2/3) =
            // 7 for spacing 10 and 3 columns.
            this.totalSpacing = Math.round(spacing * (spanCount - 1) * 1.0f / spanCount);
        }
        leftOffsets = new int[spanCount];
        rightOffsets = new int[spanCount];
        //循环获取每一列的左右两边偏移
        for (int i = 0; i < spanCount; i++) {
            //第一个两种不同情况
            if (i == 0) {
                if (includeEdge) {
                    leftOffsets[i] = spacing;
                } else {
                    leftOffsets[i] = 0;
                }
            } else {
                //记录左边偏移
                leftOffsets[i] = spacing - (totalSpacing - leftOffsets[i - 1]);
            }
            // Each column's right inset is whatever is left of totalSpacing. Because left[i] =
            // spacing - right[i-1], adjacent cells always add up to exactly spacing. Traced for 3
            // columns with spacing 10 and edges, the left/right insets are 10/3, 7/6 and 4/9.
            rightOffsets[i] = totalSpacing - leftOffsets[i];
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // Views without an adapter position, such as views being removed, keep whatever
            // outRect already holds.
            return;
        }

        //获取每一项的列下标
        int column = position % spanCount;
        // The column is taken from position % spanCount, so each item is assumed to occupy one
        // span.
        outRect.left = leftOffsets[column];
        outRect.right = rightOffsets[column];

        //对于第一行的特殊处理
        if (includeEdge) {
            if (position < spanCount) {
                outRect.top = spacing;
            }
            // With edges, the first row gets a top gap and every item gets a bottom gap, so the
            // last row also ends with spacing.
            outRect.bottom = spacing;
        } else {
            if (position >= spanCount) {
                // Without edges, only rows after the first get a top gap, which puts spacing
                // between rows and none above or below the grid.
                outRect.top = spacing;
            }
        }
    }
}

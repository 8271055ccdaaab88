package com.dratalio.zsyte.student.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <h4>----------------------------------------------------</h4>
 * <h4>通用的GridRecyclerView 分割线之类 ，item间距一致</h4>
 * <h4>----------------------------------------------------</h4>
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    /**
     * Splits spacing so that every gap between columns is equal. For example, with spacing 30,
     * spanCount 3 and no edges, left/right are 0/20, 10/10 and 20/0. With includeEdge they are
     * 30/10, 20/20 and 10/30, and every row is spaced vertically by spacing as well.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing; // top edge
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges, top spacing starts from the second row. With edges, the first row
            // also gets a top and every row a bottom.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}

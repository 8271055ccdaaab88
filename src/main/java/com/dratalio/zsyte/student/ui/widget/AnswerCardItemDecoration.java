package com.dratalio.zsyte.student.ui.widget;

import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * 自定义ItemDecoration 答题卡专用 横竖间距相同
 */
public class AnswerCardItemDecoration extends RecyclerView.ItemDecoration {

    private int divider;

    public AnswerCardItemDecoration(int divider) {
        this.divider = divider;
    }


    /**
     * Outer edges get the full divider and inner sides get half, so two neighbours' halves add up
     * to one divider. With divider 20, the outer edges get 20 and the gap between items is 10 + 10
     * = 20. The last row is any position in the same row as the last item.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Only a GridLayoutManager works here: any other layout manager fails this cast, and a
        // missing one throws.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            throw new NullPointerException("GridLayoutManager is Null");
        }
        //当前view在adapter中的位置
        int adapterPosition = parent.getChildAdapterPosition(view);
        //算出一共有几列
        int spanCount = layoutManager.getSpanCount();
        //取余等于0说明是第一列
        boolean isFirstSpan = adapterPosition % spanCount == 0;
        //(位置+1)取余等于0说明是最后一列
        boolean isEndSpan = (adapterPosition + 1) % spanCount == 0;
        //在第一行
        boolean isInOneRow = adapterPosition < spanCount;
        //处理位于第一列的空白部分
        int left = isFirstSpan ? divider : divider / 2;
        //处理位于第一行的空白部分
        int top = isInOneRow ? divider : divider / 2;
        //处理位于最后一列的空白部分
        int right = isEndSpan ? divider : divider / 2;
        //处理位于最后一行的空白部分
        int bottom = adapterPosition / spanCount == (parent.getAdapter().getItemCount() - 1) / spanCount ? divider : divider / 2;
        //设置size
        outRect.set(left, top, right, bottom);
    }
}

/*
 * Lays out RecyclerView items in rows from left to right, starts a new row when the next item
 * would pass the width inside the padding, and scrolls the rows vertically. onLayoutChildren
 * clears all state and fills from the top, and scrollVerticallyBy clamps the requested distance
 * before calling fillViews. fillViews recycles views that would leave the screen and adds views at
 * the edge the scroll uncovers, then scrollVerticallyBy adds the consumed distance to scrollOffset
 * and shifts the children. childRects keeps each item's rectangle in content coordinates (screen
 * position plus scrollOffset). Only the downward fill writes these rectangles, and the upward fill
 * reads them back, so an item must have been laid out going down before it can be restored going
 * up.
 */
package com.dratalio.zsyte.student.helper;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description：流式布局
 */

public class FlowLayoutManager extends RecyclerView.LayoutManager {


    /**
     * 自上而下为负，滚出屏幕的Item为正
     */
    private int scrollOffset;

    /**
     * 保存Item的索引，显示在屏幕范围内的View对应的Rect，相对于最左上角！！！
     */
    private SparseArray<Rect> childRects = new SparseArray<>();

    /**
     * 填充Item的起始位置
     */
    private int fillStartIndex = 0;

    /**
     * 填充Item的终止位置
     */
    private int fillEndIndex;

    /**
     * Every item defaults to wrap_content in both directions, so each item's own measured size
     * decides the size of its cell in the row.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items there is nothing to place, so every attached view goes to the scrap and
        // the pass ends.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // 没有子View时的预布局不处理
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        // Each real layout pass scraps all children and rebuilds them from the top, so any earlier
        // scroll position is dropped and scrollOffset goes back to zero.
        detachAndScrapAttachedViews(recycler);

        //重置状态
        scrollOffset = 0;
        fillStartIndex = 0;
        // This value is set again inside the downward fill, which sets it to the last adapter
        // index before adding views.
        fillEndIndex = getItemCount();

        fillFromTop(recycler, state);
    }

    private void fillFromTop(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The first fill is a downward fill with dy 0, so rows are added until a new row would
        // begin below the bottom padding edge.
        fillViews(recycler, state, 0);
    }

    /**
     * 计算Item及其margin的总宽度
     */
    public int getItemWidthWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The decorated width already includes the insets from item decorations, and adding the
        // margins gives the full horizontal space the item takes up in its row.
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }


    /**
     * 计算Item及其Margin的总高度
     */
    public int getItemHeightWithMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    public int getAvailableWidth() {
        // The row-break test in fillViews compares item positions against this value.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * The method first recycles views that will be out of bounds after moving by dy, then fills
     * from the edge the scroll direction uncovers. It returns dy, which the downward branch can
     * shrink when the last item's bottom edge is already above the bottom padding.
     */
    private int fillViews(RecyclerView.Recycler recycler, RecyclerView.State state, int dy) {
        /**
         * 回收越界的View
         */
        int top = getPaddingTop();
        if (getChildCount() > 0) {
            // The loop walks children from last to first, so removing one at index i does not
            // shift any child it has not visited yet.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View childView = getChildAt(i);
                if (dy > 0) {//需要回收当前屏幕，上越界的View
                    // A positive dy moves the content up by dy, so a child is dropped when its
                    // bottom would end up above the top padding. For example, bottom 30, dy 50 and
                    // top 0 give -20, which is less than 0, so the child is recycled.
                    if (getDecoratedBottom(childView) - dy < top) {
                        removeAndRecycleView(childView, recycler);
                        fillStartIndex++;
                    }
                } else if (dy < 0) {//回收当前屏幕，下越界的View
                    // A negative dy moves the content down, so a child is dropped when its top
                    // would end up below the bottom padding edge.
                    if (getDecoratedTop(childView) - dy > getHeight() - getPaddingBottom()) {
                        removeAndRecycleView(childView, recycler);
                        fillEndIndex--;
                    }
                }
            }
        }

        int left = getPaddingLeft();
        // The upward branch restores items above the first attached child, one position at a time
        // in decreasing order, and places each one from its cached rectangle.
        if (dy < 0) {//向上补充
            int position = getItemCount() - 1;
            fillStartIndex = 0;

            //第一个View，从它上面一个View开始
            if (getChildCount() > 0) {
                View topView = getChildAt(0);
                position = getPosition(topView) - 1;
            }

            for (int i = position; i >= fillStartIndex; i--) {

                Rect rect = childRects.get(i);

                //判断下是否会越界
                if (rect.bottom - scrollOffset - dy < getPaddingTop()) {
                    //越界后直接跳出就行
                    fillStartIndex = i + 1;
                    return dy;
                }

                View view = recycler.getViewForPosition(i);
                // Inserting at index 0 keeps child order the same as adapter order, and the
                // downward branch depends on this when it reads the last child.
                addView(view, 0);//从上方添加，保证索引是从小到大

                measureChildWithMargins(view, 0, 0);

                // Subtracting scrollOffset turns the content coordinates back into current screen
                // coordinates. The pending dy is applied afterwards by offsetChildrenVertical in
                // scrollVerticallyBy.
                layoutDecoratedWithMargins(view, rect.left,
                        rect.top - scrollOffset, rect.right,
                        rect.bottom - scrollOffset);

            }

            return dy;
        } else {//向下填充
            // With no children attached, filling starts at fillStartIndex. Otherwise it continues
            // after the last attached child.
            int position = fillStartIndex;
            //最后一个View，从它底下一个开始添加
            fillEndIndex = getItemCount() - 1;

            int curX = left;
            int curY = top;
            int totalHeight = 0;

            //矫正起始点
            if (getChildCount() > 0) {
                View bottomView = getChildAt(getChildCount() - 1);
                position = getPosition(bottomView) + 1;
                // Filling resumes at the right edge and top of the last child, and the row height
                // is seeded with that child's height, so a row break moves down by at least that
                // much.
                curX = getDecoratedRight(bottomView);
                curY = getDecoratedTop(bottomView);
                totalHeight = Math.max(0, getItemHeightWithMargins(bottomView));
            }

            for (int i = position; i <= fillEndIndex; i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);

                measureChildWithMargins(child, 0, 0);
                //换行了
                if (curX + getItemWidthWithMargins(child) > getAvailableWidth()) {

                    curX = left;
                    curY = curY + totalHeight;
                    totalHeight = 0;

                    //新起一行时候 判断是否越界
                    if (curY - dy > getHeight() - getPaddingBottom()) {
                        //越界了 直接移除
                        removeAndRecycleView(child, recycler);
                        fillEndIndex = i - 1;
                        break;
                    }

                }

                layoutDecoratedWithMargins(child, curX, curY, curX + getItemWidthWithMargins(child), curY + getItemHeightWithMargins(child));


                //saveOffsetRect
                Rect rect = new Rect(curX, curY + scrollOffset,
                        curX + getItemWidthWithMargins(child),
                        curY + getItemHeightWithMargins(child) + scrollOffset);
                childRects.put(i, rect);

                // Add the current view to the line
                curX += getItemWidthWithMargins(child);
                // A row is as tall as its tallest item, and this height becomes the step to the
                // next row.
                totalHeight = Math.max(totalHeight, getItemHeightWithMargins(child));

            }

            // When the last adapter item is attached and its bottom leaves a gap above the bottom
            // padding, dy is reduced by that gap. For example, a gap of 30 with dy 50 returns 20.
            View lastView = getChildAt(getChildCount() - 1);
            if (getPosition(lastView) == getItemCount() - 1) {

                int gap = getHeight() - getPaddingBottom() - getDecoratedBottom(lastView);
                //到底底部了
                if (gap > 0) {
                    dy -= gap;
                }
            }
        }

        return dy;
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is supported, and items never scroll horizontally.
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no distance to move or no children attached, nothing is consumed.
        if (dy == 0 || getChildCount() == 0) {
            return 0;
        }
        /**
         * <0 视图移动到原始位置的距离
         */
        if (scrollOffset + dy < 0) {
            dy = -scrollOffset;
        } else if (dy > 0) {
            // Only when the last item is attached: gap > 0 leaves the content in place, gap 0 stops,
            // and a gap of -40 allows at most 40 more.
            View lastView = getChildAt(getChildCount() - 1);
            if(getPosition(lastView) == getItemCount() - 1){
                int gap = getHeight() - getPaddingBottom() - getDecoratedBottom(lastView);
                //到底底部了
                if(gap > 0){
                    return 0;
                }else if(gap == 0){
                    dy = 0;
                }else{
                    dy = Math.min(dy,-gap);
                }
            }
        }

        //先填充View，并且判断是否需要填充View
        dy = fillViews(recycler, state, dy);
        // The offset is updated only after filling, because fillViews converts cached rectangles
        // using the offset from before this scroll.
        scrollOffset += dy;
        // Shifting the children by -dy moves the content up when dy is positive, which keeps it
        // consistent with the recycle checks in fillViews.
        offsetChildrenVertical(-dy);

        // The returned value is the distance actually consumed, and RecyclerView treats a value
        // smaller than the request as reaching an edge.
        return dy;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto measure lets RecyclerView measure itself from the layout of its children when its
        // own size is wrap_content.
        return true;
    }


}

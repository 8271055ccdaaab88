/*
 * Swipe-to-reveal row. onLayout lines up the children from left to right: the first is as wide as
 * the layout, and the rest keep their measured widths, so the menu starts off-screen.
 * onInterceptTouchEvent claims a gesture once it moves sideways past the touch slop. onTouchEvent
 * then scrolls the whole layout by the finger's movement, within 0..menuWidth, and on release
 * snaps it fully open or closed. downX, lastX and dragging carry one gesture across the two touch
 * methods.
 */
package com.alnevel.library.common.widget.swipemenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑菜单: the first child is the content; the other children are the menu, laid out to its
 * right. Dragging left reveals the menu; on release it opens when more than half is shown.
 */
public class EasySwipeMenuLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Sums every child except the first. With a single child it is 0, which turns swiping off.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content takes the layout's own width, whatever it measured, so the menu begins
            // exactly at the right edge. Each child is placed at top 0 with its measured height.
            int width = i == 0 ? right - left : child.getMeasuredWidth();
            child.layout(x, 0, x + width, child.getMeasuredHeight());
            x += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging && menuWidth() > 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX. From scroll 0 with lastX 300, a move to
                // 260 gives x = 40, which reveals 40 px of menu.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps at half. With a 160 px menu, releasing at scroll 90 opens to 160 (180 >
                // 160); releasing at 70 closes to 0.
                scrollTo(getScrollX() * 2 > menuWidth() ? menuWidth() : 0, 0);
                return true;
            default:
                // Consuming every other action, ACTION_DOWN included, keeps the rest of the
                // gesture coming here once this layout gets it.
                return true;
        }
    }

    /**
     * Closes the menu.
     */
    public void resetStatus() {
        scrollTo(0, 0);
    }
}

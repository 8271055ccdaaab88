/*
 * Provides a toolbar that replaces the platform title with either a centered title view or a
 * centered segmented tab group inflated from a layout. The type field picks the mode. Mode 1 is
 * the default, so the constructor builds the title view, which shows text passed to setTitle. Mode
 * 2 inflates the group and fills its radio buttons from the tab labels, and mode 0 hides both
 * views. Tabs, layout id, default tab and listener are read only when setType(2) runs, so they
 * must be set before it. Later changes do not reach a group that is already built.
 */
package com.alnevel.library.jetpack.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SimpleToolbar extends Toolbar {


    /**
     * A centered title added as a toolbar child. Leaving title mode hides it rather than removing
     * it, so it is reused later.
     */
    private AppCompatTextView titleView;
    /**
     * The current segmented group. Entering tab mode again discards it and builds a fresh one.
     */
    private View tabView;

    /**
     * Holds 0 to hide everything, 1 for title mode and 2 for tab mode. Other values change no view
     * but are still stored.
     */
    private int type = 1;

    private String[] tabs;

    /**
     * An index into the group's buttons, clamped when the group is built. A negative value leaves
     * every button unchecked.
     */
    private int defaultSelectTab = 0;

    /**
     * A layout resource whose root must be a SegmentedGroup and whose children must all be
     * RadioButtons, matching the casts below.
     */
    private int segmentedGroupId;

    private TabSelectListener tabListener;

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTitleView();
    }

    /**
     * 初始化标题控件
     */
    private void initTitleView() {
        if (type == 1) {
            titleView = ToolbarViews.createTitleView(this);
        }
    }

    /**
     * 设置内容区域的tab
     *
     * @param tabs tab，长度必须与控件里面button一致
     */
    public void setTab(String[] tabs) {
        this.tabs = tabs;
    }

    public String[] getTab() {
        return tabs;
    }

    /**
     * 设置tab的监听
     *
     * @param listener
     */
    public void setTabListener(TabSelectListener listener) {
        this.tabListener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        // In title mode the text goes to the centered view and the built-in title gets an empty
        // string, so the text is not drawn twice. In modes 0 and 2 the built-in title shows it.
        if (type == 1 && titleView != null) {
            titleView.setText(title);
        }
        super.setTitle(type == 1 ? "" : title);
    }


    @Override
    public void setTitleTextColor(int color) {
        if (type == 1) {
            if (titleView != null) {
                titleView.setTextColor(color);
            }
        }
        // The built-in title color is updated in every mode, so it already matches when the
        // toolbar leaves title mode.
        super.setTitleTextColor(color);
    }

    public int getType() {
        return type;
    }


    public void setDefaultSelectTab(int defaultSelectTab) {
        this.defaultSelectTab = defaultSelectTab;
    }

    public void setSegmentedGroupId(int segmentedGroupId) {
        this.segmentedGroupId = segmentedGroupId;
    }

    /**
     * @param type 1 标题模式
     *             2 tab模式
     */
    public void setType(int type) {
        // Switches which views exist and show, then records the new mode in the type field.
        switch (type) {
            case 0:
                if (titleView != null) {
                    titleView.setVisibility(GONE);
                }
                if (tabView != null) {
                    tabView.setVisibility(GONE);
                }
                break;
            case 1:
                // Reusing an existing title view keeps repeated switches from stacking extra
                // views.
                if (titleView == null) {
                    titleView = ToolbarViews.createTitleView(this);
                }

                if (tabView != null) {
                    tabView.setVisibility(GONE);
                }

                titleView.setVisibility(VISIBLE);
                break;
            case 2:
                // The old group is removed first, so the toolbar holds at most one group. The new
                // group reads the current tabs, default tab, layout id and listener.
                if (tabView != null) {
                    removeView(tabView);
                    tabView = null;
                }
                tabView = ToolbarViews.createSegmentedGroup(this, tabs, defaultSelectTab, segmentedGroupId, tabListener);
                tabView.setVisibility(VISIBLE);
                if (titleView != null) {
                    titleView.setVisibility(GONE);
                }
                break;
        }
        // Stored after the views change, so if building the group throws, the previous type
        // remains.
        this.type = type;
    }


    public interface TabSelectListener {
        void onSelectTab(View group, View view, int position);
    }

    static class ToolbarViews {
        static AppCompatTextView createTitleView(Toolbar toolbar) {
            AppCompatTextView titleView = new AppCompatTextView(toolbar.getContext());
            titleView.setLines(1);
            titleView.setTextSize(18F);
            titleView.setTextColor(toolbar.getContext().getResources().getColor(android.R.color.white));
            titleView.setEllipsize(TextUtils.TruncateAt.END);

            final ActionBar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            titleView.setGravity(Gravity.CENTER);

            toolbar.addView(titleView, lp);
            return titleView;
        }


        /**
         * 在toolbar中间放置tab视图(使用RadioButton实现)
         */
        static View createSegmentedGroup(Toolbar toolbar,
                                         String[] tabs,
                                         int defaultSelectTab,
                                         int segmentedGroupId,
                                         TabSelectListener listener) {


            // Inflated with no parent, so the group's layout params come only from the addView
            // call below.
            final SegmentedGroup group = (SegmentedGroup) LayoutInflater.from(toolbar.getContext()).inflate(segmentedGroupId, null);
            if (group == null) {
                throw new NullPointerException("缺少SegmentedGroup");
            }

            // Each label needs exactly one button. For example, 3 labels against a layout with 4
            // buttons throws here, and a null tabs array fails on the length read.
            if (tabs.length != group.getChildCount()) {
                throw new NumberFormatException("个数值不一致");
            }

            // A default that is too large clamps to the last button: 5 with 3 buttons becomes 2.
            if (defaultSelectTab >= group.getChildCount()) {
                defaultSelectTab = group.getChildCount() - 1;
            }

            for (int i = 0; i < group.getChildCount(); i++) {
                final RadioButton button = (RadioButton) group.getChildAt(i);

                // A copy of the loop index, because a lambda may capture only effectively final
                // locals.
                final int finalI = i;
                button.setOnClickListener(view -> {
                    onSegmentClicked(group, finalI, listener, button, view);

                });
                button.setChecked(i == defaultSelectTab);
                button.setText(tabs[i]);
                // An empty StateListDrawable replaces the radio circle, so only the text and the
                // segment background show.
                button.setButtonDrawable(new StateListDrawable());
            }

            final ActionBar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            toolbar.addView(group, lp);
            return group;
        }


        private static void onSegmentClicked(SegmentedGroup group, int currentPosition, TabSelectListener listener, RadioButton button, View v) {
            // Only the clicked child is marked selected and the others are cleared. The listener
            // is then told the position, and selection still changes when no listener is set.
            for (int i = 0, all = group.getChildCount(); i < all; i++) {
                final View child = group.getChildAt(i);
                if (child != null) {
                    child.setSelected(i == currentPosition);
                }
            }

            if (listener != null) {
                listener.onSelectTab(group, button, currentPosition);
            }
        }
    }
}

/*
 * Extends the platform toolbar with three display modes chosen through setType: the stock title, a
 * title centred across the bar, or a row of selectable tabs centred in the bar. The centred title
 * and the tab row are built on demand by the nested helper and added to the toolbar as children.
 * After that they are only shown or hidden, so switching modes never rebuilds them. Tab settings
 * are kept by the setters and read once, when the tab row is first built, and tab clicks are
 * reported through the listener interface.
 */
package com.android.common.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.android.common.R;
import utils.AppUtils;

public class SimpleToolbar extends Toolbar {
    public static final int DEFAULT = 0;//默认状态，只有一个title
    public static final int CENTER = 1;//中间title
    public static final int TAB = 2;//Tab导航

    /**
     * Current mode; only DEFAULT, CENTER and TAB cause any view change in setType, other values
     * are stored but change nothing.
     */
    private int type = DEFAULT;

    /**
     * Created on the first switch to CENTER and kept afterwards; null until then.
     */
    private AppCompatTextView centerTitle;
    /**
     * Created on the first switch to TAB and kept afterwards; null until then.
     */
    private LinearLayout tabView;

    /**
     * Passed to ContextCompat.getColorStateList, so it holds a color resource id rather than a
     * packed color value.
     */
    private int tabTextColor;
    /**
     * Background drawable resource ids indexed by tab position, so it needs at least as many
     * entries as tabs.
     */
    private int tabBg[];
    private String tabs[];
    private float tabTextSize = 18;
    /**
     * Index of the tab marked selected when the row is built; an index outside the tabs leaves
     * none selected.
     */
    private int defaultSelectTab = 0;
    private SimpleToolbarTabListener tabListener;

    public SimpleToolbar(Context context) {
        super(context);
        init();
    }

    public SimpleToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Called by every constructor; the field initializer has already set type to DEFAULT here, so
     * nothing is built yet and the centred title comes from setType instead.
     */
    private void init() {
        switch (type) {
            case DEFAULT:
                break;
            case CENTER:
                centerTitle = SimpleToolbar.SimpleToolbarHelper.initCenterTitle(this);
                break;
            case TAB:
                break;
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (type == CENTER) {
            if (centerTitle != null) {
                centerTitle.setText(title);
            }
        }
        // In CENTER mode the built-in title is blanked so the text shows only in the centred view,
        // not twice.
        super.setTitle(type == CENTER ? "" : title);
    }

    @Override
    public void setTitleTextColor(int color) {
        if (type == CENTER) {
            if (centerTitle != null) {
                centerTitle.setTextColor(color);
            }
        }
        // The color is also applied to the built-in title, which is the one shown again after
        // switching back to DEFAULT.
        super.setTitleTextColor(color);
    }

    public int getType() {
        return type;
    }

    /**
     * Shows the view for the new mode and hides the other one, creating the shown view first if it
     * does not exist yet.
     */
    public void setType(int type) {
        this.type = type;
        switch (type) {
            case DEFAULT:
                if (centerTitle != null) {
                    centerTitle.setVisibility(GONE);
                }
                if (tabView != null) {
                    tabView.setVisibility(GONE);
                }
                break;
            case CENTER:
                if (centerTitle == null) {
                    centerTitle = SimpleToolbar.SimpleToolbarHelper.initCenterTitle(this);
                }
                if (tabView != null) {
                    tabView.setVisibility(GONE);
                }
                centerTitle.setVisibility(VISIBLE);
                break;
            case TAB:
                if (tabView == null) {
                    // Tab settings are read only here, on the first switch to TAB; setters called
                    // later do not change the existing row, so set tabs, backgrounds, color, size,
                    // default tab and listener before this call.
                    tabView = SimpleToolbarHelper.initTab(this, tabs, tabTextColor, tabBg, tabTextSize, defaultSelectTab, tabListener);
                }
                tabView.setVisibility(VISIBLE);
                if (centerTitle != null) {
                    centerTitle.setVisibility(GONE);
                }
                break;
        }
    }

    public int getTabTextColor() {
        return this.tabTextColor;
    }

    public void setTabTextColor(int color) {
        this.tabTextColor = color;
    }

    public int[] getTabBg() {
        return tabBg;
    }

    public void setTabBg(int[] tabBg) {
        this.tabBg = tabBg;
    }

    public String[] getTab() {
        return tabs;
    }

    public void setTab(String[] tab) {
        this.tabs = tab;
    }

    public float getTabTextSize() {
        return tabTextSize;
    }

    public void setTabTextSize(float tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setTabListener(SimpleToolbarTabListener listener) {
        this.tabListener = listener;
    }

    public void setDefaultSelectTab(int defaultSelectTab) {
        this.defaultSelectTab = defaultSelectTab;
    }

    /**
     * Receives the tab row container, the clicked tab view and its index, after the selection
     * states have been updated.
     */
    public interface SimpleToolbarTabListener {
        void onSelectTab(View tab, View selectView, int selectTab);
    }

    static class SimpleToolbarHelper {
        /**
         * 创建中间的title
         */
        static AppCompatTextView initCenterTitle(Toolbar toolbar) {
            AppCompatTextView centerTitle = new AppCompatTextView(toolbar.getContext());
            centerTitle.setSingleLine();
            centerTitle.setTextSize(18);
            centerTitle.setTextColor(toolbar.getContext().getResources().getColor(android.R.color.white));
            centerTitle.setEllipsize(TextUtils.TruncateAt.END);
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT);
            // Layout gravity centres the view in the bar and text gravity centres the text within
            // it; the text is single-line, white, 18sp and ends in an ellipsis when too long.
            lp.gravity = Gravity.CENTER;
            centerTitle.setGravity(Gravity.CENTER);
            toolbar.addView(centerTitle, lp);
            return centerTitle;
        }

        /**
         * 创建Tab
         */
        static LinearLayout initTab(Toolbar toolbar, String[] titles, int textColor, int[] textBg, float textSize, int defaultSelectTab, SimpleToolbarTabListener tabListener) {
            final Context context = toolbar.getContext();
            final LinearLayout tabView = new LinearLayout(context);
            for (int index = 0; index < titles.length; index++) {
                // Per-iteration copy so each click lambda captures its own tab index.
                final int finalIndex = index;
                final AppCompatTextView tab = new AppCompatTextView(context);
                tab.setOnClickListener(v -> {
                    // Marks only the clicked tab selected: with three tabs and a click on index 1,
                    // children 0 and 2 get setSelected(false), child 1 gets true, then the
                    // listener receives (tabView, tab 1, 1).
                    int size = tabView.getChildCount();
                    for (int i = 0; i < size; i++) {
                        View child = tabView.getChildAt(i);
                        if (child != null) {
                            child.setSelected(i == finalIndex);
                        }
                    }
                    if (tabListener != null) {
                        tabListener.onSelectTab(tabView, tab, finalIndex);
                    }
                });
                tab.setSelected(index == defaultSelectTab);
                tab.setGravity(Gravity.CENTER);
                // One background per title, so textBg must be at least as long as titles.
                tab.setBackgroundResource(textBg[index]);
                tab.setTextColor(ContextCompat.getColorStateList(context, textColor));
                tab.setTextSize(textSize);
                tab.setText(titles[index]);
                // Every tab gets the same fixed size from the dp_80 and dp_30 dimension resources.
                tabView.addView(tab, new LinearLayout.LayoutParams((int) AppUtils.getDimension(R.dimen.dp_80), (int) AppUtils.getDimension(R.dimen.dp_30)));
            }
            Toolbar.LayoutParams tabView_lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
            // Centres the whole tab row in the toolbar.
            tabView_lp.gravity = Gravity.CENTER;
            toolbar.addView(tabView, tabView_lp);
            return tabView;
        }
    }
}

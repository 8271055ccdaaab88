/*
 * Sets up a two-tab toolbar inside the given view. It fills in the labels, sets the initial
 * selection, and adds click handlers that leave exactly one tab selected before notifying the
 * listener. The same view is returned for chaining.
 */
package com.dratalio.zsyte.student.util;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.listener.OnToolbarTabListener;

public class ToolbarTabUtils {

    public static View initToolbarTabView(View mContentView, String[]tabs, boolean isLeftSelected, OnToolbarTabListener tabListener) {
        AppCompatTextView leftTab = mContentView.findViewById(R.id.tv_toolbar_left_tab);
        AppCompatTextView rightTab = mContentView.findViewById(R.id.tv_toolbar_right_tab);
        // tabs needs at least two entries (index 0 is the left tab, index 1 the right); fewer
        // entries throw ArrayIndexOutOfBoundsException.
        leftTab.setText(tabs[0]);
        rightTab.setText(tabs[1]);
        leftTab.setSelected(isLeftSelected);
        rightTab.setSelected(!isLeftSelected);

        leftTab.setOnClickListener(v -> {
            // Selection changes before the listener runs, so the callback sees the new state.
            // Clicking the already-selected tab still fires the callback.
            leftTab.setSelected(true);
            rightTab.setSelected(false);
            tabListener.onLeftTabViewClick();
        });
        rightTab.setOnClickListener(v -> {
            leftTab.setSelected(false);
            rightTab.setSelected(true);
            tabListener.onRightViewClick();
        });

        return mContentView;
    }
}

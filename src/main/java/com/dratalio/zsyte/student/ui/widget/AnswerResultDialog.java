/*
 * Builds a full-width popup in code: a six-column grid of numbered result cells above a button.
 * Construct it with the button's handler, then call setResults; each call rebuilds the cells, and
 * the popup never dismisses itself, leaving that to the handler.
 */
package com.dratalio.zsyte.student.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratalio.zsyte.student.net.entity.ImprovePlanBody;

import java.util.List;

/**
 * 答题结果: one numbered cell per sub-question, green when right, red when wrong, grey when not
 * answered (rightWrong 1, 2, 0), and a button that hands the tap to the screen.
 */
public class AnswerResultDialog extends PopupWindow {
    private final GridLayout grid;

    public AnswerResultDialog(Activity activity, View.OnClickListener onDone) {
        super(activity);
        // Sizes are given in dp and scaled by screen density; at density 2.0 the 12 dp padding
        // becomes 24 px.
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        grid = new GridLayout(activity);
        grid.setColumnCount(6);
        root.addView(grid);
        TextView done = new TextView(activity);
        done.setText("确定");
        done.setGravity(Gravity.CENTER);
        done.setPadding(pad, pad, pad, pad);
        done.setOnClickListener(onDone);
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setResults(List<ImprovePlanBody> results) {
        // Clears earlier cells so a repeated call replaces the grid rather than appending; an
        // empty list leaves it blank.
        grid.removeAllViews();
        int size = (int) (40 * grid.getResources().getDisplayMetrics().density);
        for (int i = 0; i < results.size(); i++) {
            TextView cell = new TextView(grid.getContext());
            cell.setText(String.valueOf(i + 1));
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.WHITE);
            int rightWrong = results.get(i).getRightWrong();
            // Any value other than 1 or 2 falls to the grey color, not just 0.
            cell.setBackgroundColor(rightWrong == 1 ? 0xFF20D59F : rightWrong == 2 ? 0xFFFF6850 : 0xFFBDBDBD);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // The margin is an eighth of the cell side; at density 3.0 a 120 px cell gets 15 px on
            // each side.
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(cell, params);
        }
    }
}

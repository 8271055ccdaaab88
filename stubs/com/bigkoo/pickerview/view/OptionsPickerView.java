// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which no registry here serves:
// a bottom dialog with a wheel of the options, cancel and confirm; confirm reports the option.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker wheel;

    /**
     * The picker is shown in a Dialog, whereas Android-PickerView by default adds its view to the
     * activity's decor view.
     */
    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = button("取消", options.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = button("确定", options.submitColor);
        submit.setOnClickListener(v -> {
            options.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            dialog.dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        submit.setGravity(Gravity.END);
        root.addView(bar);
        root.addView(wheel);
        dialog.setContentView(root);
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(options.context);
        int pad = (int) (16 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    /**
     * Fills a single wheel from String.valueOf of each item. Android-PickerView also has two- and
     * three-level setPicker overloads, and its confirm reports real second and third indexes where
     * this stub passes 0.
     */
    public void setPicker(List<?> optionsItems) {
        String[] labels = new String[Math.max(1, optionsItems.size())];
        for (int i = 0; i < optionsItems.size(); i++) {
            labels[i] = String.valueOf(optionsItems.get(i));
        }
        if (optionsItems.isEmpty()) {
            labels[0] = "";
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(Math.max(options.selectOption, 0), labels.length - 1));
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs): the served 0.9.6.0 AAR is
// compiled against the old support library and can't link with androidx. A plain Dialog with a
// title, content, custom view, list or RecyclerView, and negative/positive buttons; only the
// members the app calls.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    private final Builder builder;
    private TextView contentView;
    private View customView;
    private RecyclerView recyclerView;
    private int selectedIndex;

    /**
     * The whole layout is built in code when the dialog is constructed. It ignores the theme
     * attributes that material-dialogs styles its dialogs with, so only what the builder holds at
     * build() time is shown.
     */
    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        this.selectedIndex = builder.selectedIndex;
        Context ctx = builder.context;
        float dp = ctx.getResources().getDisplayMetrics().density;
        int pad = (int) (24 * dp);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (builder.backgroundColorRes != 0) {
            root.setBackgroundResource(builder.backgroundColorRes);
        }
        if (builder.title != null) {
            TextView titleView = new TextView(ctx);
            titleView.setText(builder.title);
            titleView.setTextSize(20);
            if (builder.icon != null) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(builder.icon, null, null, null);
            }
            root.addView(titleView);
        }
        if (builder.content != null) {
            contentView = new TextView(ctx);
            contentView.setText(builder.content);
            contentView.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(contentView);
        }
        if (builder.customViewRes != 0) {
            customView = LayoutInflater.from(ctx).inflate(builder.customViewRes, root, false);
            if (builder.wrapInScroll) {
                ScrollView scroll = new ScrollView(ctx);
                scroll.addView(customView);
                root.addView(scroll);
            } else {
                root.addView(customView);
            }
        }
        if (builder.adapter != null) {
            FrameLayout frame = new FrameLayout(ctx);
            recyclerView = new RecyclerView(ctx);
            recyclerView.setLayoutManager(builder.layoutManager);
            recyclerView.setAdapter(builder.adapter);
            frame.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(frame);
        }
        if (builder.items != null) {
            RadioGroup group = new RadioGroup(ctx);
            for (int i = 0; i < builder.items.size(); i++) {
                RadioButton button = new RadioButton(ctx);
                button.setId(View.generateViewId());
                button.setText(builder.items.get(i));
                button.setChecked(i == selectedIndex);
                final int index = i;
                button.setOnClickListener(v -> onItemChosen(v, index));
                group.addView(button);
            }
            root.addView(group);
        }
        // A divider always sits above the button row here. material-dialogs shows its dividers
        // only when the content scrolls.
        if (builder.positiveText != null || builder.negativeText != null) {
            View divider = new View(ctx);
            divider.setBackgroundColor(builder.dividerColor);
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));
            LinearLayout buttons = new LinearLayout(ctx);
            buttons.setGravity(Gravity.END);
            // Only negative and positive buttons are drawn. material-dialogs also places a neutral
            // button, which this stub never shows even though DialogAction names NEUTRAL.
            TextView negative = addButton(buttons, builder.negativeText, DialogAction.NEGATIVE);
            addButton(buttons, builder.positiveText, DialogAction.POSITIVE);
            root.addView(buttons);
            if (builder.negativeFocus && negative != null) {
                negative.setFocusable(true);
                negative.requestFocus();
            }
        }
        setContentView(root);
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    private TextView addButton(LinearLayout row, CharSequence text, DialogAction action) {
        if (text == null) {
            return null;
        }
        TextView button = new TextView(builder.context);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTag(action);
        button.setOnClickListener(v -> onButtonClick(action));
        row.addView(button);
        return button;
    }

    private void onItemChosen(View itemView, int index) {
        selectedIndex = index;
        if (builder.positiveText == null && builder.singleChoiceCallback != null) {
            // no button to confirm with: the choice is reported at once
            if (builder.singleChoiceCallback.onSelection(this, itemView, index, builder.items.get(index))) {
                dismiss();
            }
        }
    }

    private void onButtonClick(DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            if (builder.singleChoiceCallback != null && builder.items != null && selectedIndex >= 0) {
                if (!builder.singleChoiceCallback.onSelection(this, null, selectedIndex, builder.items.get(selectedIndex))) {
                    return;
                }
            }
            if (builder.onPositive != null) {
                builder.onPositive.onClick(this, action);
            }
        } else if (builder.onNegative != null) {
            builder.onNegative.onClick(this, action);
        }
        dismiss();
    }

    public final View getCustomView() {
        return customView;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void notifyItemsChanged() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Does nothing if the dialog was built without content. material-dialogs' layout always holds
     * a content view, which this call fills and shows.
     */
    public final void setContent(CharSequence content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        RecyclerView.Adapter<?> adapter;
        RecyclerView.LayoutManager layoutManager;
        int dividerColor = 0x1F000000;
        boolean negativeFocus;
        int backgroundColorRes;
        int customViewRes;
        boolean wrapInScroll;
        DialogInterface.OnDismissListener dismissListener;
        /**
         * Stored but never read: this stub draws no progress bar. material-dialogs uses this flag
         * to choose a horizontal rather than a circular indeterminate bar.
         */
        boolean progressIndeterminateStyle;
        Drawable icon;
        List<CharSequence> items;
        int selectedIndex = -1;
        ListCallbackSingleChoice singleChoiceCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder dividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder negativeFocus(boolean focus) {
            this.negativeFocus = focus;
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScroll = wrapInScrollView;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder progressIndeterminateStyle(boolean horizontal) {
            this.progressIndeterminateStyle = horizontal;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder items(Collection<?> collection) {
            items = new ArrayList<>();
            for (Object item : collection) {
                items.add(String.valueOf(item));
            }
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

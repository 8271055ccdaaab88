/*
 * Renders one row of a tree of up to three levels whose node data are a KnowHowTreeEntity, its
 * ChildsBeanX and their ChildsBean. The holder is built for a fixed level, and bind uses that
 * level to pick the styling and the data cast, indent the row and give leaf rows a click that
 * reports to ItemActionListener.onNodeSelected. Selection changes drive the checkbox for depth-0
 * nodes and the arrow's selected state. Item clicks go through the base class and then to
 * onNodeToggled.
 */
package com.dratalio.zsyte.student.ui.widget;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.tree.TreeNode;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.KnowHowTreeEntity;

import app.tree.holder.BaseViewHolder2;

import androidx.core.text.HtmlCompat;

import listener.ItemActionListener;

import utils.AppUtils;
import utils.DensityUtils;

public class KnowHowTreeHolder extends BaseViewHolder2 {
    private View rootView;

    private AppCompatCheckBox checkBox;
    private AppCompatTextView nameText;
    private AppCompatImageView arrowIcon;
    private LinearLayout container;
    private ItemActionListener listener;

    /**
     * Tree depth this holder renders. It decides the indent, the data type cast in bind and which
     * click handler is used, so it must match the depth of every node bound here, or the cast
     * throws.
     */
    private int level;
    private boolean checkBoxHidden;
    private boolean iconHidden;

    public KnowHowTreeHolder(View view, int level, boolean iconHidden, boolean checkBoxHidden, ItemActionListener listener) {
        super(view);
        this.level = level;
        this.iconHidden = iconHidden;
        this.checkBoxHidden = checkBoxHidden;
        this.rootView = view;
        this.listener = listener;
        this.container = view.findViewById(R.id.ll_root);
        this.nameText = view.findViewById(R.id.tv_name);
        this.arrowIcon = view.findViewById(R.id.iv_icon);
        this.checkBox = view.findViewById(R.id.cb_box);
    }

    @Override
    public int getCheckBoxId() {
        return R.id.cb_box;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_text_book;
    }

    @Override
    public void bind(TreeNode node) {
        // The cast requires the row to sit in a RecyclerView. The start margin is level times
        // common_space_20, so with that dimension at 20px a level-2 row is indented 40px.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        params.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.common_space_20)));
        rootView.setLayoutParams(params);

        switch (level) {
            case 0:
                KnowHowTreeEntity parent = (KnowHowTreeEntity) node.getData();
                // HtmlCompat parses the name as HTML and toString drops the markup, so only
                // trimmed plain text is shown.
                nameText.setText(HtmlCompat.fromHtml(parent.getName(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
                nameText.setTextColor(AppUtils.getColor(R.color.color_777777));
                container.setBackground(AppUtils.getDrawable(R.color.color_6494FD));
                nameText.setTextSize(DensityUtils.px2sp(rootView.getContext(), AppUtils.getDimension(R.dimen.common_font_size_16)));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Top-level rows get a disabled, non-focusable checkbox with the secondary
                // drawable, so taps do not toggle it; its checked state is set from
                // onSelectionChanged.
                checkBox.setFocusable(false);
                checkBox.setEnabled(false);
                checkBox.setButtonDrawable(R.drawable.icon_checkbox_secend);
                // Level is 0 here, so only a null listener returns. That return also skips the
                // arrow and checkbox visibility set at the end of bind.
                if (level != 0 || listener == null) {
                    return;
                }
                // Only a top-level node with no children gets a row click, which reports it
                // through onNodeSelected.
                if (node.getChildren().size() <= 0) {
                    container.setOnClickListener(view -> onRootClick(node, view));
                }
                break;
            case 1:
                KnowHowTreeEntity.ChildsBeanX group = (KnowHowTreeEntity.ChildsBeanX) node.getData();
                nameText.setText(HtmlCompat.fromHtml(group.getName(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
                nameText.setTextColor(AppUtils.getColor(R.color.color_666666));
                container.setBackground(AppUtils.getDrawable(R.color.white));
                nameText.setTextSize(DensityUtils.px2sp(rootView.getContext(), AppUtils.getDimension(R.dimen.common_font_size_16)));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // As at level 0, a leaf is clickable only when there is a listener. A leaf bound
                // without one returns before the visibility lines at the end.
                if (node.getChildren().size() <= 0) {
                    if (level != 1 || listener == null) {
                        return;
                    }
                    container.setOnClickListener(view -> onMidClick(node, view));
                }
                break;
            case 2:
                KnowHowTreeEntity.ChildsBeanX.ChildsBean item = (KnowHowTreeEntity.ChildsBeanX.ChildsBean) node.getData();
                nameText.setText(HtmlCompat.fromHtml(item.getName(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
                nameText.setTextColor(AppUtils.getColor(R.color.color_777777));
                container.setBackground(AppUtils.getDrawable(R.color.white));
                nameText.setTextSize(DensityUtils.px2sp(rootView.getContext(), AppUtils.getDimension(R.dimen.common_font_size_16)));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (node.getChildren().size() <= 0) {
                    if (level != 2 || listener == null) {
                        return;
                    }
                    container.setOnClickListener(view -> onLeafClick(node, view));
                }
                break;
        }

        arrowIcon.setVisibility(iconHidden ? View.GONE : View.VISIBLE);
        checkBox.setVisibility(checkBoxHidden ? View.GONE : View.VISIBLE);
    }

    private void onRootClick(TreeNode node, View v) {
        listener.onNodeSelected(node);
    }

    private void onMidClick(TreeNode node, View v) {
        listener.onNodeSelected(node);
    }

    private void onLeafClick(TreeNode node, View v) {
        listener.onNodeSelected(node);
    }

    @Override
    public void onSelectionChanged(TreeNode node, boolean selected) {
        // Only depth-0 nodes drive the checkbox, and only when it is shown. The arrow reflects
        // selection at any depth unless it is hidden.
        if (node.getDepth() == 0) {
            if (!checkBoxHidden) {
                checkBox.setChecked(selected);
            }
        }
        if (!iconHidden) {
            arrowIcon.setSelected(selected);
        }
    }

    @Override
    public void onItemClicked(TreeNode node, boolean selected) {
        // The base class handles the click first, then the listener is told the node was toggled.
        // A null listener just skips the notification.
        super.onItemClicked(node, selected);

        if (listener != null) {
            listener.onNodeToggled(node);
        }
    }
}

/*
 * Renders one row of a layered textbook tree, choosing style and data type from the view type the
 * holder was built with. For view type 1 and for -1/0, threeLevel switches the data to
 * LayeredThreeTextBook and its pcName; every other case reads a LayeredKnowEntity's textbook name.
 * bind reflects the node's expanded state and download flag. Selection changes update the select
 * icon and are reported to ItemActionListener.onNodeSelected, while item clicks go through the
 * base class before onNodeToggled.
 */
package com.dratalio.zsyte.student.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.tree.TreeNode;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.net.entity.LayeredKnowEntity;
import com.alnevel.library.net.entity.LayeredThreeTextBook;

import app.tree.holder.BaseViewHolder2;

import listener.ItemActionListener;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

public class LayeredKnowHolder extends BaseViewHolder2 {
    private View rootView;

    private AppCompatCheckBox checkBox;
    private AppCompatImageView selectIcon;
    private AppCompatTextView nameText;
    private AppCompatTextView statusText;
    private LinearLayout container;
    private View divider;

    /**
     * Row kind from the adapter. 0 and -1 are top rows with a divider, 1 to 3 are expandable
     * levels with their own icon and background, and any other value gets the plain leaf style.
     */
    private int viewType;
    /**
     * When true, selection changes no longer touch the select icon, though they are still reported
     * to the listener.
     */
    private boolean selectionLocked;
    private boolean checkBoxHidden;
    /**
     * Chooses LayeredThreeTextBook instead of LayeredKnowEntity as the node data for view types 1,
     * 0 and -1.
     */
    private boolean threeLevel;
    private ItemActionListener listener;

    public LayeredKnowHolder(View view, int viewType, boolean selectionLocked, boolean checkBoxHidden, boolean threeLevel, ItemActionListener listener) {
        super(view);
        this.viewType = viewType;
        this.selectionLocked = selectionLocked;
        this.checkBoxHidden = checkBoxHidden;
        this.rootView = view;
        this.threeLevel = threeLevel;
        this.listener = listener;
        this.container = view.findViewById(R.id.ll_root);
        this.nameText = view.findViewById(R.id.tv_layered_name);
        this.statusText = view.findViewById(R.id.tv_layered_status);
        this.selectIcon = view.findViewById(R.id.iv_layered_icon);
        this.checkBox = view.findViewById(R.id.cb_layered_box);
        this.divider = view.findViewById(R.id.v_divider);
    }

    @Override
    public int getCheckBoxId() {
        return R.id.cb_layered_box;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layered_know;
    }

    @Override
    public void bind(TreeNode node) {
        // The icon's selected state first mirrors whether the node is expanded. onSelectionChanged
        // later overwrites it with the selection unless selectionLocked is set.
        selectIcon.setSelected(node.isExpanded());
        switch (viewType) {
            case 1:
                if (threeLevel) {
                    LayeredThreeTextBook item = (LayeredThreeTextBook) node.getData();
                    nameText.setText(item.getPcName());
                    nameText.setTextSize(14);
                    // The status label is set in both branches, shown only when the download flag
                    // is true, so a recycled row does not keep a stale label.
                    if (item.getDownload()) {
                        ViewVisibilityUtils.visible(statusText);
                    } else {
                        ViewVisibilityUtils.gone(statusText);
                    }
                } else {
                    LayeredKnowEntity item = (LayeredKnowEntity) node.getData();
                    nameText.setText(item.getTextbookName());
                    nameText.setTextSize(14);
                    if (item.getDownload()) {
                        ViewVisibilityUtils.visible(statusText);
                    } else {
                        ViewVisibilityUtils.gone(statusText);
                    }
                }
                // Leaves hide the icon with invisible rather than gone and take the light leaf
                // background. Rows with children show this level's close icon and a level tint.
                if (node.isLeaf()) {
                    ViewVisibilityUtils.invisible(selectIcon);
                    container.setBackgroundColor(AppUtils.getColor(R.color.color_F7F9FD));
                } else {
                    ViewVisibilityUtils.visible(selectIcon);
                    selectIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.icon_close));
                    container.setBackgroundColor(AppUtils.getColor(R.color.color_F0F9FB));
                }
                // Only the top-row case shows the divider. Every other case hides it, so a
                // recycled top row loses it.
                ViewVisibilityUtils.gone(divider);
                break;
            case 2:
                LayeredKnowEntity item = (LayeredKnowEntity) node.getData();
                nameText.setText(item.getTextbookName());
                nameText.setTextSize(14);
                if (item.getDownload()) {
                    ViewVisibilityUtils.visible(statusText);
                } else {
                    ViewVisibilityUtils.gone(statusText);
                }
                if (node.isLeaf()) {
                    ViewVisibilityUtils.invisible(selectIcon);
                    container.setBackgroundColor(AppUtils.getColor(R.color.color_F7F9FD));
                } else {
                    ViewVisibilityUtils.visible(selectIcon);
                    selectIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.icon_close_secend));
                    container.setBackgroundColor(AppUtils.getColor(R.color.color_F2F8FE));
                }
                ViewVisibilityUtils.gone(divider);
                break;
            // Same as view type 2 but with the primary close icon and its own background. The data
            // here is always a LayeredKnowEntity, whatever threeLevel says.
            case 3:
                LayeredKnowEntity pressItem = (LayeredKnowEntity) node.getData();
                nameText.setText(pressItem.getTextbookName());
                nameText.setTextSize(14);
                if (pressItem.getDownload()) {
                    ViewVisibilityUtils.visible(statusText);
                } else {
                    ViewVisibilityUtils.gone(statusText);
                }
                if (node.isLeaf()) {
                    ViewVisibilityUtils.invisible(selectIcon);
                    container.setBackgroundColor(AppUtils.getColor(R.color.color_F7F9FD));
                } else {
                    ViewVisibilityUtils.visible(selectIcon);
                    selectIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.icon_close_primary));
                    container.setBackgroundColor(AppUtils.getColor(R.color.color_F3F8FE));
                }
                ViewVisibilityUtils.gone(divider);
                break;
            // default sits before -1 and 0, but switch order does not matter. It takes every view
            // type other than -1 to 3, such as 4, and always draws a leaf without the select icon.
            default:
                LayeredKnowEntity versionItem = (LayeredKnowEntity) node.getData();
                nameText.setText(versionItem.getTextbookName());
                nameText.setTextSize(14);
                ViewVisibilityUtils.invisible(selectIcon);
                if (versionItem.getDownload()) {
                    ViewVisibilityUtils.visible(statusText);
                } else {
                    ViewVisibilityUtils.gone(statusText);
                }
                container.setBackgroundColor(AppUtils.getColor(R.color.color_F7F9FD));
                ViewVisibilityUtils.gone(divider);
                break;
            // Top rows are white, with a divider and the close button icon. Only the
            // LayeredKnowEntity form uses the larger text size of 16; the three-level form stays
            // at 14.
            case -1:
            case 0:
                if (threeLevel) {
                    LayeredThreeTextBook subjectItem = (LayeredThreeTextBook) node.getData();
                    nameText.setText(subjectItem.getPcName());
                    nameText.setTextSize(14);
                    selectIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.icon_close_btn));
                    container.setBackgroundColor(AppUtils.getColor(R.color.white));
                    ViewVisibilityUtils.visible(divider);
                    if (subjectItem.getDownload()) {
                        ViewVisibilityUtils.visible(statusText);
                    } else {
                        ViewVisibilityUtils.gone(statusText);
                    }
                } else {
                    LayeredKnowEntity subjectItem = (LayeredKnowEntity) node.getData();
                    nameText.setText(subjectItem.getTextbookName());
                    nameText.setTextSize(16);
                    selectIcon.setImageDrawable(AppUtils.getDrawable(R.drawable.icon_close_btn));
                    container.setBackgroundColor(AppUtils.getColor(R.color.white));
                    ViewVisibilityUtils.visible(divider);
                    if (subjectItem.getDownload()) {
                        ViewVisibilityUtils.visible(statusText);
                    } else {
                        ViewVisibilityUtils.gone(statusText);
                    }
                }
                break;
        }

        // No case returns early, so the checkbox visibility is applied on every bind.
        if (!checkBoxHidden) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectionChanged(TreeNode node, boolean selected) {
        // A locked holder keeps its icon as bind left it.
        if (!selectionLocked) {
            selectIcon.setSelected(selected);
        }
        // Every change is forwarded: the screen adds or removes the node's ids by its new state.
        if (listener != null) {
            listener.onNodeSelected(node);
        }
    }

    @Override
    public void onItemClicked(TreeNode node, boolean selected) {
        // The base class handles the click before the listener hears of the toggle. Without a
        // listener nothing more happens.
        super.onItemClicked(node, selected);

        if (listener != null) {
            listener.onNodeToggled(node);
        }
    }
}

/*
 * Renders one row of a textbook tree whose node data are all TextBookEntity, for a level fixed
 * when the holder is built. Levels 0 and 1 are section headers with a disabled checkbox. Levels 2
 * to 6 go through bindTextBook, which styles the row by whether the entity has children and shows
 * the arrow only when it has knowledge entries. Clicks on leaf rows reach
 * ItemActionListener.onNodeSelected, selection changes drive the checkbox for depths 0 and 1 and
 * the arrow, and item clicks go through the base class before onNodeToggled.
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
import com.dratalio.zsyte.student.net.entity.TextBookEntity;

import app.tree.holder.BaseViewHolder2;

import androidx.core.text.HtmlCompat;

import listener.ItemActionListener;

import utils.AppUtils;
import utils.DensityUtils;

public class TextBookHolder extends BaseViewHolder2 {
    private View rootView;

    private AppCompatCheckBox checkBox;
    private AppCompatTextView nameText;
    private AppCompatImageView arrowIcon;
    private LinearLayout container;
    private ItemActionListener listener;

    private int level;
    private boolean checkBoxHidden;
    private boolean selectIconHidden;

    public TextBookHolder(View view, int level, boolean selectIconHidden, boolean checkBoxHidden, ItemActionListener listener) {
        super(view);
        this.level = level;
        this.selectIconHidden = selectIconHidden;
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
        // The row must sit in a RecyclerView for this cast. Its start margin grows by
        // common_space_20 per level, so a level-3 row is indented three steps.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        params.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.common_space_20)));
        rootView.setLayoutParams(params);

        switch (level) {
            case 0:
                TextBookEntity one = (TextBookEntity) node.getData();
                nameText.setText(HtmlCompat.fromHtml(one.getTextbookName(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
                nameText.setTextColor(AppUtils.getColor(R.color.color_777777));
                container.setBackground(AppUtils.getDrawable(R.color.color_6494FD));
                nameText.setTextSize(DensityUtils.px2sp(rootView.getContext(), AppUtils.getDimension(R.dimen.common_font_size_16)));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                checkBox.setFocusable(false);
                checkBox.setEnabled(false);
                checkBox.setButtonDrawable(R.drawable.icon_checkbox_secend);
                // Level is 0 here, so only the listener check matters. With a listener the row
                // hides the arrow and goes on to the checkbox visibility below; without one the
                // method returns and skips that step. Level 1 below works the same way.
                if (level == 0) {
                    if (listener != null) {
                        if (node.getChildren().size() <= 0) {
                            container.setOnClickListener(view -> onRootClick(node, view));
                        }
                        arrowIcon.setVisibility(View.GONE);
                        break;
                    }
                }
                return;
            case 1:
                TextBookEntity two = (TextBookEntity) node.getData();
                nameText.setText(HtmlCompat.fromHtml(two.getTextbookName(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
                nameText.setTextColor(AppUtils.getColor(R.color.color_777777));
                container.setBackground(AppUtils.getDrawable(R.color.white));
                nameText.setTextSize(DensityUtils.px2sp(rootView.getContext(), AppUtils.getDimension(R.dimen.common_font_size_16)));
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                checkBox.setFocusable(false);
                checkBox.setEnabled(false);
                checkBox.setButtonDrawable(R.drawable.icon_checkbox_secend);
                if (level == 1) {
                    if (listener != null) {
                        if (node.getChildren().size() <= 0) {
                            container.setOnClickListener(view -> onMidClick(node, view));
                        }
                        arrowIcon.setVisibility(View.GONE);
                        break;
                    }
                }
                return;
            case 2:
                bindTextBook(node, 2);
                break;
            case 3:
                bindTextBook(node, 3);
                break;
            // Cases 4 and 5 have no break, so a level-4 row runs bindTextBook with 4, 5 and 6, and
            // a level-5 row runs it with 5 and 6. Each run sets the same text and style, and only
            // the run whose toLevel equals level can attach the leaf click.
            case 4:
                bindTextBook(node, 4);
            case 5:
                bindTextBook(node, 5);
            case 6:
                bindTextBook(node, 6);
            // Levels above 6 bind no text or style and only get the checkbox visibility below.
            default:
                break;
        }

        if (!checkBoxHidden) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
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

    /**
     * toLevel is the level the caller is binding for. A leaf gets its click handler only when
     * toLevel equals the holder's level and a listener exists; otherwise the method returns before
     * setting the arrow.
     */
    private void bindTextBook(TreeNode node, int toLevel) {
        TextBookEntity three = (TextBookEntity) node.getData();
        nameText.setText(HtmlCompat.fromHtml(three.getTextbookName(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
        // Entities whose child list AppUtils.isEmpty reports empty get the normal grey text. Those
        // with children are bold and darker.
        if (AppUtils.isEmpty(three.getChild())) {
            nameText.setTextColor(AppUtils.getColor(R.color.color_777777));
            nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            nameText.setTextColor(AppUtils.getColor(R.color.color_666666));
            nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        container.setBackground(AppUtils.getDrawable(R.color.white));
        nameText.setTextSize(DensityUtils.px2sp(rootView.getContext(), AppUtils.getDimension(R.dimen.common_font_size_16)));
        if (node.getChildren().size() <= 0) {
            if (level != toLevel || listener == null) {
                return;
            }
            container.setOnClickListener(view -> onLeafClick(node, view));
        }
        // The arrow is shown only for entities with knowledge entries. For a leaf this line is
        // reached only when the click was attached.
        arrowIcon.setVisibility(AppUtils.isEmpty(three.getKnowledge()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSelectionChanged(TreeNode node, boolean selected) {
        // The checkbox follows selection only for depth 0 and 1 nodes, and only when it is shown.
        // The arrow follows it at any depth unless it is hidden.
        if (node.getDepth() == 0 || node.getDepth() == 1) {
            if (!checkBoxHidden) {
                checkBox.setChecked(selected);
            }
        }
        if (!selectIconHidden) {
            arrowIcon.setSelected(selected);
        }
    }

    @Override
    public void onItemClicked(TreeNode node, boolean selected) {
        // The base class handles the click first, then onNodeToggled is called when a listener is
        // set.
        super.onItemClicked(node, selected);

        if (listener != null) {
            listener.onNodeToggled(node);
        }
    }
}

package app.tree.holder;

import android.view.View;

import app.tree.TreeNode;

/**
 * A tree row with a check box: the box shows the node's selected flag, and a tap on it selects the
 * node and its descendants.
 */
public abstract class BaseViewHolder2 extends ItemViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    /** Id of the row's CheckBox. */
    public abstract int getCheckBoxId();

    /** Called after a tap on the check box selected or cleared the node. */
    public abstract void onSelectionChanged(TreeNode node, boolean selected);

    /** A tap on the check box's view when the tree is not checkable. */
    public void onChildClick(TreeNode node) {
    }
}

package listener;

import app.tree.TreeNode;

/**
 * Actions on the rows of a tree view: a tap on a node, and its check box being toggled.
 */
public interface ItemActionListener {
    void onItemClick(TreeNode node);

    /** The tree's holders report a tap under this name. */
    default void onNodeSelected(TreeNode node) {
        onItemClick(node);
    }

    default void onNodeToggled(TreeNode node) {
    }

    default void onItemLongClick(TreeNode node) {
    }
}

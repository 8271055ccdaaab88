package app.tree.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tree.NodeTreeView;
import app.tree.TreeNode;

/**
 * Holder of one tree row: names its layout and binds a node to it. NodeAdapter first asks a holder
 * built on a placeholder view for the layout, then builds the real one on the inflated row.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    protected NodeTreeView treeView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract int getLayoutId();

    public abstract void bind(TreeNode node);

    /** The view that alone toggles the node; 0 lets the whole row toggle it. */
    public int getClickableViewId() {
        return 0;
    }

    /** Called after a tap has expanded or collapsed the node. */
    public void onItemClicked(TreeNode node, boolean expanded) {
    }

    public void setTreeView(NodeTreeView treeView) {
        this.treeView = treeView;
    }
}

/*
 * A node of a mutable tree. It holds arbitrary data, a child list, a parent link and the flags
 * NodeAdapter reads: expanded, clickable, checked, leaf and selected. Depth is not derived from
 * the parent, so the caller sets it with setDepth.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private List<TreeNode> children;
    private Object data;
    private int depth;
    private TreeNode parent;
    private int index;
    private boolean expanded;
    /**
     * Nodes are clickable by default, and every other flag starts false.
     */
    private boolean clickable = true;
    private boolean checked;
    private boolean leaf;
    private boolean selected;

    /**
     * 以数据初始化节点
     */
    public TreeNode(Object data) {
        this.data = data;
        children = new ArrayList<>();
    }

    /**
     * 构成空根节点，做为树的根节点
     */
    public static TreeNode createRoot() {
        // A node with null data used as the root. NodeAdapter shows only its children.
        return new TreeNode(null);
    }

    public void addChild(TreeNode child) {
        if (child == null) {
            return;
        }
        children.add(child);
        // The index is set after the add, so it is 1-based: the first child gets 1 and the second
        // gets 2.
        child.setIndex(getChildren().size());
        // Depth is not set here, so callers use setDepth to choose the adapter view type.
        child.setParent(this);
    }

    public List<TreeNode> getChildren() {
        return children != null ? children : new ArrayList<>();
    }

    public int getDepth() {
        return depth;
    }

    public TreeNode getParent() {
        return parent;
    }

    public Object getData() {
        return data;
    }

    public boolean hasChildren() {
        return children.size() > 0;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public boolean isSelected() {
        return selected;
    }

    public void removeChild(TreeNode child) {
        // Returns early for null or when there are no children. Removing a child leaves its parent
        // link and the siblings' indexes as they were.
        if (child == null || getChildren().size() < 1) return;
        int index = getChildren().indexOf(child);
        if (index != -1) getChildren().remove(child);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

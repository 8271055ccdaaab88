package app.tree.helper;

import java.util.ArrayList;
import java.util.List;

import app.tree.TreeNode;

/**
 * Walks a node's descendants in pre-order, the order NodeAdapter lists them in.
 */
public class TreeNodeHelper {

    /** Every descendant of root, hidden ones too. */
    public static List<TreeNode> flattenNodes(TreeNode root) {
        List<TreeNode> out = new ArrayList<>();
        collect(root, out, false);
        return out;
    }

    /** Sets the expanded flag of every descendant and returns them. */
    public static List<TreeNode> setExpandedRecursive(TreeNode node, boolean expanded) {
        List<TreeNode> all = flattenNodes(node);
        for (TreeNode n : all) {
            n.setExpanded(expanded);
        }
        return all;
    }

    /** Selects or clears every descendant (the check box shows the selected flag) and returns them. */
    public static List<TreeNode> setCheckedRecursive(TreeNode node, boolean checked) {
        List<TreeNode> all = flattenNodes(node);
        for (TreeNode n : all) {
            n.setSelected(checked);
        }
        return all;
    }

    /**
     * The descendants that show once node is expanded; with all set, every descendant is expanded
     * first.
     */
    public static List<TreeNode> expandChildren(TreeNode node, boolean all) {
        if (all) {
            setExpandedRecursive(node, true);
        }
        List<TreeNode> out = new ArrayList<>();
        collect(node, out, true);
        return out;
    }

    /**
     * The descendants that showed under node and go away as it collapses; with all set, every
     * descendant is collapsed too.
     */
    public static List<TreeNode> collapseChildren(TreeNode node, boolean all) {
        List<TreeNode> out = new ArrayList<>();
        collect(node, out, true);
        if (all) {
            setExpandedRecursive(node, false);
        }
        return out;
    }

    private static void collect(TreeNode node, List<TreeNode> out, boolean visibleOnly) {
        for (TreeNode child : node.getChildren()) {
            out.add(child);
            if (!visibleOnly || child.isExpanded()) {
                collect(child, out, visibleOnly);
            }
        }
    }
}

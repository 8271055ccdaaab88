/*
 * Wraps a TreeNode root in a vertical RecyclerView backed by a NodeAdapter, both built lazily on
 * the first getView call. refresh and collapseAll work through that adapter's refreshNodes. Before
 * getView has been called, refresh does nothing.
 */
package app.tree;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.tree.animator.TreeItemAnimator;
import app.tree.holder.NodeViewFactory;
import app.tree.helper.TreeNodeHelper;

import java.util.List;

public class NodeTreeView {
    private Context context;
    private NodeAdapter adapter;

    private TreeNode root;
    private RecyclerView recyclerView;
    private NodeViewFactory viewFactory;
    private RecyclerView.ItemAnimator itemAnimator;

    private boolean expandable = true;
    private boolean checkable = true;

    public NodeTreeView(TreeNode root, Context context, NodeViewFactory viewFactory) {
        this.root = root;
        this.context = context;
        this.viewFactory = viewFactory;

        // The fields are assigned first, and a null factory then fails construction.
        if (viewFactory == null) {
            throw new IllegalArgumentException("You must assign a BaseNodeViewFactory!");
        }
    }

    private RecyclerView createRecyclerView() {
        RecyclerView rv = new RecyclerView(context);
        // Turns off motion-event splitting, so one touch sequence cannot reach two rows at once.
        rv.setMotionEventSplittingEnabled(false);
        rv.setItemAnimator(itemAnimator == null ? new TreeItemAnimator() : itemAnimator);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NodeAdapter(context, root, viewFactory, checkable);
        adapter.setTreeView(this);
        rv.setAdapter(adapter);
        return rv;
    }

    public List<TreeNode> getAllNodes() {
        return TreeNodeHelper.flattenNodes(root);
    }

    public void collapseAll() {
        // TreeNodeHelper resets the expanded flags starting from the root. refresh then rebuilds
        // the visible list from those flags.
        TreeNodeHelper.setExpandedRecursive(root, false);
        refresh();
    }

    public View getView() {
        if (recyclerView == null) {
            // The RecyclerView and its adapter are created once. Later calls return the same
            // instance.
            recyclerView = createRecyclerView();
        }
        return recyclerView;
    }

    public void refresh() {
        if (recyclerView != null) {
            ((NodeAdapter) recyclerView.getAdapter()).refreshNodes();
        }
    }
}

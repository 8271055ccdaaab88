/*
 * A RecyclerView adapter that shows a TreeNode hierarchy as a flat list. visibleNodes holds the
 * root's descendants in depth-first order, including a node's children only while that node is
 * expanded. Each adapter position is an index into that list. Expanding or collapsing splices a
 * node's descendants in or out right after it and sends range notifications, while refreshNodes
 * rebuilds the whole list. Holders come from NodeViewFactory, keyed by node depth. Clicks go back
 * into toggleNode or setNodeChecked and then on to holder callbacks.
 */
package app.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.tree.holder.BaseViewHolder2;
import app.tree.holder.ItemViewHolder;
import app.tree.holder.NodeViewFactory;
import app.tree.helper.TreeNodeHelper;

import java.util.ArrayList;
import java.util.List;

public class NodeAdapter extends RecyclerView.Adapter {
    private TreeNode root;
    private Context context;
    private NodeTreeView treeView;
    private NodeViewFactory viewFactory;
    private boolean checkable = true;
    private View placeholderView;

    /**
     * Position i shows visibleNodes.get(i). The root itself is never in this list.
     */
    private List<TreeNode> visibleNodes;

    public NodeAdapter(Context context, TreeNode root, NodeViewFactory viewFactory, Boolean checkable) {
        this.context = context;
        this.root = root;
        this.viewFactory = viewFactory;
        // This view exists only so a throwaway holder can be asked for its layout id.
        this.placeholderView = new View(context);
        visibleNodes = new ArrayList<>();
        this.checkable = checkable;
        // The list is built once here. Later tree changes reach the list only through expand,
        // collapse or refreshNodes.
        buildVisibleNodes();
    }

    private void buildVisibleNodes() {
        visibleNodes.clear();
        // 添加根节点的子节点
        List<TreeNode> children = root.getChildren();
        for (TreeNode node: children) {
            addNodeRecursive(visibleNodes, node);
        }
    }

    /**
     * Works in pre-order: the node is added first, then its children if it is expanded. For
     * example, root → A (expanded, with A1 and A2) and B gives [A, A1, A2, B]. With A collapsed
     * the result is [A, B].
     */
    private void addNodeRecursive(List<TreeNode> visibleNodes, TreeNode node) {
        visibleNodes.add(node);
        if (!node.hasChildren()) {
            return;
        }
        if (node.isExpanded()) {
            for (TreeNode subNode: node.getChildren()) {
                addNodeRecursive(visibleNodes, subNode);
            }
        }
    }

    private void insertNodes(int index, List<TreeNode> nodes) {
        // The index is the parent's position, so -1 from indexOf makes this a no-op. For example,
        // with the parent at 2 and three nodes, they land at 3, 4 and 5 and the notification is
        // (3, 3).
        if (index < 0 || index > (visibleNodes.size() - 1) || nodes == null) {
            return;
        }
        visibleNodes.addAll(index + 1, nodes);
        notifyItemRangeInserted(index + 1, nodes.size());
    }

    private void removeNodes(int index, List<TreeNode> nodes) {
        if (index < 0 || index > (visibleNodes.size() - 1) || nodes == null) {
            return;
        }
        // removeAll drops the nodes wherever they are in the list. The notification, however,
        // reports them as the block right after the parent.
        visibleNodes.removeAll(nodes);
        notifyItemRangeRemoved(index + 1, nodes.size());
    }

    private void notifyNodeChanged(TreeNode node, boolean expanded) {
        // 设置后代节点的展开状态
        List<TreeNode> descendants = TreeNodeHelper.setExpandedRecursive(node, expanded);
        int parentIndex = visibleNodes.indexOf(node);
        // Notifies the parent's row plus one row per returned descendant. An empty list sends no
        // notification.
        if (parentIndex != -1 && descendants.size() > 0) {
            notifyItemRangeChanged(parentIndex, descendants.size() + 1);
        }
    }

    private void notifyChildrenChanged(TreeNode parent, boolean checked) {
        List<TreeNode> all = TreeNodeHelper.setCheckedRecursive(parent, checked);
        int index;
        if (all.size() > 0) {
            // Each returned node that is visible gets its own change notice. Hidden nodes are
            // skipped and are bound fresh once shown.
            for (TreeNode node : all) {
                index = visibleNodes.indexOf(node);
                if (index != -1) {
                    notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory is called twice: first on the placeholder only to read the layout id, then
        // on the inflated view to make the real holder.
        ItemViewHolder phvHolder = viewFactory.createViewHolder(placeholderView, viewType);
        View view = LayoutInflater.from(context).inflate(phvHolder.getLayoutId(), parent, false);
        ItemViewHolder nodeHolder = viewFactory.createViewHolder(view, viewType);
        nodeHolder.setTreeView(treeView);
        return nodeHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        TreeNode node = visibleNodes.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // if view has expandable id, then register onclick event
        if (itemHolder.getClickableViewId() != 0) {
            // Listeners are reassigned on every bind because holders are reused. The null branch
            // below clears a listener that may be left over from an earlier node.
            View localView = itemView.findViewById(itemHolder.getClickableViewId());
            if (localView != null) {
                localView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleNode(node);
                        itemHolder.onItemClicked(node, node.isExpanded());
                    }
                });
            }
        } else if (node.isClickable()) {
            itemView.setOnClickListener(view -> onItemClick(node, itemHolder, view));
        } else {
            itemView.setOnClickListener(null);
        }

        // call the callback after the view of checkbox exists
        if (itemHolder instanceof BaseViewHolder2) {
            if (checkable) {
                // The view with this id must be a CheckBox, or the bind throws. Its state is
                // reloaded from isSelected on each bind.
                View checkboxView = itemView.findViewById(((BaseViewHolder2) itemHolder).getCheckBoxId());
                if (checkboxView==null || !(checkboxView instanceof CheckBox)) {
                    throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
                }
                CheckBox checkBox = (CheckBox) checkboxView;
                checkBox.setChecked(node.isSelected());
                checkBox.setOnClickListener(view -> onCheckBoxClick(node, itemHolder, checkBox, view));
            } else {
                // When the adapter is not checkable, the same id serves as a plain click target
                // that calls onChildClick.
                View clickableView = itemView.findViewById(((BaseViewHolder2) itemHolder).getCheckBoxId());
                clickableView.setOnClickListener(view -> onChildClick(itemHolder, node, view));
            }
        }

        itemHolder.bind(node);
    }

    @Override
    public int getItemViewType(int position) {
        // Depth, which TreeNode.setDepth sets and which defaults to 0, is the view type, so the
        // factory can pick a holder per tree level.
        return visibleNodes.get(position).getDepth();
    }

    @Override
    public int getItemCount() {
        return visibleNodes == null ? 0 : visibleNodes.size();
    }

    /**
     * 折叠node及其子节点
     * @param node to be collapsed
     */
    public void collapseNode(TreeNode node) {
        if (node == null) {
            return;
        }
        // If the node is not visible, indexOf returns -1 and removeNodes leaves the list alone.
        List<TreeNode> descendants = TreeNodeHelper.collapseChildren(node, false);
        removeNodes(visibleNodes.indexOf(node), descendants);
    }

    /**
     * 展开node及其子节点
     * @param node to be expanded
     */
    public void expandNode(TreeNode node) {
        if (node == null) {
            return;
        }
        List<TreeNode> nodes = TreeNodeHelper.expandChildren(node, false);
        insertNodes(visibleNodes.indexOf(node), nodes);
    }

    private void onItemClick(TreeNode node, ItemViewHolder holder, View view) {
        toggleNode(node);
        holder.onItemClicked(node, node.isExpanded());
    }

    private void onCheckBoxClick(TreeNode node, ItemViewHolder holder,
                                 CheckBox checkBox, View view) {
        // For a node whose isChecked is true, the click is only forwarded. Otherwise the CheckBox
        // has already flipped itself, so isChecked() reads the new state.
        if (node.isChecked() ) {
            holder.onItemClicked(node, node.isExpanded());
        }else {
            boolean checked = checkBox.isChecked();
            setNodeChecked(checked, node);

            BaseViewHolder2 baseItemHolder = (BaseViewHolder2) holder;
            baseItemHolder.onSelectionChanged(node, checked);
        }
    }
    private static void onChildClick(ItemViewHolder holder, TreeNode node, View view) {
        BaseViewHolder2 baseItemHolder = (BaseViewHolder2) holder;
        baseItemHolder.onChildClick(node);
    }

    /**
     * 展开/折叠node
     * @param node to be toggled
     */
    public void toggleNode(TreeNode node) {
        // A node whose isChecked is true is never toggled. The flag is flipped first, and the
        // branch below then reads the new value.
        if (!node.isChecked()) {
            node.setExpanded(!node.isExpanded());
            if (node.isExpanded()) {
                expandNode(node);
            }else {
                collapseNode(node);
            }
        }
    }

    public void refreshNodes() {
        buildVisibleNodes();
        // Rebuilds everything and redraws the full list. NodeTreeView.refresh uses this after it
        // changes flags directly.
        notifyDataSetChanged();
    }

    public void setNodeChecked(boolean isChecked, TreeNode node) {
        node.setSelected(isChecked);
        // The node's selected flag is set, and the same boolean is then passed as the expanded
        // value for its descendants. notifyChildrenChanged then handles the checked pass.
        notifyNodeChanged(node, isChecked);
        notifyChildrenChanged(node, isChecked);
    }

    public void setTreeView(NodeTreeView treeView) {
        this.treeView = treeView;
    }
}

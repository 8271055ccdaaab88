package app.tree.holder;

import android.view.View;

/**
 * Builds the holder of a tree row; viewType is the node's depth.
 */
public abstract class NodeViewFactory {
    public abstract ItemViewHolder createViewHolder(View view, int viewType);
}

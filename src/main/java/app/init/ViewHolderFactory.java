/*
 * Supplies the tree view with item holders: every row, whatever its view type, gets a
 * LayeredKnowHolder built with the selection mode and listener given at construction.
 */
package app.init;

import android.view.View;

import com.dratalio.zsyte.student.ui.widget.LayeredKnowHolder;

import app.tree.holder.ItemViewHolder;
import app.tree.holder.NodeViewFactory;

import listener.ItemActionListener;

public class ViewHolderFactory extends NodeViewFactory {
    private ItemActionListener config;
    private boolean multiSelect;

    public ViewHolderFactory(ItemActionListener config, boolean multiSelect) {
        this.config = config;
        this.multiSelect = multiSelect;
    }

    @Override
    public ItemViewHolder createViewHolder(View view, int viewType) {

        // Types -1 and 0 break out to the final return, so each branch yields the same holder with
        // both fixed flags false; only viewType differs between calls.
        switch (viewType) {
            case -1:
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                return new LayeredKnowHolder(view, viewType, false, false, multiSelect, config);
            default:
                return new LayeredKnowHolder(view, viewType, false, false, multiSelect, config);
        }
        return new LayeredKnowHolder(view, viewType, false, false, multiSelect, config);
    }

}

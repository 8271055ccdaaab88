package app.init;

import android.view.View;

import com.dratalio.zsyte.student.ui.widget.TextBookHolder;

import app.tree.holder.ItemViewHolder;
import app.tree.holder.NodeViewFactory;

import listener.ItemActionListener;

/**
 * Rows of the textbook tree: one TextBookHolder per depth, all reporting to one listener.
 */
public class TextbookTreeAdapter extends NodeViewFactory {
    private ItemActionListener listener;

    public TextbookTreeAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder createViewHolder(View view, int viewType) {
        return new TextBookHolder(view, viewType, false, false, listener);
    }
}

package app.init;

import android.view.View;

import com.dratalio.zsyte.student.ui.widget.KnowHowTreeHolder;

import app.tree.holder.ItemViewHolder;
import app.tree.holder.NodeViewFactory;

import listener.ItemActionListener;

/**
 * Rows of the key-knowledge course tree (chapter, section, knowledge point): one KnowHowTreeHolder
 * per depth, all reporting to one listener.
 */
public class ChapterTreeAdapter extends NodeViewFactory {
    private ItemActionListener listener;

    public ChapterTreeAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder createViewHolder(View view, int viewType) {
        return new KnowHowTreeHolder(view, viewType, false, false, listener);
    }
}

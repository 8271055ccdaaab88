/*
 * A RecyclerView holder that caches findViewById results per id in a SparseArray, so each view is
 * looked up only once across rebinds. Every typed getter and setText goes through getView. Its
 * cast to the requested type is unchecked, so a wrong type fails at the caller's assignment.
 */
package holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the app's adapters: finds a row's child views by id and keeps them.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        // A stored null still reads as missing, so an id absent from the row is searched again on
        // every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public <V extends View> V findView(@IdRes int id) {
        return getView(id);
    }

    public View getChildView(@IdRes int id) {
        return getView(id);
    }

    public TextView getTextView(@IdRes int id) {
        return getView(id);
    }

    public TextView findTextView(@IdRes int id) {
        return getView(id);
    }

    public ImageView getImageView(@IdRes int id) {
        return getView(id);
    }

    public ItemViewHolder setText(@IdRes int id, CharSequence text) {
        // Returns the holder so that setText calls can chain.
        getTextView(id).setText(text);
        return this;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}

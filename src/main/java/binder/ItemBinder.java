package binder;

import holder.ItemViewHolder;

/**
 * Fills one row of the app's adapters with its item.
 */
public interface ItemBinder<T> {
    void bindItem(ItemViewHolder holder, int position, T item);
}

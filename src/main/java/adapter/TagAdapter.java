package adapter;

import app.adapter.RecyclerAdapter;

/**
 * A plain list: every row is the one item layout, filled by the ItemBinder.
 */
public class TagAdapter<T> extends RecyclerAdapter<T> {
}

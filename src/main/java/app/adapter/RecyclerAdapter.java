/*
 * Serves a RecyclerView from an item list, with header views placed before the rows and an
 * optional empty view shown in place of the rows. Adapter positions 0 to headers.size()-1 are the
 * headers. After them come either the data rows or a single empty cell, so each data index equals
 * the adapter position minus headers.size(). Every mutator sends RecyclerView a change notice with
 * positions shifted by that header count. It falls back to a full refresh whenever the empty cell
 * appears or disappears, because that changes the item count in a way a range notice cannot
 * describe.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import binder.ItemBinder;
import holder.ItemViewHolder;
import listener.PageLoadListener;
import listener.UploadListener;
import ui.PagingView;

/**
 * The app's list adapter, set up by chained setters: one row layout filled by an ItemBinder, an
 * optional row click, header views and an empty view. The setters return the adapter typed as the
 * caller assigns it; the same setter goes under the several names the screens call it by. The
 * paging settings are kept here so that they chain in any order; PageRecyclerAdapter acts on
 * them.
 */
@SuppressWarnings("unchecked")
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Rows all share type 0, and the empty cell uses -1.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = -1;
    /**
     * Each header gets its own type, 1000 plus its index; with two headers these are 1000 and
     * 1001. This lets onCreateViewHolder find the exact header View, and it only works while row
     * and empty types stay below 1000.
     */
    private static final int TYPE_HEADER = 1000;

    /**
     * Data indices, not adapter positions; the two differ by headers.size().
     */
    protected final List<T> data = new ArrayList<>();
    protected final List<View> headers = new ArrayList<>();
    protected RecyclerView recyclerView;
    @LayoutRes
    protected int layoutId;
    protected ItemBinder<T> binder;
    protected UploadListener<T> clickListener;
    private View emptyView;
    @LayoutRes
    private int emptyLayoutId;
    /** The empty view once the list has shown it (the one set, or the one inflated from the layout). */
    public View emptyLayout;
    // Paging settings, used by PageRecyclerAdapter
    protected boolean loadMoreEnabled;
    protected Runnable refreshAction;
    protected PageLoadListener loadMoreListener;
    protected PagingView pagingView;

    /**
     * The unchecked cast to A lets a caller assign the result to a subclass variable without
     * writing a cast; if the target type does not fit, a ClassCastException is thrown at the call
     * site.
     */
    public <A extends RecyclerAdapter<T>> A setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setItemLayout(@LayoutRes int layoutId) { return setLayoutId(layoutId); }

    public <A extends RecyclerAdapter<T>> A setItemLayoutId(@LayoutRes int layoutId) { return setLayoutId(layoutId); }

    public <A extends RecyclerAdapter<T>> A layoutId(@LayoutRes int layoutId) { return setLayoutId(layoutId); }

    /** Keeps the list the adapter serves; the caller still sets the adapter on it. */
    public <A extends RecyclerAdapter<T>> A setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A bindRecyclerView(RecyclerView recyclerView) { return setRecyclerView(recyclerView); }

    public <A extends RecyclerAdapter<T>> A attachTo(RecyclerView recyclerView) { return setRecyclerView(recyclerView); }

    public <A extends RecyclerAdapter<T>> A attachRecyclerView(RecyclerView recyclerView) { return setRecyclerView(recyclerView); }

    public <A extends RecyclerAdapter<T>> A attachRecycler(RecyclerView recyclerView) { return setRecyclerView(recyclerView); }

    public <A extends RecyclerAdapter<T>> A recyclerView(RecyclerView recyclerView) { return setRecyclerView(recyclerView); }

    public <A extends RecyclerAdapter<T>> A setItemBinder(ItemBinder<T> binder) {
        this.binder = binder;
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setBinder(ItemBinder<T> binder) { return setItemBinder(binder); }

    public <A extends RecyclerAdapter<T>> A setOnBindListener(ItemBinder<T> binder) { return setItemBinder(binder); }

    public <A extends RecyclerAdapter<T>> A itemBinder(ItemBinder<T> binder) { return setItemBinder(binder); }

    public <A extends RecyclerAdapter<T>> A setItemConverter(ItemBinder<T> binder) { return setItemBinder(binder); }

    /** Replaces the rows; null empties the list. */
    public <A extends RecyclerAdapter<T>> A setData(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
        // A full refresh is used because the old and new lists are not compared.
        notifyDataSetChanged();
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setItems(List<T> items) { return setData(items); }

    public <A extends RecyclerAdapter<T>> A items(List<T> items) { return setData(items); }

    public <A extends RecyclerAdapter<T>> A setOnItemClickListener(UploadListener<T> listener) {
        this.clickListener = listener;
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setOnItemClick(UploadListener<T> listener) { return setOnItemClickListener(listener); }

    public <A extends RecyclerAdapter<T>> A setItemListener(UploadListener<T> listener) { return setOnItemClickListener(listener); }

    /** Headers come before the rows, in the order they are added. */
    public <A extends RecyclerAdapter<T>> A addHeaderView(View header) {
        headers.add(header);
        // Adding a header shifts every later position, so the whole list is refreshed.
        notifyDataSetChanged();
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A addHeader(View header) { return addHeaderView(header); }

    /** Shown in place of the rows while there are none. */
    public <A extends RecyclerAdapter<T>> A setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Setting an empty view can change whether the empty cell is counted, and so the item
        // count, which calls for a full refresh.
        notifyDataSetChanged();
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setEmptyLayout(@LayoutRes int emptyLayout) {
        this.emptyLayoutId = emptyLayout;
        notifyDataSetChanged();
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setEnableLoadMore(boolean enabled) { return setLoadMoreEnabled(enabled); }

    public <A extends RecyclerAdapter<T>> A setPaging(boolean enabled) { return setLoadMoreEnabled(enabled); }

    /** Run on pull-to-refresh. */
    public <A extends RecyclerAdapter<T>> A setRefreshAction(Runnable action) {
        this.refreshAction = action;
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setRefreshListener(Runnable action) { return setRefreshAction(action); }

    public <A extends RecyclerAdapter<T>> A setOnRefresh(Runnable action) { return setRefreshAction(action); }

    /** Asked for the next page when the list is scrolled to its end. */
    public <A extends RecyclerAdapter<T>> A setOnLoadMoreListener(PageLoadListener listener) {
        this.loadMoreListener = listener;
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setLoadMoreListener(PageLoadListener listener) { return setOnLoadMoreListener(listener); }

    public <A extends RecyclerAdapter<T>> A setLoadListener(PageLoadListener listener) { return setOnLoadMoreListener(listener); }

    public <A extends RecyclerAdapter<T>> A setPageListener(PageLoadListener listener) { return setOnLoadMoreListener(listener); }

    public <A extends RecyclerAdapter<T>> A setPageLoadListener(PageLoadListener listener) { return setOnLoadMoreListener(listener); }

    /** The paged screen: refreshed on pull-to-refresh when no refresh action is set. */
    public <A extends RecyclerAdapter<T>> A setPagingView(PagingView view) {
        this.pagingView = view;
        return (A) this;
    }

    public <A extends RecyclerAdapter<T>> A setStatusListener(PagingView view) { return setPagingView(view); }

    public void addData(List<T> items) {
        if (items == null || items.isEmpty()) return;
        boolean wasEmpty = data.isEmpty();
        // This is the adapter position of the first new row; with 2 headers and 5 rows it is 7.
        int start = headers.size() + data.size();
        data.addAll(items);
        // When the list was empty, an empty cell may be standing where the rows go, and a range
        // insert cannot replace it, so the whole list is refreshed.
        if (wasEmpty) notifyDataSetChanged();
        else notifyItemRangeInserted(start, items.size());
    }

    public void addAll(List<T> items) { addData(items); }

    public void addItems(List<T> items) { addData(items); }

    /**
     * This returns the adapter's own list, so any change made through it sends no notice until a
     * notify call.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * The position is a data index; an index out of range throws IndexOutOfBoundsException from
     * List.get.
     */
    public T getData(int position) {
        return data.get(position);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void clearData() { clear(); }

    public void removeAll() { clear(); }

    public void clearItems() { clear(); }

    /** The rows, headers and the empty view not counted. */
    public int getDataCount() {
        return data.size();
    }

    public void removeItem(int position) {
        // Out-of-range indices are ignored rather than thrown.
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        // If this removal emptied the list and an empty view is configured, the row turns into the
        // empty cell, so the whole list is refreshed.
        if (showsEmpty()) notifyDataSetChanged();
        else notifyItemRemoved(headers.size() + position);
    }

    /** The row at position was added to the data; shows it. */
    public void insertItem(int position) {
        // The caller must already have added the item to data. A size of 1 with an empty view
        // configured means the empty cell is being replaced by the first row, so the whole list is
        // refreshed.
        if (data.size() == 1 && (emptyView != null || emptyLayoutId != 0)) notifyDataSetChanged();
        else notifyItemInserted(headers.size() + position);
    }

    private boolean showsEmpty() {
        // An empty list with no empty view or layout shows only the headers.
        return data.isEmpty() && (emptyView != null || emptyLayoutId != 0);
    }

    @Override
    public int getItemCount() {
        // With 1 header and no rows this gives 2 if an empty view is configured, and 1 if not.
        return headers.size() + (showsEmpty() ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER + position;
        return showsEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Header Views are used as they are rather than inflated, at the index encoded in the view
        // type. The empty branch also stores the chosen view in emptyLayout.
        if (viewType >= TYPE_HEADER) view = headers.get(viewType - TYPE_HEADER);
        else if (viewType == TYPE_EMPTY) view = emptyLayout = emptyView != null ? emptyView : inflate(parent, emptyLayoutId);
        else view = inflate(parent, layoutId);
        return new ItemViewHolder(view);
    }

    private static View inflate(ViewGroup parent, @LayoutRes int layout) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Headers and the empty cell have no data item, so binding and clicks apply only to rows.
        if (getItemViewType(position) != TYPE_ITEM) return;
        int index = position - headers.size();
        T item = data.get(index);
        // The index passed to the binder is the data index, not the adapter position.
        if (binder != null) binder.bindItem(holder, index, item);
        if (clickListener != null) {
            // The listener is set again on every bind, replacing the one set for the row the
            // holder showed before it was recycled.
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because the holder may have moved since it
                // was bound. getAdapterPosition returns -1 while an update is pending, which gives
                // a negative index here, and the range check then skips the click.
                int current = holder.getAdapterPosition() - headers.size();
                if (current >= 0 && current < data.size()) clickListener.onItemClick(v, current, data.get(current));
            });
        }
    }
}

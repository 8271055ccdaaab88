package listener;

/**
 * Asked by a paging adapter for the next page when its list is scrolled to the end.
 */
public interface PageLoadListener {
    void loadMore();
}

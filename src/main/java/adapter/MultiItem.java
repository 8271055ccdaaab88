package adapter;

/**
 * A list entry of a mixed list: its view type, and its position role (the feedback list's add tile
 * is position 2).
 */
public interface MultiItem {
    int getItemType();

    int getPosition();
}

package app.callback;

/**
 * Tap on a cell of the topic grid dialog, by the topic's 0-based position.
 */
public interface StatusCallback {

    void onTopicClick(int position);
}

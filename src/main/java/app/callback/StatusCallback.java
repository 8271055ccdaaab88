package app.callback;

/**
 * Told which topic was tapped in the topic-grid answer card (LegacyDialogUtils, DialogUtils).
 */
public interface StatusCallback {
    void onTopicClick(int position);
}

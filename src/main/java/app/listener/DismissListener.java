package app.listener;

/**
 * Told when a dialog it was given to is closed.
 */
public interface DismissListener {
    void onDismiss();
}

package app.api;

/**
 * Start, reset, show a message, and set or read a single int value.
 */
public interface ViewHandler {

    void start();

    void showMessage(String str);

    void reset();

    void setValue(int i);

    int getValue();
}

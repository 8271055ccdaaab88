package view;

/**
 * The screen a request reports to (StatusDataCallback): a {@code StatusLayout:*} state over the
 * content, or a loading dialog while it runs.
 */
public interface HomeView {
    void showStatusLayout(String status);

    void showLoading();

    void hideLoading();
}

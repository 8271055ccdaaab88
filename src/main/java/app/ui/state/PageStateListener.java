/*
 * Click callbacks for a page's loading, success, empty, error and normal state views.
 */
package app.ui.state;

import android.view.View;

public interface PageStateListener {

    void onLoadingClick(View view);
    void onSuccessClick(View view);
    void onEmptyClick(View view);
    void onErrorClick(View view);
    void onNorMalClick(View view);
}

package listener;

import android.view.View;

/**
 * Click on a row of the app's adapters: the row's view, its position and its item.
 */
public interface UploadListener<T> {
    void onItemClick(View itemView, int position, T data);
}

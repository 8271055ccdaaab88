/*
 * Declares one click callback per status, and each callback receives the clicked View, marked
 * non-null.
 */
package com.dorraro.layout;

import androidx.annotation.NonNull;
import android.view.View;

public interface OnStatusClickListener {
    void onErrorClick(@NonNull View view);
    void onLoadingClick(@NonNull View view);
    void onNorMalClick(@NonNull View view);
    void onEmptyClick(@NonNull View view);
    void onSuccessClick(@NonNull View view);
}

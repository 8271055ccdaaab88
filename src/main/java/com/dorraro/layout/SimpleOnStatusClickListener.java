/*
 * Implements every OnStatusClickListener callback as an empty method, so a subclass can override
 * only the callbacks it needs.
 */
package com.dorraro.layout;

import androidx.annotation.NonNull;
import android.view.View;

public class SimpleOnStatusClickListener implements OnStatusClickListener {
    @Override
    public void onErrorClick(@NonNull View view) {
    }

    @Override
    public void onLoadingClick(@NonNull View view) {
    }

    @Override
    public void onNorMalClick(@NonNull View view) {
    }

    @Override
    public void onEmptyClick(@NonNull View view) {
    }

    @Override
    public void onSuccessClick(@NonNull View view) {
    }
}

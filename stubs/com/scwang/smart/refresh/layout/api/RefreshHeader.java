// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart): the served AARs are compiled against the
// old support library and can't link with androidx. A header view shown while refreshing.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** Shows the state: pulling (false, false), refreshing (true, false) or finished (false, true). */
    void onStateChanged(boolean refreshing, boolean finished);
}

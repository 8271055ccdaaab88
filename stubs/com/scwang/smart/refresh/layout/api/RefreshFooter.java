// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart): the served AARs are compiled against the
// old support library and can't link with androidx. A footer view shown while loading more, or when there is no more data.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void onStateChanged(boolean loading, boolean noMoreData);
}

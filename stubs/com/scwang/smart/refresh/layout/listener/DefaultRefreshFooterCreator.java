// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart): the served AARs are compiled against the
// old support library and can't link with androidx. Builds the footer of every new layout.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}

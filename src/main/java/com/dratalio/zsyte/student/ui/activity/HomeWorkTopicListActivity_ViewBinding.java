/*
 * Binds HomeWorkTopicListActivity's web view and swipe refresh layout from source, and clears both
 * fields on unbind.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class HomeWorkTopicListActivity_ViewBinding implements Unbinder {
    private HomeWorkTopicListActivity target;

    public HomeWorkTopicListActivity_ViewBinding(HomeWorkTopicListActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a layout that lacks either id throws here.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeWorkTopicListActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.swipeRefreshLayout = null;
    }
}

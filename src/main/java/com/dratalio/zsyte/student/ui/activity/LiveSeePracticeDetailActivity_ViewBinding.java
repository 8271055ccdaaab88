/*
 * Binds the web view and the swipe refresh layout of LiveSeePracticeDetailActivity from its
 * inflated layout for ButterKnife, then releases them through the Unbinder contract: the
 * constructor looks each one up by id and required type, and unbind sets both fields back to null.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

public class LiveSeePracticeDetailActivity_ViewBinding implements Unbinder {
    private LiveSeePracticeDetailActivity target;

    public LiveSeePracticeDetailActivity_ViewBinding(LiveSeePracticeDetailActivity target, View source) {
        this.target = target;

        // The lookup fails if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveSeePracticeDetailActivity target = this.target;
        // A second unbind throws, because the first one already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.swipeRefreshLayout = null;
    }
}

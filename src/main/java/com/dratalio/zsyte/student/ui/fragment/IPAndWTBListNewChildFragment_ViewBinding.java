/*
 * Binds the list fragment's three views and its network-status strings from an inflated view;
 * unbind releases the view fields and may be called only once.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class IPAndWTBListNewChildFragment_ViewBinding implements Unbinder {
    private IPAndWTBListNewChildFragment target;

    public IPAndWTBListNewChildFragment_ViewBinding(IPAndWTBListNewChildFragment target, View view) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.m_web_view, "field 'mWebView'", CustomWebView.class);
        target.progressbar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'progressbar'", AppCompatImageView.class);

        Resources res = view.getContext().getResources();
        target.netWorkArray = res.getStringArray(R.array.net_work_status);

    }

    @Override
    public void unbind() {
        IPAndWTBListNewChildFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.swipeRefreshLayout = null;
        target.mWebView = null;
        target.progressbar = null;
    }
}

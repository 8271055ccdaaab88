/*
 * Fills the activity's three view fields and its network-status string array from the inflated
 * layout, and sets the view fields back to null on unbind.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class IPAndWTBListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null once unbind has run.
     */
    private IPAndWTBListActivity target;

    public IPAndWTBListActivity_ViewBinding(IPAndWTBListActivity target, View source) {
        this.target = target;
        // Each lookup throws an error naming the field if the view is missing or has another type.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.custom_web_view, "field 'mWebView'", CustomWebView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", AppCompatImageView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The string array comes from resources, not from a view, and unbind leaves it in place.
        target.netWorkArray = res.getStringArray(R.array.net_work_status);
    }

    @Override
    public void unbind() {
        IPAndWTBListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.swipeRefreshLayout = null;
        target.mWebView = null;
        target.progressbar = null;
    }
}

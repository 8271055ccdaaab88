/*
 * Looks up RefreshFragment's swipe refresh layout and recycler view in the inflated view when
 * constructed, and clears both fields on unbind.
 */
package com.dratalio.zsyte.student.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratalio.zsyte.student.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds RefreshFragment's pull-to-refresh layout and list; the subclasses' bindings extend it.
 */
public class RefreshFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind, so it also marks that the bindings are gone.
     */
    private RefreshFragment target;

    public RefreshFragment_ViewBinding(RefreshFragment target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefreshFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}

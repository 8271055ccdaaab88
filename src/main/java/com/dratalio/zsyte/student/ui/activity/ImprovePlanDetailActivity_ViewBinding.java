/*
 * Links ImprovePlanDetailActivity's view pager to its layout view when constructed and drops that
 * reference on unbind; a second unbind throws because target is already null.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import com.alnevel.library.common.widget.CustomViewPager;
import com.dratalio.zsyte.student.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ImprovePlanDetailActivity's pager (its one @BindView).
 */
public class ImprovePlanDetailActivity_ViewBinding implements Unbinder {
    private ImprovePlanDetailActivity target;

    public ImprovePlanDetailActivity_ViewBinding(ImprovePlanDetailActivity target, View source) {
        this.target = target;
        // Throws if the layout lacks view_pager or it is not a CustomViewPager; the quoted text
        // names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImprovePlanDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
    }
}

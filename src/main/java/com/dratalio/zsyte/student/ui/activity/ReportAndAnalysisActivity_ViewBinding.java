/*
 * Looks up the activity's view pager by id and stores it in the activity's field, then clears that
 * field again on unbind. The first constructor uses the window's decor view as the search root.
 * unbind may run only once per binding.
 */
package com.dratalio.zsyte.student.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.common.widget.CustomViewPager;
import com.dratalio.zsyte.student.R;

/**
 * 测评报告 + 试卷分析
 */

public class ReportAndAnalysisActivity_ViewBinding implements Unbinder {

    private ReportAndAnalysisActivity target;

    @UiThread
    public ReportAndAnalysisActivity_ViewBinding(ReportAndAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportAndAnalysisActivity_ViewBinding(ReportAndAnalysisActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not a CustomViewPager, so a layout change
        // shows up at bind time rather than as a later null.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.report_analysis_view_pager, "field 'mViewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportAndAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind call hits the exception
        // above.
        this.target = null;
        target.mViewPager = null;
    }
}

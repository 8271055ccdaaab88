/*
 * Binds KnowHowCourseFragment's view fields from a source view, and sends clicks on the title text
 * and the network-status icon to the fragment's onViewClick. unbind reverses this work: it clears
 * the fields and detaches both listeners. It may run only once per binding.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

/**
 * 支招
 */
public class KnowHowCourseFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks these bindings as already cleared.
     */
    private KnowHowCourseFragment target;

    public KnowHowCourseFragment_ViewBinding(final KnowHowCourseFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.flLayoutKnowHowRoot = Utils.findRequiredViewAsType(source, R.id.fl_layout_know_how_root, "field 'flLayoutKnowHowRoot'", FrameLayout.class);
        // The lookup message names both the field and the click method, so a missing view reports
        // everything that depends on it.
        View view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvTitle' and method 'onViewClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_content, "field 'tvTitle'", AppCompatTextView.class);
        // The raw view is kept so unbind can remove its listener after target.tvTitle has been
        // nulled.
        tvTitleView = view;
        // ButterKnife's DebouncingOnClickListener collapses rapid repeat taps into one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_net_status, "field 'ivNetStatus' and method 'onViewClick'");
        target.ivNetStatus = Utils.castView(view, R.id.iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
        ivNetStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        KnowHowCourseFragment target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.flLayoutKnowHowRoot = null;
        target.tvTitle = null;
        target.ivNetStatus = null;
        target.viewLine = null;

        // Listeners are removed through the stored views, because the fragment's own fields were
        // nulled just above.
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        ivNetStatusView.setOnClickListener(null);
        ivNetStatusView = null;
    }

    /**
     * These views are assigned in the constructor and are only read back in unbind.
     */
    private View tvTitleView;
    private View ivNetStatusView;
}

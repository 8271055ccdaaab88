/*
 * Binds the activity_live_report_and_detail layout, a FrameLayout root holding one
 * CustomViewPager, into a final field. inflate creates the tree and passes its root to bind. bind
 * looks up the pager by ID and throws naming it if it is absent; otherwise it casts the root and
 * builds the binding.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

public final class ActivityLiveReportAndDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child this binding exposes; nothing in this class sets an adapter on it.
     */
    @NonNull
    public final CustomViewPager viewPagerLiveReportAndDetail;

    private ActivityLiveReportAndDetailBinding(@NonNull FrameLayout rootView,
            @NonNull CustomViewPager viewPagerLiveReportAndDetail) {
        this.rootView = rootView;
        this.viewPagerLiveReportAndDetail = viewPagerLiveReportAndDetail;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveReportAndDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveReportAndDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so root is the FrameLayout itself. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_live_report_and_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveReportAndDetailBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always reports R.id.viewPagerLiveReportAndDetail.
        missingId: {
            id = R.id.viewPagerLiveReportAndDetail;
            CustomViewPager viewPagerLiveReportAndDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerLiveReportAndDetail == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ActivityLiveReportAndDetailBinding((FrameLayout) rootView,
                    viewPagerLiveReportAndDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

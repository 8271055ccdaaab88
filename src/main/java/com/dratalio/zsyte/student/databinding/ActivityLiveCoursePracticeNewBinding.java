/*
 * Binds the activity_live_course_practice_new layout, whose two children are included layouts,
 * into nested binding objects rather than plain views. bind finds each include's root by ID and
 * hands it to that include's own binding class, so callers reach the indicator and pager layouts
 * through those child bindings. The indicator is checked first, and the first missing ID is named
 * in the thrown exception.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityLiveCoursePracticeNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child binding for the indicator include; its own bind has already checked the views inside
     * it.
     */
    @NonNull
    public final LayoutMagicIndicatorBinding liveCourseIndicator;

    @NonNull
    public final LayoutViewPagerBinding liveCourseViewPager;

    private ActivityLiveCoursePracticeNewBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutMagicIndicatorBinding liveCourseIndicator,
            @NonNull LayoutViewPagerBinding liveCourseViewPager) {
        this.rootView = rootView;
        this.liveCourseIndicator = liveCourseIndicator;
        this.liveCourseViewPager = liveCourseViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveCoursePracticeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveCoursePracticeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so root is the LinearLayout that bind casts; attaching afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_live_course_practice_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveCoursePracticeNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.live_course_indicator;
            View liveCourseIndicator = ViewBindings.findChildViewById(rootView, id);
            if (liveCourseIndicator != null) {
                // The indicator is bound before the pager is looked up. A view missing inside the
                // indicator include therefore throws from LayoutMagicIndicatorBinding.bind before
                // the pager is checked at all.
                LayoutMagicIndicatorBinding binding_liveCourseIndicator = LayoutMagicIndicatorBinding.bind(liveCourseIndicator);
                id = R.id.live_course_view_pager;
                View liveCourseViewPager = ViewBindings.findChildViewById(rootView, id);
                if (liveCourseViewPager != null) {
                    LayoutViewPagerBinding binding_liveCourseViewPager = LayoutViewPagerBinding.bind(liveCourseViewPager);
                    return new ActivityLiveCoursePracticeNewBinding((LinearLayout) rootView,
                            binding_liveCourseIndicator, binding_liveCourseViewPager);
                }
            }
            // Reached only when one of the two lookups returned null, with id holding the last ID
            // assigned. A missing indicator reports R.id.live_course_indicator; a missing pager
            // reports R.id.live_course_view_pager.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_live_course_practice layout, a LinearLayout root holding a TabLayout and a
 * ViewPager, into final fields. inflate builds the tree and delegates to bind, which looks up both
 * children by ID and throws naming the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityLiveCoursePracticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The tab strip and the pager are only held here; nothing in this class links them to each
     * other.
     */
    @NonNull
    public final TabLayout tabLayoutLiveBackPractice;

    @NonNull
    public final ViewPager viewPagerLiveBackPractice;

    private ActivityLiveCoursePracticeBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayoutLiveBackPractice,
            @NonNull ViewPager viewPagerLiveBackPractice) {
        this.rootView = rootView;
        this.tabLayoutLiveBackPractice = tabLayoutLiveBackPractice;
        this.viewPagerLiveBackPractice = viewPagerLiveBackPractice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own LinearLayout, which bind casts. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_live_course_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveCoursePracticeBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and lands on the throw, with id set to the
        // lookup that failed. For example, a missing pager leaves id at
        // R.id.viewPagerLiveBackPractice.
        missingId: {
            id = R.id.tabLayoutLiveBackPractice;
            TabLayout tabLayoutLiveBackPractice = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutLiveBackPractice == null) {
                break missingId;
            }

            id = R.id.viewPagerLiveBackPractice;
            ViewPager viewPagerLiveBackPractice = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerLiveBackPractice == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other type throws ClassCastException
            // here.
            return new ActivityLiveCoursePracticeBinding((LinearLayout) rootView,
                    tabLayoutLiveBackPractice, viewPagerLiveBackPractice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

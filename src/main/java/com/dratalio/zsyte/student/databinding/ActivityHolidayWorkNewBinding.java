/*
 * The activity_holiday_work_new layout is a single ViewPager2, so no child lookup is needed: bind
 * casts the root and stores that same object both as the root and as holidayWorkViewPager2.
 * inflate creates the view and forwards it to bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityHolidayWorkNewBinding implements ViewBinding {
    @NonNull
    private final ViewPager2 rootView;

    /**
     * The same object as rootView, so this field and getRoot are interchangeable.
     */
    @NonNull
    public final ViewPager2 holidayWorkViewPager2;

    private ActivityHolidayWorkNewBinding(@NonNull ViewPager2 rootView,
            @NonNull ViewPager2 holidayWorkViewPager2) {
        this.rootView = rootView;
        this.holidayWorkViewPager2 = holidayWorkViewPager2;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHolidayWorkNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHolidayWorkNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the pager itself; it is attached by hand,
        // and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_holiday_work_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHolidayWorkNewBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ViewPager2.
        ViewPager2 holidayWorkViewPager2 = (ViewPager2) rootView;
        return new ActivityHolidayWorkNewBinding(holidayWorkViewPager2, holidayWorkViewPager2);
    }
}

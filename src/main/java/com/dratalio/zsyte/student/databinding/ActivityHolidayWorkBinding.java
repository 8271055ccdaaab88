/*
 * The activity_holiday_work layout is a single CustomViewPager, so no child lookup is needed: bind
 * casts the root and stores that same object both as the root and as holidayWorkViewPager. inflate
 * creates the view and forwards it to bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

import androidx.viewbinding.ViewBinding;

public final class ActivityHolidayWorkBinding implements ViewBinding {
    @NonNull
    private final CustomViewPager rootView;

    /**
     * The same object as rootView, so this field and getRoot are interchangeable.
     */
    @NonNull
    public final CustomViewPager holidayWorkViewPager;

    private ActivityHolidayWorkBinding(@NonNull CustomViewPager rootView,
            @NonNull CustomViewPager holidayWorkViewPager) {
        this.rootView = rootView;
        this.holidayWorkViewPager = holidayWorkViewPager;
    }

    @Override
    @NonNull
    public CustomViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHolidayWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHolidayWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the pager itself; it is attached by hand,
        // and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_holiday_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHolidayWorkBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a CustomViewPager.
        CustomViewPager holidayWorkViewPager = (CustomViewPager) rootView;
        return new ActivityHolidayWorkBinding(holidayWorkViewPager, holidayWorkViewPager);
    }
}

/*
 * Binds LiveCourseDetailActivity's annotated fields to the views and strings under a given root
 * view, and routes taps on the detail link and the header button to onViewClick. The constructor
 * performs every lookup at once, and unbind reverses them and may run once per instance.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveCourseDetailActivity_ViewBinding implements Unbinder {
    private LiveCourseDetailActivity target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners.
     */
    private View view2131297732;
    private View view2131297729;

    public LiveCourseDetailActivity_ViewBinding(final LiveCourseDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with a message naming the field if the id is missing from the layout
        // or the view has another type.
        target.tvHeadSubjects = Utils.findRequiredViewAsType(source, R.id.tv_head_subjects, "field 'tvHeadSubjects'", AppCompatTextView.class);
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", AppCompatTextView.class);
        target.tvHeadContent = Utils.findRequiredViewAsType(source, R.id.tv_head_content, "field 'tvHeadContent'", AppCompatTextView.class);
        target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", AppCompatTextView.class);
        // The view is first found as a plain View so the same reference can both hold the listener
        // and be cast to the field's type.
        view = Utils.findRequiredView(source, R.id.tv_head_detail, "field 'tvHeadDetail' and method 'onViewClick'");
        target.tvHeadDetail = Utils.castView(view, R.id.tv_head_detail, "field 'tvHeadDetail'", AppCompatTextView.class);
        view2131297732 = view;
        // The debouncing listener filters rapid repeated taps before calling onViewClick, which
        // tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_head_btn, "field 'tvHeadBtn' and method 'onViewClick'");
        target.tvHeadBtn = Utils.castView(view, R.id.tv_head_btn, "field 'tvHeadBtn'", AppCompatTextView.class);
        view2131297729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);

        // The format strings come from the resources of the root view's context, as they stand at
        // bind time.
        Resources res = source.getContext().getResources();
        target.liveCourseNameFormat = res.getString(R.string.live_course_name_format);
        target.liveCourseTeacherFormat = res.getString(R.string.live_course_teacher_format);
        target.liveCourseCountLessonFormat = res.getString(R.string.live_course_count_lesson_format);
    }

    @Override
    public void unbind() {
        LiveCourseDetailActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadSubjects = null;
        target.tvHeadTitle = null;
        target.tvHeadContent = null;
        target.tvHeadDate = null;
        target.tvHeadDetail = null;
        target.tvHeadBtn = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        view2131297732.setOnClickListener(null);
        view2131297732 = null;
        view2131297729.setOnClickListener(null);
        view2131297729 = null;
    }
}

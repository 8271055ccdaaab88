/*
 * Extends the base refresh-fragment binding: the parent binds the shared views, and this class
 * then loads both format strings from the resources of the source view's context.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.RefreshFragment_ViewBinding;

public class LiveCourseChildFragment_ViewBinding extends RefreshFragment_ViewBinding {

    public LiveCourseChildFragment_ViewBinding(LiveCourseChildFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        // These strings are read once here and used later by bindItem in every row.
        target.liveCourseNameFormat = res.getString(R.string.live_course_name_content_format);
        target.liveCourseCountLessonFormat = res.getString(R.string.live_course_name_start_time_format);
    }
}

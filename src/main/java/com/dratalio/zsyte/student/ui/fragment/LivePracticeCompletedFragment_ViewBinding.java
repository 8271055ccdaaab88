/*
 * Fills the fragment's resource fields after the base binding has run, reading the status label
 * array and four format and label strings from the resources of the source view's context, one per
 * annotated field in LivePracticeCompletedFragment.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.res.Resources;
import android.view.View;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.RefreshFragment_ViewBinding;

public class LivePracticeCompletedFragment_ViewBinding extends RefreshFragment_ViewBinding {
    public LivePracticeCompletedFragment_ViewBinding(LivePracticeCompletedFragment target, View source) {
        // The base constructor binds the inherited list and refresh views before the resource
        // fields below are set.
        super(target, source);
        Resources res = source.getContext().getResources();
        target.typeArray = res.getStringArray(R.array.class_after_practice_status);
        target.dateFormat = res.getString(R.string.live_practice_date_format);
        target.peopleFormat = res.getString(R.string.live_practice_people_format);
        target.seePractice = res.getString(R.string.live_practice_see_practice);
        target.seeReport = res.getString(R.string.live_practice_see_report);
    }
}

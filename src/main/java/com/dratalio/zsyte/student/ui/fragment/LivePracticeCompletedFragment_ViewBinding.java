package com.dratalio.zsyte.student.ui.fragment;

import android.content.res.Resources;
import android.view.View;

import com.dratalio.zsyte.student.ui.base.RefreshFragment_ViewBinding;

/**
 * Resolves the bound resources once, at bind time. The ids must match the annotations on
 * LivePracticeCompletedFragment.
 */
public class LivePracticeCompletedFragment_ViewBinding extends RefreshFragment_ViewBinding {
    public LivePracticeCompletedFragment_ViewBinding(LivePracticeCompletedFragment target, View source) {
        super(target, source);
        Resources res = source.getContext().getResources();
        target.typeArray = res.getStringArray(2130903048);
        target.dateFormat = res.getString(2131820813);
        target.peopleFormat = res.getString(2131820814);
        target.seePractice = res.getString(2131820819);
        target.seeReport = res.getString(2131820821);
    }
}

/*
 * Runs the base list binding, then fills the red color and the date and teacher format strings
 * from the source view's context, one per annotated resource field in LivePracticeTBDFragment.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.RefreshFragment_ViewBinding;

public class LivePracticeTBDFragment_ViewBinding extends RefreshFragment_ViewBinding {
    public LivePracticeTBDFragment_ViewBinding(LivePracticeTBDFragment target, View source) {
        super(target, source);
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the color in the same way on old and new API levels.
        target.redColor = ContextCompat.getColor(context, R.color.colorRed);
        target.dateFormat = res.getString(R.string.live_practice_date_format);
        target.teacherFormat = res.getString(R.string.live_practice_teacher_format);
    }
}

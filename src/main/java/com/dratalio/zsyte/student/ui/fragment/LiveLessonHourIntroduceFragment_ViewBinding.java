/*
 * Binds the four text views of LiveLessonHourIntroduceFragment from its root view. Each lookup is
 * required, so a missing view fails during binding and reports its field name. unbind nulls all
 * four fields and may run only once.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class LiveLessonHourIntroduceFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only until unbind; null marks the bindings as cleared.
     */
    private LiveLessonHourIntroduceFragment target;

    public LiveLessonHourIntroduceFragment_ViewBinding(LiveLessonHourIntroduceFragment target, View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
        target.tvExamTitle = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tvExamTitle'", AppCompatTextView.class);
        target.tvExamDate = Utils.findRequiredViewAsType(source, R.id.tv_exam_date, "field 'tvExamDate'", AppCompatTextView.class);
        target.tvExamPointDetail = Utils.findRequiredViewAsType(source, R.id.tv_exam_point_detail, "field 'tvExamPointDetail'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        LiveLessonHourIntroduceFragment target = this.target;
        // A second unbind throws IllegalStateException rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the fragment holding no views once its layout is gone.
        target.tvNum = null;
        target.tvExamTitle = null;
        target.tvExamDate = null;
        target.tvExamPointDetail = null;
    }
}

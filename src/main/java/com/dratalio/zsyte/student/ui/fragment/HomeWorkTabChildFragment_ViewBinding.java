/*
 * Fills the fragment's format strings and button labels from the view's resources after the base
 * binding runs, each field taking the resource named on its @BindString annotation.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.RefreshFragment_ViewBinding;

public class HomeWorkTabChildFragment_ViewBinding extends RefreshFragment_ViewBinding {

    /**
     * The resources come from the source view's context, so the strings match that view's current
     * locale and configuration.
     */
    public HomeWorkTabChildFragment_ViewBinding(HomeWorkTabChildFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.endDateFormat = res.getString(R.string.formatEndDateStudent);
        target.startDateFormat = res.getString(R.string.formatStartDate);
        target.subjectFormat = res.getString(R.string.formatSubject);

        target.studentNameFormat = res.getString(R.string.formatStudentName);
        target.paperNameFormat = res.getString(R.string.formatPapername);
        target.closeDateFormat = res.getString(R.string.formaCloseDate);
        target.submitFormat = res.getString(R.string.formatSubmit);

        target.downloadStr = res.getString(R.string.download);
        target.sendStr = res.getString(R.string.send);
        target.answerStr = res.getString(R.string.answer);
        target.seeStr = res.getString(R.string.see);
    }
}

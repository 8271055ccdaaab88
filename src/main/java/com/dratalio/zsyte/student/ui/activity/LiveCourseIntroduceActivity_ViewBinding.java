/*
 * Binds LiveCourseIntroduceActivity's views, status label array, three colours and format string
 * from a root view, and unbind clears the view fields once. None of these views gets a click
 * listener, so unbind has no listeners to remove.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class LiveCourseIntroduceActivity_ViewBinding implements Unbinder {
    private LiveCourseIntroduceActivity target;

    public LiveCourseIntroduceActivity_ViewBinding(LiveCourseIntroduceActivity target, View source) {
        this.target = target;

        // Each required lookup fails, naming the field, if the id is absent or the view has
        // another type.
        target.tvSubjects = Utils.findRequiredViewAsType(source, R.id.tv_subjects, "field 'tvSubjects'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
        target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
        target.recyclerViewGrade = Utils.findRequiredViewAsType(source, R.id.recycler_view_grade, "field 'recyclerViewGrade'", RecyclerView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", AppCompatTextView.class);
        target.recyclerViewOutline = Utils.findRequiredViewAsType(source, R.id.recycler_view_outline, "field 'recyclerViewOutline'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.liveTypeArray = res.getStringArray(R.array.live_type_array);
        // ContextCompat.getColor resolves each colour through the context on platform versions
        // both before and after the theme-aware getColor.
        target.colorOrange = ContextCompat.getColor(context, R.color.colorOrange);
        target.colorRed = ContextCompat.getColor(context, R.color.colorRed);
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
        target.introduceFormat = res.getString(R.string.live_course_introduce_format);
    }

    /**
     * Only the view references are cleared; the array, colours and string stay in the activity's
     * fields. A second call throws because target is nulled first.
     */
    @Override
    public void unbind() {
        LiveCourseIntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubjects = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.ivUserHeader = null;
        target.tvUserName = null;
        target.recyclerViewGrade = null;
        target.tvDescribe = null;
        target.recyclerViewOutline = null;
    }
}

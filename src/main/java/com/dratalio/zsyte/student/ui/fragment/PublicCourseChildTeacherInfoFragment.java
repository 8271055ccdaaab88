/*
 * Shows a teacher's avatar, name and HTML introduction, taken from the CourseDetailEntity in the
 * fragment's arguments. newInstance stores the entity under "entity", and lazyLoadData reads it
 * and fills the three bound views. A placeholder is shown when the introduction is null or empty.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import app.storage.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class PublicCourseChildTeacherInfoFragment extends BaseFragment {

    @BindView(R.id.course_child_teacher_info_header)
    CircleImageView courseChildTeacherInfoHeader;
    @BindView(R.id.course_child_teacher_info_name)
    AppCompatTextView courseChildTeacherInfoName;
    @BindView(R.id.course_child_teacher_info_info_text)
    AppCompatTextView courseChildTeacherInfoRemark;


    /**
     * The "entity" key must match the one read in lazyLoadData.
     */
    public static PublicCourseChildTeacherInfoFragment newInstance(CourseDetailEntity entity) {
        Bundle bd = new Bundle();
        PublicCourseChildTeacherInfoFragment fragment = new PublicCourseChildTeacherInfoFragment();
        bd.putParcelable("entity", entity);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coure_child_teacher_info_fragment;
    }

    @Override
    protected void lazyLoadData() {
        // Missing arguments or a missing entity leave all three views unfilled.
        if (bundle == null) return;
        CourseDetailEntity entity = bundle.getParcelable("entity");
        if (entity == null) return;
        // The avatar load is handed to ImageLoader and completes on its own. The name and
        // introduction are set without waiting for it.
        ImageLoader.loadUrl(courseChildTeacherInfoHeader, entity.getTeacherFace());
        courseChildTeacherInfoName.setText(entity.getTeacherName());
        // Uses the single-argument Html.fromHtml, unlike the introduction fragment, which uses
        // HtmlCompat with legacy mode.
        courseChildTeacherInfoRemark.setText(Html.fromHtml(TextUtils.isEmpty(entity.getTeacherRemark()) ? "暂无介绍" : entity.getTeacherRemark()));
    }
}

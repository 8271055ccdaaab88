/*
 * Shows a course's teacher: avatar, name and an introduction rendered from HTML, all taken from
 * the CourseDetailEntity stored in the arguments under "entity". The three view fields are filled
 * by the matching _ViewBinding class; with no arguments or no entity, initActivityCreated leaves
 * them untouched.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import app.storage.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseChildTeacherInfoFragment extends BaseFragment {

    @BindView(R.id.course_child_teacher_info_header)
    CircleImageView courseChildTeacherInfoHeader;
    @BindView(R.id.course_child_teacher_info_name)
    AppCompatTextView courseChildTeacherInfoName;
    @BindView(R.id.course_child_teacher_info_remark)
    AppCompatTextView courseChildTeacherInfoRemark;

    /**
     * Uses the same "entity" key that initActivityCreated reads.
     */
    public static CourseChildTeacherInfoFragment newInstance(CourseDetailEntity entity) {
        Bundle bundle = new Bundle();
        CourseChildTeacherInfoFragment fragment = new CourseChildTeacherInfoFragment();
        bundle.putParcelable("entity", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_child_teacher_info;
    }

    @Override
    protected void initActivityCreated() {
        if (null == bundle) return;
        CourseDetailEntity entity = bundle.getParcelable("entity");
        if (null == entity) return;

        ImageLoader.display(courseChildTeacherInfoHeader, entity.getTeacherFace());
        courseChildTeacherInfoName.setText(entity.getTeacherName());
        // The remark is parsed as HTML, so its tags render as formatting; a null or empty remark
        // falls back to the fixed text "暂无介绍".
        courseChildTeacherInfoRemark.setText(Html.fromHtml(TextUtils.isEmpty(entity.getTeacherRemark()) ? "暂无介绍" : entity.getTeacherRemark()));
    }
}

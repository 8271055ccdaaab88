/*
 * Shows two subject images. Each one opens the teacher list for one branch, liberal arts or
 * science, by passing its own route string. Nothing is loaded here, so lazyLoadData stays empty.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.activity.CourseTeacherListActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;

public class PublicCourseTeacherFragment extends BaseFragment {

    public PublicCourseTeacherFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_public_course_teacher;
    }

    @Override
    protected void lazyLoadData() {

    }

    @OnClick({R.id.ivLiberalArts, R.id.ivScience})
    public void onViewClicked(View view) {
        // Both images share this handler through the @OnClick ids, and any other id falls through
        // without action.
        switch (view.getId()) {
            case R.id.ivLiberalArts:
                CourseTeacherListActivity.startActivity("course://teacher/liberal/arts");
                break;
            case R.id.ivScience:
                CourseTeacherListActivity.startActivity("course://teacher/science");
                break;
        }

    }

}

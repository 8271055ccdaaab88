package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.activity.CourseTeacherListActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;

public class CourseTeacherFragment extends BaseFragment {
    @OnClick({R.id.course_teacher_liberal_arts, R.id.course_teacher_science})
    public void onViewClicked(View view) {
        // Ids other than these two fall through with no action.
        switch (view.getId()) {
            case R.id.course_teacher_liberal_arts://文科
                CourseTeacherListActivity.start("course://teacher/liberal/arts");
                break;
            case R.id.course_teacher_science://理科
                CourseTeacherListActivity.start("course://teacher/science");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_teacher;
    }

    @Override
    protected void initActivityCreated() {

    }
}

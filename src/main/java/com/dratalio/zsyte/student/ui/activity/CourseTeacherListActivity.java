/*
 * Shows one teacher course list under a toolbar. startActivity stores a route string in the
 * extras. initView sets the title from that route and places a PublicCourseListFragment in
 * course_teacher_fragment. The science route selects "1" as the fragment's first argument, and any
 * other route selects "2".
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.fragment.PublicCourseListFragment;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

import utils.AppUtils;

/**
 * 教师课程列表
 */
public class CourseTeacherListActivity extends BaseActivity {
    /**
     * The layout's own toolbar: showToolBar returns false, and initView passes this one to
     * initToolbar instead.
     */
    @BindView(R.id.activity_toolbar)
    SimpleToolbar activityToolbar;
    @BindView(R.id.course_teacher_fragment)
    FrameLayout courseTeacherFragment;

    /**
     * 理综教师课程列表 文综教师课程列表
     */
    public static void startActivity(String routeName) {
        Bundle args = new Bundle();
        args.putString("course://teacher/list", routeName);
        AppUtils.startActivityWithBundle(CourseTeacherListActivity.class, args);
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_teacher_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // When launched without extras, the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        String routeName = bundle.getString("course://teacher/list", "");
        // An unrecognized route keeps the toolbar's default title but still shows a list, with "2"
        // as the first argument.
        switch (routeName) {
            case "course://teacher/science":
                activityToolbar.setTitle(R.string.course_teacher_science);
                break;
            case "course://teacher/liberal/arts":
                activityToolbar.setTitle(R.string.course_teacher_liberal_arts);
                break;
            default:
        }
        initToolbar(activityToolbar);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.course_teacher_fragment, PublicCourseListFragment.newInstance(
                        TextUtils.equals("course://teacher/science", routeName) ? "1" : "2",
                        "1", "2"
                ))
                .commit();
    }
}

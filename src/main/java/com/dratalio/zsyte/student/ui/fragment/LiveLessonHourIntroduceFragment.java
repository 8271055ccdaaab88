/*
 * Shows the introduction of a live course's first chapter: its name, start time, number and
 * description. The course is passed as a Parcelable in the fragment arguments. When arguments are
 * missing, the entity is null, or the chapter list is empty, only the empty status is shown.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveCourseDetailEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;

/**
 * 课程介绍
 */
public class LiveLessonHourIntroduceFragment extends BaseFragment {
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;

    @BindView(R.id.tv_exam_title)
    AppCompatTextView tvExamTitle;

    @BindView(R.id.tv_exam_date)
    AppCompatTextView tvExamDate;

    @BindView(R.id.tv_exam_point_detail)
    AppCompatTextView tvExamPointDetail;

    /**
     * The entity is stored as a Parcelable, so it must survive being saved and restored with the
     * arguments.
     */
    public static LiveLessonHourIntroduceFragment newInstance(LiveCourseDetailEntity live) {
        LiveLessonHourIntroduceFragment fragment = new LiveLessonHourIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("liveCourseDetailEntity", live);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_history_intro;
    }

    @Override
    protected void lazyLoadData() {
        if (arguments == null) {
            setStatus("StatusLayout:Empty");
            return;
        }
        LiveCourseDetailEntity introduce = arguments.getParcelable("liveCourseDetailEntity");
        // The chapter list must not be null, since isEmpty is called on it. Only the first chapter
        // is ever shown.
        if (introduce != null && !introduce.getChapter().isEmpty()) {
            LiveCourseDetailEntity.ChapterBean history = introduce.getChapter().get(0);
            tvExamTitle.setText(history.getCourseChapterName());
            tvExamDate.setText(history.getChapterStartTime());
            // String.valueOf turns the number into text, so setText does not treat it as a string
            // resource id.
            tvNum.setText(String.valueOf(history.getNo()));
            tvExamPointDetail.setText(history.getChapterIntroduce());
        } else {
            setStatus("StatusLayout:Empty");
        }
    }
}

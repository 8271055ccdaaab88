/*
 * Shows a course's introduction text. newInstance stores the CourseDetailEntity under the key
 * "entity", and once the activity is created the remark is read back and rendered as HTML into the
 * text view. A null or empty remark is replaced by a fixed placeholder message.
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

public class CourseChildInfoFragment extends BaseFragment {

    @BindView(R.id.course_child_info_remark)
    AppCompatTextView courseChildInfoRemark;

    /**
     * Use this factory so that the entity arrives under the key read below.
     */
    public static CourseChildInfoFragment newInstance(CourseDetailEntity entity) {
        Bundle bundle = new Bundle();
        CourseChildInfoFragment fragment = new CourseChildInfoFragment();
        bundle.putParcelable("entity", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initActivityCreated() {
        // Missing arguments or entity leave the text view unchanged.
        if (bundle == null) {
            return;
        }
        CourseDetailEntity entity = bundle.getParcelable("entity");
        if (entity == null) {
            return;
        }
        String content;
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder.
        if (TextUtils.isEmpty(entity.getRemark())) {
            content = "暂无课程介绍";
        } else {
            content = entity.getRemark();
        }
        // The remark is parsed as HTML, so markup in it is rendered rather than shown as raw tags.
        courseChildInfoRemark.setText(Html.fromHtml(content));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_child_info;
    }
}

/*
 * Shows a course's introduction as HTML text, taken from the CourseDetailEntity stored in its
 * arguments. newInstance writes the entity under "entity", and lazyLoadData reads it and fills the
 * bound text view. A fixed placeholder is shown when the remark is null or empty.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;

import androidx.core.text.HtmlCompat;

public class PublicCourseChildInfoFragment extends BaseFragment {

    @BindView(R.id.course_child_info_info_text)
    AppCompatTextView courseChildInfoRemark;


    /**
     * The "entity" key must match the one read in lazyLoadData.
     */
    public static PublicCourseChildInfoFragment newInstance(CourseDetailEntity entity) {
        Bundle bd = new Bundle();
        PublicCourseChildInfoFragment fragment = new PublicCourseChildInfoFragment();
        bd.putParcelable("entity", entity);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coure_child_info_fragment;
    }

    @Override
    protected void lazyLoadData() {
        // Missing arguments or a missing entity leave the text view empty.
        if (bundle == null) return;
        CourseDetailEntity entity = bundle.getParcelable("entity");
        if (entity == null) return;
        // The placeholder also goes through the HTML parser. Legacy mode separates block elements
        // such as paragraphs with blank lines.
        courseChildInfoRemark.setText(HtmlCompat.fromHtml(TextUtils.isEmpty(entity.getRemark()) ? "暂无课程介绍" : entity.getRemark(), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}

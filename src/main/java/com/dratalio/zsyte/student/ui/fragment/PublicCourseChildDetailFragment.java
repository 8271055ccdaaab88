/*
 * Displays a course's answer image loaded from the CourseDetailEntity passed in its arguments.
 * newInstance stores the entity under "entity", and lazyLoadData reads it back and asks
 * ImageLoader for a bitmap. The status layout shows loading, then success with the image or the
 * empty state if the load fails.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import app.storage.ImageLoader;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class PublicCourseChildDetailFragment extends BaseFragment {

    @BindView(R.id.course_child_detail_answer)
    AppCompatImageView courseChildDetailAnswer;

    /**
     * The "entity" key must match the one read in lazyLoadData.
     */
    public static PublicCourseChildDetailFragment newInstance(CourseDetailEntity entity) {
        Bundle bd = new Bundle();
        PublicCourseChildDetailFragment fragment = new PublicCourseChildDetailFragment();
        bd.putParcelable("entity", entity);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_child_detail_fragment;
    }

    @Override
    protected void lazyLoadData() {
        // Without arguments or an entity the fragment stays in its initial status and loads
        // nothing.
        if (bundle == null) return;
        CourseDetailEntity entity = bundle.getParcelable("entity");
        if (entity == null) return;
        showStatus("StatusLayout:Loading");
        // The image view is only touched inside the callbacks, after the bitmap arrives.
        ImageLoader.loadBitmap(activity, entity.getAnswerImg(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Success is shown before the bitmap is set, so the image view is visible when it
                // receives the bitmap.
                showStatus("StatusLayout:Success");
                courseChildDetailAnswer.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed load shows the empty state rather than an error, and the image view is
                // left unchanged.
                showStatus("StatusLayout:Empty");
            }
        });

    }
}

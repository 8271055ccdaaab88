/*
 * Shows a course's answer image full-width in a status-managed layout. newInstance stores the
 * CourseDetailEntity under the key "entity". Once the activity is created, the entity is read
 * back, the status switches to Loading, and the image URL is handed to ImageLoader with a bitmap
 * target. A successful load switches to Success and shows the bitmap. A failed load switches to
 * Empty.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import app.storage.ImageLoader;

public class CourseChildDetailFragment extends BaseFragment {

    @BindView(R.id.course_child_detail_answer)
    AppCompatImageView courseChildDetailAnswer;

    /**
     * Use this factory so that the entity arrives under the key initActivityCreated reads.
     */
    public static CourseChildDetailFragment newInstance(CourseDetailEntity entity) {
        Bundle bundle = new Bundle();
        CourseChildDetailFragment fragment = new CourseChildDetailFragment();
        bundle.putParcelable("entity", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initActivityCreated() {
        // With no arguments or no entity, the method returns before any status change, so the
        // layout stays in its initial state.
        if (bundle == null) {
            return;
        }
        CourseDetailEntity entity = bundle.getParcelable("entity");
        if (entity == null) {
            return;
        }
        // Loading is shown before the asynchronous request starts, and one of the two callbacks
        // replaces it.
        onChangeUI("StatusLayout:Loading");
        ImageLoader.displayBitmap(mActivity, entity.getAnswerImg(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The status is set before the bitmap is applied, so the content view is switched
                // in as the image appears.
                onChangeUI("StatusLayout:Success");
                courseChildDetailAnswer.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed load shows the Empty state instead of leaving the Loading state on
                // screen.
                onChangeUI("StatusLayout:Empty");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_child_detail;
    }
}

/*
 * Binds LiveLessonActivity's RecyclerView by id and reads its five format and label strings from
 * resources when the activity is bound; unbind clears only the view field and may run once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dratalio.zsyte.student.R;

public class LiveLessonActivity_ViewBinding implements Unbinder {
    private LiveLessonActivity target;

    public LiveLessonActivity_ViewBinding(LiveLessonActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_live_lesson, "field 'recyclerView'",
                RecyclerView.class);

        // The strings come from the source view's context, so they follow that context's locale
        // and configuration.
        Resources res = source.getContext().getResources();
        target.courseNumFormat = res.getString(R.string.live_course_num_format);
        target.backPracticeFormat = res.getString(R.string.live_lesson_back_practice_format);
        target.evaluationFormat = res.getString(R.string.live_lesson_evaluation_format);
        target.toBeCompleted = res.getString(R.string.live_lesson_to_be_completed);
        target.emptyContent = res.getString(R.string.live_lesson_empty);
    }

    @Override
    public void unbind() {
        LiveLessonActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the view reference is cleared; the strings remain on the activity.
        target.recyclerView = null;
    }
}

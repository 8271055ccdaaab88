package com.dratalio.zsyte.student.ui.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the list view and five strings. unbind() clears only the view, so the strings stay on the
 * target.
 */
public class LiveLessonActivity_ViewBinding implements Unbinder {
    private LiveLessonActivity target;

    public LiveLessonActivity_ViewBinding(LiveLessonActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131297310, "field 'recyclerView'",
                RecyclerView.class);

        Resources res = source.getContext().getResources();
        target.courseNumFormat = res.getString(2131820801);
        target.backPracticeFormat = res.getString(2131820807);
        target.evaluationFormat = res.getString(2131820809);
        target.toBeCompleted = res.getString(2131820810);
        target.emptyContent = res.getString(2131820808);
    }

    @Override
    public void unbind() {
        LiveLessonActivity target = this.target;
        // A second unbind() call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}

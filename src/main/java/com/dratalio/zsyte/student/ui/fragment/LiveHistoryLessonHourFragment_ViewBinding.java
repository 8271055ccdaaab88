/*
 * Binds the list view of LiveHistoryLessonHourFragment and loads its video title format from the
 * source view's resources. unbind nulls only recyclerView, leaving the string in place.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class LiveHistoryLessonHourFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind; later calls then fail.
     */
    private LiveHistoryLessonHourFragment target;

    public LiveHistoryLessonHourFragment_ViewBinding(LiveHistoryLessonHourFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The string is loaded here, before any row is bound, because bindVideoItem formats with
        // it.
        target.videoFormat = res.getString(R.string.live_history_lesson_hour_video_format);
    }

    @Override
    public void unbind() {
        LiveHistoryLessonHourFragment target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

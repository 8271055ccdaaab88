/*
 * Attaches KnowHowVideoPlayActivity's views to the inflated layout and routes clicks on the
 * previous, next and back views to its onViewClick. Fields are filled from the source view by id.
 * The three clickable views are kept so that unbind can remove their listeners after nulling the
 * fields. unbind works only once; a second call throws.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

import xyz.doikki.videoplayer.player.VideoView;

public class KnowHowVideoPlayActivity_ViewBinding implements Unbinder {
    private KnowHowVideoPlayActivity target;

    /**
     * Kept only so unbind can detach this view's click listener; the activity's own field is
     * nulled separately.
     */
    private View upView;
    private View nextView;
    private View backView;

    public KnowHowVideoPlayActivity_ViewBinding(final KnowHowVideoPlayActivity target,
                                                View source) {
        this.target = target;

        target.videoPlay = Utils.c(source, R.id.videoPlay, "field 'videoPlay'", VideoView.class);
        target.tvVideoPlayTitle = Utils.c(source, R.id.tvVideoPlayTitle, "field 'tvVideoPlayTitle'", AppCompatTextView.class);
        target.tvVideoPlayProgress = Utils.c(source, R.id.tvVideoPlayProgress, "field 'tvVideoPlayProgress'", AppCompatTextView.class);
        target.mChronometer = Utils.c(source, R.id.mChronometer, "field 'mChronometer'", Chronometer.class);
        View view;
        // findRequiredView looks up the view by id, and the field is then set from it through
        // Utils.a. The same view gets a debouncing listener that forwards to onViewClick, where
        // the id selects "previous".
        view = Utils.findRequiredView(source, R.id.tvVideoPlayUp, "field 'tvVideoPlayUp' and method 'onViewClick'");
        target.tvVideoPlayUp = Utils.a(view, R.id.tvVideoPlayUp, "field 'tvVideoPlayUp'", AppCompatTextView.class);
        upView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Same pattern for the next button; onViewClick tells the two apart only by view id.
        view = Utils.findRequiredView(source, R.id.tvVideoPlayNext, "field 'tvVideoPlayNext' and method 'onViewClick'");
        target.tvVideoPlayNext = Utils.a(view, R.id.tvVideoPlayNext, "field 'tvVideoPlayNext'", AppCompatTextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.llLayoutVideoPlaySwatch = Utils.c(source, R.id.llLayoutVideoPlaySwatch, "field 'llLayoutVideoPlaySwatch'", LinearLayout.class);

        // The back view gets only a click listener and no field; onViewClick matches its id and
        // calls onBackPressed.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        KnowHowVideoPlayActivity target = this.target;
        // unbind works only once: target is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlay = null;
        target.tvVideoPlayTitle = null;
        target.tvVideoPlayProgress = null;
        target.mChronometer = null;
        target.tvVideoPlayUp = null;
        target.tvVideoPlayNext = null;
        target.llLayoutVideoPlaySwatch = null;

        // Listeners are removed so the views no longer call into the activity after unbind.
        upView.setOnClickListener(null);
        upView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

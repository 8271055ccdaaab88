/*
 * Holds typed references to the views of the activity_file_download_sample layout, arranged as
 * four numbered download slots under a ScrollView root. Callers get an instance either from
 * inflate, which builds the view tree, or from bind, which wraps a tree that already exists, and
 * inflate itself ends in bind. bind looks up every child by id and refuses to build the binding if
 * any one is absent. The fields are final and set once, so each keeps pointing at the same view
 * for the binding's lifetime, and getRoot returns the view to hand to setContentView or to a
 * parent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are grouped by slot suffix 1 to 4. Every slot has a start, pause and delete button, a
 * progress bar and a speed text, but only slots 1 and 2 have a filename text and only slot 4 has a
 * detail text, so code that loops over the slots must not assume those views exist for the others.
 */
public final class ActivityFileDownloadSampleBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button deleteBtn1;

    @NonNull
    public final Button deleteBtn2;

    @NonNull
    public final Button deleteBtn3;

    @NonNull
    public final Button deleteBtn4;

    /**
     * The only detail view in the layout; there is no matching view for slots 1 to 3.
     */
    @NonNull
    public final TextView detailTv4;

    /**
     * Filename views exist for slots 1 and 2 only.
     */
    @NonNull
    public final TextView filenameTv1;

    @NonNull
    public final TextView filenameTv2;

    @NonNull
    public final Button pauseBtn1;

    @NonNull
    public final Button pauseBtn2;

    @NonNull
    public final Button pauseBtn3;

    @NonNull
    public final Button pauseBtn4;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final ProgressBar progressBar4;

    @NonNull
    public final TextView speedTv1;

    @NonNull
    public final TextView speedTv2;

    @NonNull
    public final TextView speedTv3;

    @NonNull
    public final TextView speedTv4;

    @NonNull
    public final Button startBtn1;

    @NonNull
    public final Button startBtn2;

    @NonNull
    public final Button startBtn3;

    @NonNull
    public final Button startBtn4;

    /**
     * Private, so bind is the only caller, and bind passes arguments only after every lookup
     * returned non-null; no field of a built binding is null.
     */
    private ActivityFileDownloadSampleBinding(@NonNull ScrollView rootView,
            @NonNull Button deleteBtn1, @NonNull Button deleteBtn2, @NonNull Button deleteBtn3,
            @NonNull Button deleteBtn4, @NonNull TextView detailTv4,
            @NonNull TextView filenameTv1, @NonNull TextView filenameTv2,
            @NonNull Button pauseBtn1, @NonNull Button pauseBtn2, @NonNull Button pauseBtn3,
            @NonNull Button pauseBtn4, @NonNull ProgressBar progressBar1,
            @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
            @NonNull ProgressBar progressBar4, @NonNull TextView speedTv1,
            @NonNull TextView speedTv2, @NonNull TextView speedTv3, @NonNull TextView speedTv4,
            @NonNull Button startBtn1, @NonNull Button startBtn2, @NonNull Button startBtn3,
            @NonNull Button startBtn4) {
        this.rootView = rootView;
        this.deleteBtn1 = deleteBtn1;
        this.deleteBtn2 = deleteBtn2;
        this.deleteBtn3 = deleteBtn3;
        this.deleteBtn4 = deleteBtn4;
        this.detailTv4 = detailTv4;
        this.filenameTv1 = filenameTv1;
        this.filenameTv2 = filenameTv2;
        this.pauseBtn1 = pauseBtn1;
        this.pauseBtn2 = pauseBtn2;
        this.pauseBtn3 = pauseBtn3;
        this.pauseBtn4 = pauseBtn4;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.speedTv1 = speedTv1;
        this.speedTv2 = speedTv2;
        this.speedTv3 = speedTv3;
        this.speedTv4 = speedTv4;
        this.startBtn1 = startBtn1;
        this.startBtn2 = startBtn2;
        this.startBtn3 = startBtn3;
        this.startBtn4 = startBtn4;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileDownloadSampleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // parent, which suits setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileDownloadSampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater returns the layout root itself rather than
        // parent; a non-null parent still supplies the layout params. Attaching by hand below
        // keeps root as the value passed to bind.
        View root = inflater.inflate(R.layout.activity_file_download_sample, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileDownloadSampleBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        // Every failed lookup breaks out of this block, skipping the return, with id still set to
        // the view that was not found. Checks run in alphabetical field order, so when both
        // delete_btn1 and start_btn4 are absent, delete_btn1 is the one reported.
        missingId: {
            id = R.id.delete_btn1;
            // findChildViewById returns null when no view beneath rootView has this id; because
            // the result is assigned as Button, a view of another class under this id fails here
            // with ClassCastException instead.
            Button deleteBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn1 == null) {
                break missingId;
            }

            id = R.id.delete_btn2;
            Button deleteBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn2 == null) {
                break missingId;
            }

            id = R.id.delete_btn3;
            Button deleteBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn3 == null) {
                break missingId;
            }

            id = R.id.delete_btn4;
            Button deleteBtn4 = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn4 == null) {
                break missingId;
            }

            id = R.id.detail_tv4;
            TextView detailTv4 = ViewBindings.findChildViewById(rootView, id);
            if (detailTv4 == null) {
                break missingId;
            }

            id = R.id.filename_tv1;
            TextView filenameTv1 = ViewBindings.findChildViewById(rootView, id);
            if (filenameTv1 == null) {
                break missingId;
            }

            id = R.id.filename_tv2;
            TextView filenameTv2 = ViewBindings.findChildViewById(rootView, id);
            if (filenameTv2 == null) {
                break missingId;
            }

            id = R.id.pause_btn1;
            Button pauseBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (pauseBtn1 == null) {
                break missingId;
            }

            id = R.id.pause_btn2;
            Button pauseBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (pauseBtn2 == null) {
                break missingId;
            }

            id = R.id.pause_btn3;
            Button pauseBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (pauseBtn3 == null) {
                break missingId;
            }

            id = R.id.pause_btn4;
            Button pauseBtn4 = ViewBindings.findChildViewById(rootView, id);
            if (pauseBtn4 == null) {
                break missingId;
            }

            id = R.id.progress_bar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.progress_bar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.progress_bar3;
            ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = R.id.progress_bar4;
            ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar4 == null) {
                break missingId;
            }

            id = R.id.speed_tv1;
            TextView speedTv1 = ViewBindings.findChildViewById(rootView, id);
            if (speedTv1 == null) {
                break missingId;
            }

            id = R.id.speed_tv2;
            TextView speedTv2 = ViewBindings.findChildViewById(rootView, id);
            if (speedTv2 == null) {
                break missingId;
            }

            id = R.id.speed_tv3;
            TextView speedTv3 = ViewBindings.findChildViewById(rootView, id);
            if (speedTv3 == null) {
                break missingId;
            }

            id = R.id.speed_tv4;
            TextView speedTv4 = ViewBindings.findChildViewById(rootView, id);
            if (speedTv4 == null) {
                break missingId;
            }

            id = R.id.start_btn1;
            Button startBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (startBtn1 == null) {
                break missingId;
            }

            id = R.id.start_btn2;
            Button startBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (startBtn2 == null) {
                break missingId;
            }

            id = R.id.start_btn3;
            Button startBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (startBtn3 == null) {
                break missingId;
            }

            id = R.id.start_btn4;
            Button startBtn4 = ViewBindings.findChildViewById(rootView, id);
            if (startBtn4 == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded; the cast requires the layout root to be
            // a ScrollView and throws ClassCastException otherwise.
            return new ActivityFileDownloadSampleBinding((ScrollView) rootView, deleteBtn1,
                    deleteBtn2, deleteBtn3, deleteBtn4, detailTv4, filenameTv1, filenameTv2,
                    pauseBtn1, pauseBtn2, pauseBtn3, pauseBtn4, progressBar1, progressBar2,
                    progressBar3, progressBar4, speedTv1, speedTv2, speedTv3, speedTv4, startBtn1,
                    startBtn2, startBtn3, startBtn4);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full name of the
        // form package:id/entry, so a missing filename_tv2 gives a message ending in
        // "id/filename_tv2" rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a binding with a null field, is what keeps every
        // @NonNull field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_live_lesson layout, whose root is itself the RecyclerView, so there are no
 * children to look up. bind only checks for null and casts the root, and both fields end up
 * referring to that same view.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ActivityLiveLessonBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, exposed under this name so callers reach the list directly.
     */
    @NonNull
    public final RecyclerView recyclerViewLiveLesson;

    private ActivityLiveLessonBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerViewLiveLesson) {
        this.rootView = rootView;
        this.recyclerViewLiveLesson = recyclerViewLiveLesson;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the RecyclerView itself rather than parent; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_live_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveLessonBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message "rootView" before the
        // cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a RecyclerView.
        RecyclerView recyclerViewLiveLesson = (RecyclerView) rootView;

        return new ActivityLiveLessonBinding((RecyclerView) rootView, recyclerViewLiveLesson);
    }
}

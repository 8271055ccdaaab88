/*
 * Binds fragment_live_history_lesson_hour, whose root is itself a RecyclerView, exposed both
 * through getRoot and as recyclerViewPlayBack. bind does no child lookup: it only rejects a null
 * root and casts it.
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

public final class FragmentLiveHistoryLessonHourBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewPlayBack;

  private FragmentLiveHistoryLessonHourBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewPlayBack) {
    this.rootView = rootView;
    this.recyclerViewPlayBack = recyclerViewPlayBack;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHistoryLessonHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHistoryLessonHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_history_lesson_hour, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHistoryLessonHourBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root, because no child lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerViewPlayBack = (RecyclerView) rootView;

    return new FragmentLiveHistoryLessonHourBinding((RecyclerView) rootView, recyclerViewPlayBack);
  }
}

/*
 * Binds the item_history_lesson_hour_child layout, a LinearLayout holding a play button and a
 * video name text view, to final fields. inflate builds the tree and defers to bind, which looks
 * up both children by ID and throws naming the first one not found, so a returned binding never
 * has a null field.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryLessonHourChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton itemBtnPlay;

  @NonNull
  public final AppCompatTextView itemTvVideoNameChild;

  private ItemHistoryLessonHourChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton itemBtnPlay, @NonNull AppCompatTextView itemTvVideoNameChild) {
    this.rootView = rootView;
    this.itemBtnPlay = itemBtnPlay;
    this.itemTvVideoNameChild = itemTvVideoNameChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLessonHourChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLessonHourChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's
    // layout params without attaching it. addView below attaches only on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_history_lesson_hour_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLessonHourChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error can name the missing view.
    int id;
    // If item_btn_play is missing, the text view is never searched and the error names
    // item_btn_play.
    missingId: {
      id = R.id.item_btn_play;
      AppCompatButton itemBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnPlay == null) {
        break missingId;
      }

      id = R.id.item_tv_video_name_child;
      AppCompatTextView itemTvVideoNameChild = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVideoNameChild == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHistoryLessonHourChildBinding((LinearLayout) rootView, itemBtnPlay,
          itemTvVideoNameChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

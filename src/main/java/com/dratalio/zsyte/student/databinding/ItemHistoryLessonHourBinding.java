/*
 * Holds typed references to the item_history_lesson_hour layout: a LinearLayout root with a play
 * button, a RecyclerView, and three text views for exam date, exam title and number. inflate
 * creates the tree and hands it to bind, which finds all five children by ID and throws before
 * constructing if any is absent, so the private constructor only receives non-null views. Nothing
 * here sets the RecyclerView's adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryLessonHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton itemBtnHistoryLessonHourPlay;

  @NonNull
  public final RecyclerView itemRecyclerViewHistoryLessonHourExamDate;

  @NonNull
  public final AppCompatTextView itemTvHistoryLessonHourExamDate;

  @NonNull
  public final AppCompatTextView itemTvHistoryLessonHourExamTitle;

  @NonNull
  public final AppCompatTextView itemTvHistoryLessonHourNum;

  private ItemHistoryLessonHourBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton itemBtnHistoryLessonHourPlay,
      @NonNull RecyclerView itemRecyclerViewHistoryLessonHourExamDate,
      @NonNull AppCompatTextView itemTvHistoryLessonHourExamDate,
      @NonNull AppCompatTextView itemTvHistoryLessonHourExamTitle,
      @NonNull AppCompatTextView itemTvHistoryLessonHourNum) {
    this.rootView = rootView;
    this.itemBtnHistoryLessonHourPlay = itemBtnHistoryLessonHourPlay;
    this.itemRecyclerViewHistoryLessonHourExamDate = itemRecyclerViewHistoryLessonHourExamDate;
    this.itemTvHistoryLessonHourExamDate = itemTvHistoryLessonHourExamDate;
    this.itemTvHistoryLessonHourExamTitle = itemTvHistoryLessonHourExamTitle;
    this.itemTvHistoryLessonHourNum = itemTvHistoryLessonHourNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLessonHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLessonHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_lesson_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLessonHourBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error can name the missing view.
    int id;
    // Lookups run in this order: play button, RecyclerView, then the three text views, and the
    // first null one breaks to the throw. For example, a layout lacking both
    // item_tv_history_lesson_hour_exam_title and item_tv_history_lesson_hour_num reports only the
    // exam title ID.
    missingId: {
      id = R.id.item_btn_history_lesson_hour_play;
      AppCompatButton itemBtnHistoryLessonHourPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnHistoryLessonHourPlay == null) {
        break missingId;
      }

      id = R.id.item_recycler_view_history_lesson_hour_exam_date;
      RecyclerView itemRecyclerViewHistoryLessonHourExamDate = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerViewHistoryLessonHourExamDate == null) {
        break missingId;
      }

      id = R.id.item_tv_history_lesson_hour_exam_date;
      AppCompatTextView itemTvHistoryLessonHourExamDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHistoryLessonHourExamDate == null) {
        break missingId;
      }

      id = R.id.item_tv_history_lesson_hour_exam_title;
      AppCompatTextView itemTvHistoryLessonHourExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHistoryLessonHourExamTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_history_lesson_hour_num;
      AppCompatTextView itemTvHistoryLessonHourNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHistoryLessonHourNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemHistoryLessonHourBinding((LinearLayout) rootView, itemBtnHistoryLessonHourPlay,
          itemRecyclerViewHistoryLessonHourExamDate, itemTvHistoryLessonHourExamDate,
          itemTvHistoryLessonHourExamTitle, itemTvHistoryLessonHourNum);
    }
    // getResourceName converts the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

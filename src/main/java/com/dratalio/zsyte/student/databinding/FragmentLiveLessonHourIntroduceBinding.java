/*
 * Keeps the four AppCompatTextView children of fragment_live_lesson_hour_introduce, under a
 * LinearLayout root. inflate always inflates detached, attaches to parent only when asked, and
 * then binds. bind resolves the exam date, exam point detail, exam title and num views by id, in
 * that order. The id variable tracks the latest lookup, so the exception can name the first
 * missing view. None of the four fields is the root itself.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentLiveLessonHourIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLessonHourIntroduceExamDate;

  @NonNull
  public final AppCompatTextView tvLessonHourIntroduceExamPointDetail;

  @NonNull
  public final AppCompatTextView tvLessonHourIntroduceExamTitle;

  @NonNull
  public final AppCompatTextView tvLessonHourIntroduceNum;

  private FragmentLiveLessonHourIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLessonHourIntroduceExamDate,
      @NonNull AppCompatTextView tvLessonHourIntroduceExamPointDetail,
      @NonNull AppCompatTextView tvLessonHourIntroduceExamTitle,
      @NonNull AppCompatTextView tvLessonHourIntroduceNum) {
    this.rootView = rootView;
    this.tvLessonHourIntroduceExamDate = tvLessonHourIntroduceExamDate;
    this.tvLessonHourIntroduceExamPointDetail = tvLessonHourIntroduceExamPointDetail;
    this.tvLessonHourIntroduceExamTitle = tvLessonHourIntroduceExamTitle;
    this.tvLessonHourIntroduceNum = tvLessonHourIntroduceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLessonHourIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLessonHourIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterward, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_live_lesson_hour_introduce, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLessonHourIntroduceBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id set to the view that failed.
      // For example, if the date and detail views exist but the title is absent, the break happens
      // with id equal to tv_lesson_hour_introduce_exam_title.
      id = R.id.tv_lesson_hour_introduce_exam_date;
      AppCompatTextView tvLessonHourIntroduceExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonHourIntroduceExamDate == null) {
        break missingId;
      }

      id = R.id.tv_lesson_hour_introduce_exam_point_detail;
      AppCompatTextView tvLessonHourIntroduceExamPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonHourIntroduceExamPointDetail == null) {
        break missingId;
      }

      id = R.id.tv_lesson_hour_introduce_exam_title;
      AppCompatTextView tvLessonHourIntroduceExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonHourIntroduceExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_lesson_hour_introduce_num;
      // This is the last lookup; only when it also succeeds does control reach the constructor.
      AppCompatTextView tvLessonHourIntroduceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonHourIntroduceNum == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new FragmentLiveLessonHourIntroduceBinding((LinearLayout) rootView,
          tvLessonHourIntroduceExamDate, tvLessonHourIntroduceExamPointDetail,
          tvLessonHourIntroduceExamTitle, tvLessonHourIntroduceNum);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

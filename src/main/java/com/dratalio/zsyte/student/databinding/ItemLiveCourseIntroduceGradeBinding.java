/*
 * Binds item_live_course_introduce_grade, a layout made of a single AppCompatTextView. rootView
 * and itemTvCourseIntroduceGrade hold the same instance, so bind does no id lookup.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ItemLiveCourseIntroduceGradeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemTvCourseIntroduceGrade;

  private ItemLiveCourseIntroduceGradeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemTvCourseIntroduceGrade) {
    this.rootView = rootView;
    this.itemTvCourseIntroduceGrade = itemTvCourseIntroduceGrade;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseIntroduceGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseIntroduceGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at inflation. Attaching happens in addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_course_introduce_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseIntroduceGradeBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message names the argument. A root
    // of another view type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView itemTvCourseIntroduceGrade = (AppCompatTextView) rootView;

    return new ItemLiveCourseIntroduceGradeBinding((AppCompatTextView) rootView,
        itemTvCourseIntroduceGrade);
  }
}

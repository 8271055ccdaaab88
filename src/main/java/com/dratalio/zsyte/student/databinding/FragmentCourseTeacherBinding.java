/*
 * Binds the fragment_course_teacher layout: a ConstraintLayout root holding two
 * AppCompatImageViews, courseTeacherLiberalArts and courseTeacherScience. inflate builds the tree,
 * and bind resolves the two images by id, liberal arts first. bind throws with the resource name
 * of the first one it cannot find.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentCourseTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseTeacherLiberalArts;

  @NonNull
  public final AppCompatImageView courseTeacherScience;

  /**
   * Private; bind calls it only after both image views were found.
   */
  private FragmentCourseTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseTeacherLiberalArts,
      @NonNull AppCompatImageView courseTeacherScience) {
    this.rootView = rootView;
    this.courseTeacherLiberalArts = courseTeacherLiberalArts;
    this.courseTeacherScience = courseTeacherScience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.fragment_course_teacher, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTeacherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If course_teacher_liberal_arts is missing, the science lookup never runs, so the error names
    // only the first absent view even when both are gone.
    missingId: {
      id = R.id.course_teacher_liberal_arts;
      AppCompatImageView courseTeacherLiberalArts = ViewBindings.findChildViewById(rootView, id);
      if (courseTeacherLiberalArts == null) {
        break missingId;
      }

      id = R.id.course_teacher_science;
      AppCompatImageView courseTeacherScience = ViewBindings.findChildViewById(rootView, id);
      if (courseTeacherScience == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else the cast throws a ClassCastException.
      return new FragmentCourseTeacherBinding((ConstraintLayout) rootView, courseTeacherLiberalArts,
          courseTeacherScience);
    }
    // The message names the id that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

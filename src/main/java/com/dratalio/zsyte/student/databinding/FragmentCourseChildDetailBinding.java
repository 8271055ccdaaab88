/*
 * Binds the fragment_course_child_detail layout: a FrameLayout root and one AppCompatImageView,
 * courseChildDetailAnswer. inflate builds the tree, using the parent only for layout params, and
 * adds it to the parent when asked. It then hands the tree to bind, which finds the image by id or
 * throws, naming the missing id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentCourseChildDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView courseChildDetailAnswer;

  /**
   * Private; bind is the only caller, and it passes a found image view.
   */
  private FragmentCourseChildDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView courseChildDetailAnswer) {
    this.rootView = rootView;
    this.courseChildDetailAnswer = courseChildDetailAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_child_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChildDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets a failed lookup skip the constructor and fall through to the throw
    // below.
    missingId: {
      id = R.id.course_child_detail_answer;
      AppCompatImageView courseChildDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (courseChildDetailAnswer == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws a ClassCastException.
      return new FragmentCourseChildDetailBinding((FrameLayout) rootView, courseChildDetailAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

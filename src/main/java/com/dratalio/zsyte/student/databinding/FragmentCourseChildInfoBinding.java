/*
 * Binds the fragment_course_child_info layout: a LinearLayout root and one AppCompatTextView,
 * courseChildInfoRemark. Both inflate overloads end in bind. bind looks up the text view by id
 * beneath the root and builds the holder, or throws a NullPointerException whose message names the
 * missing id.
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

public final class FragmentCourseChildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView courseChildInfoRemark;

  private FragmentCourseChildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView courseChildInfoRemark) {
    this.rootView = rootView;
    this.courseChildInfoRemark = courseChildInfoRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_child_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChildInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.course_child_info_remark;
      AppCompatTextView courseChildInfoRemark = ViewBindings.findChildViewById(rootView, id);
      if (courseChildInfoRemark == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCourseChildInfoBinding((LinearLayout) rootView, courseChildInfoRemark);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

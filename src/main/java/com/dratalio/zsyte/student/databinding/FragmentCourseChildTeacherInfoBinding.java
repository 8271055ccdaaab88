/*
 * Binds the fragment_course_child_teacher_info layout: a LinearLayout root with a CircleImageView
 * and two AppCompatTextViews. inflate builds the tree from that layout and passes it to bind,
 * which finds the header image, then the name, then the remark by id. The first missing view ends
 * the search and is named in the thrown error, so no holder is ever built with a missing field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCourseChildTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView courseChildTeacherInfoHeader;

  @NonNull
  public final AppCompatTextView courseChildTeacherInfoName;

  @NonNull
  public final AppCompatTextView courseChildTeacherInfoRemark;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentCourseChildTeacherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView courseChildTeacherInfoHeader,
      @NonNull AppCompatTextView courseChildTeacherInfoName,
      @NonNull AppCompatTextView courseChildTeacherInfoRemark) {
    this.rootView = rootView;
    this.courseChildTeacherInfoHeader = courseChildTeacherInfoHeader;
    this.courseChildTeacherInfoName = courseChildTeacherInfoName;
    this.courseChildTeacherInfoRemark = courseChildTeacherInfoRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseChildTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChildTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here, since the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.fragment_course_child_teacher_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChildTeacherInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If only course_child_teacher_info_remark is missing, the header and name lookups succeed, id
    // ends at R.id.course_child_teacher_info_remark, and the exception names it.
    missingId: {
      id = R.id.course_child_teacher_info_header;
      CircleImageView courseChildTeacherInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (courseChildTeacherInfoHeader == null) {
        break missingId;
      }

      id = R.id.course_child_teacher_info_name;
      AppCompatTextView courseChildTeacherInfoName = ViewBindings.findChildViewById(rootView, id);
      if (courseChildTeacherInfoName == null) {
        break missingId;
      }

      id = R.id.course_child_teacher_info_remark;
      AppCompatTextView courseChildTeacherInfoRemark = ViewBindings.findChildViewById(rootView, id);
      if (courseChildTeacherInfoRemark == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the three views fill the fields in constructor order.
      return new FragmentCourseChildTeacherInfoBinding((LinearLayout) rootView,
          courseChildTeacherInfoHeader, courseChildTeacherInfoName, courseChildTeacherInfoRemark);
    }
    // id is the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

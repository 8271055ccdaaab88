/*
 * Binds item_course_child_student_assess, a RelativeLayout root with three text views for content,
 * level and name. inflate creates the view tree and passes the root to bind, which resolves the
 * three children by ID. It either builds the binding or throws, naming the first child that is
 * missing. The private constructor only stores the views, so every instance holds views that were
 * all found.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemCourseChildStudentAssessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView courseChildStudentAssessContent;

  @NonNull
  public final AppCompatTextView courseChildStudentAssessLevel;

  @NonNull
  public final AppCompatTextView courseChildStudentAssessName;

  /**
   * Only bind calls this, after each of the three lookups has returned a view.
   */
  private ItemCourseChildStudentAssessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView courseChildStudentAssessContent,
      @NonNull AppCompatTextView courseChildStudentAssessLevel,
      @NonNull AppCompatTextView courseChildStudentAssessName) {
    this.rootView = rootView;
    this.courseChildStudentAssessContent = courseChildStudentAssessContent;
    this.courseChildStudentAssessLevel = courseChildStudentAssessLevel;
    this.courseChildStudentAssessName = courseChildStudentAssessName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChildStudentAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChildStudentAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the layout root is returned; the
    // addView that follows attaches it and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_child_student_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChildStudentAssessBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    // The order is content, level, name; with content and level present and name missing, id ends
    // as R.id.course_child_student_assess_name and the exception names it.
    missingId: {
      id = R.id.course_child_student_assess_content;
      AppCompatTextView courseChildStudentAssessContent = ViewBindings.findChildViewById(rootView, id);
      if (courseChildStudentAssessContent == null) {
        break missingId;
      }

      id = R.id.course_child_student_assess_level;
      AppCompatTextView courseChildStudentAssessLevel = ViewBindings.findChildViewById(rootView, id);
      if (courseChildStudentAssessLevel == null) {
        break missingId;
      }

      id = R.id.course_child_student_assess_name;
      AppCompatTextView courseChildStudentAssessName = ViewBindings.findChildViewById(rootView, id);
      if (courseChildStudentAssessName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemCourseChildStudentAssessBinding((RelativeLayout) rootView,
          courseChildStudentAssessContent, courseChildStudentAssessLevel,
          courseChildStudentAssessName);
    }
    // getResourceName converts the ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

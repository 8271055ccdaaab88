/*
 * Binds the fragment_school_course layout, whose CustomSwipeRefreshLayout root holds a status
 * image, a RecyclerView and two NiceSpinner views. inflate creates the tree and passes its root to
 * bind. bind looks up the four children in order and stops at the first missing ID, throwing a
 * NullPointerException that names it. The root is reused as the swipeRefreshLayout field, so that
 * field and getRoot return the same object.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.spinner.NiceSpinner;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public final class FragmentSchoolCourseBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivSchoolStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NiceSpinner spinnerSchoolGrade;

  @NonNull
  public final NiceSpinner spinnerSchoolSubject;

  /**
   * Not a child view: bind fills it with the root itself.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentSchoolCourseBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppCompatImageView ivSchoolStatus, @NonNull RecyclerView recyclerView,
      @NonNull NiceSpinner spinnerSchoolGrade, @NonNull NiceSpinner spinnerSchoolSubject,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivSchoolStatus = ivSchoolStatus;
    this.recyclerView = recyclerView;
    this.spinnerSchoolGrade = spinnerSchoolGrade;
    this.spinnerSchoolSubject = spinnerSchoolSubject;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. A true attachToParent adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_school_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolCourseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing ID here for the message.
    int id;
    missingId: {
      // The status image is checked first. If it is missing, nothing else is looked up.
      id = R.id.ivSchoolStatus;
      AppCompatImageView ivSchoolStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolStatus == null) {
        break missingId;
      }

      // Found by the generic ID recyclerView, searched for only beneath this root.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two spinners use snake_case IDs while their fields are camelCase. The ID reported on
      // failure is the snake_case resource name.
      id = R.id.spinner_school_grade;
      NiceSpinner spinnerSchoolGrade = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSchoolGrade == null) {
        break missingId;
      }

      id = R.id.spinner_school_subject;
      NiceSpinner spinnerSchoolSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSchoolSubject == null) {
        break missingId;
      }

      // No lookup is needed here: the root is cast and reused. The cast below repeats it for the
      // rootView parameter.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      // All four lookups have succeeded, so every constructor argument is non-null.
      return new FragmentSchoolCourseBinding((CustomSwipeRefreshLayout) rootView, ivSchoolStatus,
          recyclerView, spinnerSchoolGrade, spinnerSchoolSubject, swipeRefreshLayout);
    }
    // Reached only by a break. The resource name of the missing view becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

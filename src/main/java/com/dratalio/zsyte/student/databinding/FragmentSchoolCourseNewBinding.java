/*
 * Binds the fragment_school_course_new layout, whose LinearLayout root holds a nested list layout,
 * a SmartRefreshLayout and two NiceSpinner views. bind looks up each child in turn. The list view
 * is wrapped by LayoutRecyclerViewBinding.bind, and the rest are stored as found. The first
 * missing ID ends the labelled block and throws a NullPointerException naming it. inflate only
 * creates the tree, optionally attaches it, and delegates to bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.spinner.NiceSpinner;

public final class FragmentSchoolCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its contents are reached through LayoutRecyclerViewBinding's own
   * fields.
   */
  @NonNull
  public final LayoutRecyclerViewBinding listRecyclerView;

  /**
   * Found by its own ID under the root, separately from the list; it is not the root here.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefreshLayout;

  @NonNull
  public final NiceSpinner spinnerSchoolGrade;

  @NonNull
  public final NiceSpinner spinnerSchoolSubject;

  private FragmentSchoolCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerViewBinding listRecyclerView,
      @NonNull SmartRefreshLayout listSmartRefreshLayout,
      @NonNull NiceSpinner spinnerSchoolGrade, @NonNull NiceSpinner spinnerSchoolSubject) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefreshLayout = listSmartRefreshLayout;
    this.spinnerSchoolGrade = spinnerSchoolGrade;
    this.spinnerSchoolSubject = spinnerSchoolSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the LinearLayout root. Attaching by hand needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_school_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolCourseNewBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the error path reports the view that was actually missing.
    int id;
    missingId: {
      // Looked up as a plain View, since the nested binding works out its concrete contents.
      id = R.id.list_recycler_view;
      View listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the list view is found, before the remaining lookups.
      // Anything it throws leaves this method unchanged.
      LayoutRecyclerViewBinding binding_listRecyclerView = LayoutRecyclerViewBinding.bind(listRecyclerView);

      // The refresh layout is checked after the list. If only it is missing,
      // list_smart_refresh_layout is the name reported.
      id = R.id.list_smart_refresh_layout;
      SmartRefreshLayout listSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefreshLayout == null) {
        break missingId;
      }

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

      // All four lookups succeeded. The root must be a LinearLayout for the cast to pass.
      return new FragmentSchoolCourseNewBinding((LinearLayout) rootView,
          binding_listRecyclerView, listSmartRefreshLayout, spinnerSchoolGrade, spinnerSchoolSubject);
    }
    // The last ID set before the break names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_course layout, a CoordinatorLayout root with a TabLayout, a SimpleToolbar and
 * a ViewPager. inflate creates the tree, and bind resolves the three children by id in the order
 * tab layout, toolbar, view pager, stopping at the first missing one. The fields are final and set
 * only through the private constructor, so each holder refers to the views of one inflated tree.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout courseTabLayout;

  @NonNull
  public final SimpleToolbar courseToolbar;

  @NonNull
  public final ViewPager courseViewPager;

  private FragmentCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout courseTabLayout, @NonNull SimpleToolbar courseToolbar,
      @NonNull ViewPager courseViewPager) {
    this.rootView = rootView;
    this.courseTabLayout = courseTabLayout;
    this.courseToolbar = courseToolbar;
    this.courseViewPager = courseViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params; the optional
    // attach happens just below.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If, say, course_toolbar is absent, the tab layout is found, id is set to
    // R.id.course_toolbar, the view pager is never looked up, and the error names course_toolbar.
    missingId: {
      id = R.id.course_tab_layout;
      TabLayout courseTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTabLayout == null) {
        break missingId;
      }

      id = R.id.course_toolbar;
      SimpleToolbar courseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (courseToolbar == null) {
        break missingId;
      }

      id = R.id.course_view_pager;
      ViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseViewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a CoordinatorLayout, or the
      // cast throws.
      return new FragmentCourseBinding((CoordinatorLayout) rootView, courseTabLayout, courseToolbar,
          courseViewPager);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

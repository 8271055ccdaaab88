/*
 * Pairs a TabLayout with a ViewPager from the activity_live_course layout under a LinearLayout
 * root. The inflate overloads create the tree and call bind. bind returns a holder only if both
 * IDs resolve, and otherwise throws naming the one it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityLiveCourseBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutLiveCourse;

  @NonNull
  public final ViewPager viewPaperLiveCourse;

  private ActivityLiveCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutLiveCourse, @NonNull ViewPager viewPaperLiveCourse) {
    this.rootView = rootView;
    this.tabLayoutLiveCourse = tabLayoutLiveCourse;
    this.viewPaperLiveCourse = viewPaperLiveCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself. The later addView attaches it when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCourseBinding bind(@NonNull View rootView) {
    int id;
    // tabLayoutLiveCourse is checked before viewPaperLiveCourse, and id follows the current
    // lookup. If both are missing, only tabLayoutLiveCourse is reported.
    missingId: {
      id = R.id.tabLayoutLiveCourse;
      TabLayout tabLayoutLiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLiveCourse == null) {
        break missingId;
      }

      id = R.id.viewPaperLiveCourse;
      ViewPager viewPaperLiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperLiveCourse == null) {
        break missingId;
      }

      // Both views are present here. The holder only stores the two references and leaves any
      // linking of tabs to pager to its callers.
      return new ActivityLiveCourseBinding((LinearLayout) rootView, tabLayoutLiveCourse,
          viewPaperLiveCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

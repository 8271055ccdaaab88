/*
 * Binds the fragment_course_video layout, a LinearLayout root holding two included sub-layouts.
 * bind finds the top view of each include by id and passes it to the bind method of that
 * sub-layout's binding, LayoutMagicIndicatorBinding or LayoutViewPagerBinding. This holder
 * therefore carries nested bindings rather than raw views. The indicator is bound before the view
 * pager is looked up.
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

import com.dratalio.zsyte.student.R;

public final class FragmentCourseVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included indicator layout rather than a view; its own fields
   * reach the views inside.
   */
  @NonNull
  public final LayoutMagicIndicatorBinding courseVideoIndicator;

  @NonNull
  public final LayoutViewPagerBinding courseVideoViewPager;

  private FragmentCourseVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMagicIndicatorBinding courseVideoIndicator,
      @NonNull LayoutViewPagerBinding courseVideoViewPager) {
    this.rootView = rootView;
    this.courseVideoIndicator = courseVideoIndicator;
    this.courseVideoViewPager = courseVideoViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; an optional attach follows through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only a missing top view of an include breaks out to the throw below, with id set to that
    // include's id.
    missingId: {
      id = R.id.course_video_indicator;
      View courseVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoIndicator == null) {
        break missingId;
      }
      // Only the include's top view is checked here; what lies inside it is left to
      // LayoutMagicIndicatorBinding.bind.
      LayoutMagicIndicatorBinding binding_courseVideoIndicator = LayoutMagicIndicatorBinding.bind(courseVideoIndicator);

      id = R.id.course_video_view_pager;
      View courseVideoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoViewPager == null) {
        break missingId;
      }
      // The same split applies: this method checks the top view, and LayoutViewPagerBinding.bind
      // handles the views inside it.
      LayoutViewPagerBinding binding_courseVideoViewPager = LayoutViewPagerBinding.bind(courseVideoViewPager);

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCourseVideoBinding((LinearLayout) rootView, binding_courseVideoIndicator,
          binding_courseVideoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

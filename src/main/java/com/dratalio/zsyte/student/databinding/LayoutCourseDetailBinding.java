/*
 * Wraps the layout_course_detail layout, a LinearLayout holding a TabLayout, a ViewPager and two
 * text views for a video's title and time. inflate builds the tree and hands it to bind. bind
 * finds all four children in declaration order and stores them in final fields. The first one not
 * found aborts binding with a NullPointerException naming its resource id, so a layout edit that
 * removes or renames any of these ids breaks binding at runtime.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class LayoutCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout courseDetailTabLayout;

  @NonNull
  public final AppCompatTextView courseDetailVideoTime;

  @NonNull
  public final AppCompatTextView courseDetailVideoTitle;

  @NonNull
  public final ViewPager courseDetailViewPager;

  private LayoutCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout courseDetailTabLayout,
      @NonNull AppCompatTextView courseDetailVideoTime,
      @NonNull AppCompatTextView courseDetailVideoTitle,
      @NonNull ViewPager courseDetailViewPager) {
    this.rootView = rootView;
    this.courseDetailTabLayout = courseDetailTabLayout;
    this.courseDetailVideoTime = courseDetailVideoTime;
    this.courseDetailVideoTitle = courseDetailVideoTitle;
    this.courseDetailViewPager = courseDetailViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. The root is added afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if the tab layout and both text views are present but the pager is missing, three
    // lookups succeed and id ends as R.id.course_detail_view_pager. The message then names that
    // view.
    missingId: {
      id = R.id.course_detail_tab_layout;
      TabLayout courseDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_video_time;
      AppCompatTextView courseDetailVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailVideoTime == null) {
        break missingId;
      }

      id = R.id.course_detail_video_title;
      AppCompatTextView courseDetailVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailVideoTitle == null) {
        break missingId;
      }

      id = R.id.course_detail_view_pager;
      ViewPager courseDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailViewPager == null) {
        break missingId;
      }

      // All four lookups succeeded to get here. The cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new LayoutCourseDetailBinding((LinearLayout) rootView, courseDetailTabLayout,
          courseDetailVideoTime, courseDetailVideoTitle, courseDetailViewPager);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

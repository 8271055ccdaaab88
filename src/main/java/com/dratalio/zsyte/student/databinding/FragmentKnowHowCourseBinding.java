/*
 * Wraps the fragment_know_how_course layout and keeps direct references to its views, so callers
 * do not have to look them up again. Callers either inflate, which builds the view tree and then
 * binds it, or call bind on a root they already have. bind looks up each required child by id in a
 * fixed order and throws on the first one it cannot find. The root must be a
 * CustomSwipeRefreshLayout and is also exposed as swipeRefreshLayout, while the view_line child is
 * wrapped in its own LayoutLineBinding.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public final class FragmentKnowHowCourseBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout flLayoutKnowHowRoot;

  @NonNull
  public final AppCompatImageView ivKnowHowNetStatus;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvKnowHowCourseTitle;

  @NonNull
  public final LayoutLineBinding viewLine;

  private FragmentKnowHowCourseBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull FrameLayout flLayoutKnowHowRoot, @NonNull AppCompatImageView ivKnowHowNetStatus,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvKnowHowCourseTitle, @NonNull LayoutLineBinding viewLine) {
    this.rootView = rootView;
    this.flLayoutKnowHowRoot = flLayoutKnowHowRoot;
    this.ivKnowHowNetStatus = ivKnowHowNetStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvKnowHowCourseTitle = tvKnowHowCourseTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowHowCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's XML layout params, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowHowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterward, so the returned binding wraps
    // the inflated root and not the parent. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_know_how_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowHowCourseBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.fl_layout_know_how_root;
      FrameLayout flLayoutKnowHowRoot = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutKnowHowRoot == null) {
        break missingId;
      }

      id = R.id.iv_know_how_net_status;
      AppCompatImageView ivKnowHowNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowHowNetStatus == null) {
        break missingId;
      }

      // The root itself serves as the swipe layout, so no lookup is done here. A root of any other
      // type throws ClassCastException on this cast.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.tv_know_how_course_title;
      AppCompatTextView tvKnowHowCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowHowCourseTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // LayoutLineBinding.bind does its own lookups inside viewLine and can throw for views
      // missing there.
      LayoutLineBinding binding_viewLine = LayoutLineBinding.bind(viewLine);

      return new FragmentKnowHowCourseBinding((CustomSwipeRefreshLayout) rootView,
          flLayoutKnowHowRoot, ivKnowHowNetStatus, swipeRefreshLayout, tvKnowHowCourseTitle,
          binding_viewLine);
    }
    // getResourceName turns the failing id into its full "package:id/name" form for the message.
    // For example, a missing view_line gives a name ending in "id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

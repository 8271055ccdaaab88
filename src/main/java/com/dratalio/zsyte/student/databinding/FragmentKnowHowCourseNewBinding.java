/*
 * Keeps direct references to the views of fragment_know_how_course_new, whose root is a
 * LinearLayout. inflate builds the tree detached, adds it to a parent if asked, and passes it to
 * bind. bind resolves four children by id and throws NullPointerException naming the first one
 * that is absent. Unlike FragmentKnowHowCourseBinding, the refresh container here is a
 * SmartRefreshLayout child, not the root, and view_line is kept as a plain View with no nested
 * binding.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;

public final class FragmentKnowHowCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayoutKnowHowRoot;

  @NonNull
  public final SmartRefreshLayout listSmartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvKnowHowCourseTitle;

  /**
   * A plain View, so no lookups are done inside the view_line child.
   */
  @NonNull
  public final View viewLine;

  private FragmentKnowHowCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayoutKnowHowRoot,
      @NonNull SmartRefreshLayout listSmartRefreshLayout,
      @NonNull AppCompatTextView tvKnowHowCourseTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flLayoutKnowHowRoot = flLayoutKnowHowRoot;
    this.listSmartRefreshLayout = listSmartRefreshLayout;
    this.tvKnowHowCourseTitle = tvKnowHowCourseTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowHowCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowHowCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_know_how_course_new, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowHowCourseNewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.fl_layout_know_how_root;
      FrameLayout flLayoutKnowHowRoot = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutKnowHowRoot == null) {
        break missingId;
      }

      id = R.id.listSmartRefreshLayout;
      // The generic lookup result is cast on assignment. A view with this id but of another class
      // fails with ClassCastException, not with the missing-view exception.
      SmartRefreshLayout listSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefreshLayout == null) {
        break missingId;
      }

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

      // The cast to LinearLayout runs only after all four lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentKnowHowCourseNewBinding((LinearLayout) rootView, flLayoutKnowHowRoot,
          listSmartRefreshLayout, tvKnowHowCourseTitle, viewLine);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

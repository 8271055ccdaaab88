/*
 * Wraps fragment_home_work_tab_child, a layout that is only a CustomSwipeRefreshLayout, so the
 * binding has no lookups by id. inflate builds the view, and bind null-checks and casts it. The
 * same object is then exposed through getRoot and as swipeRefreshLayout.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public final class FragmentHomeWorkTabChildBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * Holds the same reference as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeWorkTabChildBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWorkTabChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWorkTabChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_work_tab_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWorkTabChildBinding bind(@NonNull View rootView) {
    // Besides a wrong root type, this is the only failure case. A null view yields a
    // NullPointerException with the message rootView instead of a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than lookup; any root type other than CustomSwipeRefreshLayout throws
    // ClassCastException here.
    CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    return new FragmentHomeWorkTabChildBinding((CustomSwipeRefreshLayout) rootView,
        swipeRefreshLayout);
  }
}

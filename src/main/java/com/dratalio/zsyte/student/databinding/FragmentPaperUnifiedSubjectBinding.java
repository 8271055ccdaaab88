/*
 * Binds the fragment_paper_unified_subject layout, whose root is a CustomSwipeRefreshLayout with
 * no child views bound by ID. inflate creates the tree and passes its root to bind. bind checks
 * for null and exposes the root twice, through getRoot and through the swipeRefreshLayout field.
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

public final class FragmentPaperUnifiedSubjectBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child view.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentPaperUnifiedSubjectBinding(@NonNull CustomSwipeRefreshLayout rootView,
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
  public static FragmentPaperUnifiedSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperUnifiedSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the CustomSwipeRefreshLayout. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paper_unified_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperUnifiedSubjectBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message names the parameter,
    // before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root itself serves as the field. The layout's ID is never checked,
    // only its type.
    CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

    return new FragmentPaperUnifiedSubjectBinding((CustomSwipeRefreshLayout) rootView,
        swipeRefreshLayout);
  }
}

/*
 * Binds the fragment_second_round_child layout: a FrameLayout root and one title text view.
 * inflate creates the tree and passes its root to bind. bind looks up the title, throwing a
 * NullPointerException with its resource name if absent. It then stores the root twice, as
 * rootView and as the swipeRefreshLayout field.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentSecondRoundChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView secondRoundTitle;

  /**
   * Typed as FrameLayout and filled with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout swipeRefreshLayout;

  private FragmentSecondRoundChildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView secondRoundTitle, @NonNull FrameLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.secondRoundTitle = secondRoundTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondRoundChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondRoundChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_second_round_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondRoundChildBinding bind(@NonNull View rootView) {
    // The only child lookup, so the missing-ID error is built right here rather than after a
    // labelled block.
    AppCompatTextView secondRoundTitle = ViewBindings.findChildViewById(rootView, R.id.secondRoundTitle);
    if (secondRoundTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.secondRoundTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast and reused without a lookup. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout swipeRefreshLayout = (FrameLayout) rootView;

    // Both the rootView and swipeRefreshLayout arguments refer to the same view.
    return new FragmentSecondRoundChildBinding((FrameLayout) rootView, secondRoundTitle,
        swipeRefreshLayout);
  }
}

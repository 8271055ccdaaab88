/*
 * Binds the fragment_new_home layout: its NestedScrollView root and one image view, homeNavListBg.
 * inflate creates the tree and passes its root to bind. bind needs only a single lookup, so it
 * checks the result directly and throws a NullPointerException naming the missing ID, rather than
 * tracking the ID through a labelled block.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView homeNavListBg;

  private FragmentNewHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView homeNavListBg) {
    this.rootView = rootView;
    this.homeNavListBg = homeNavListBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the NestedScrollView itself. Attaching happens only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Searches beneath rootView for the image. A null result means the layout lacks that ID and
    // binding cannot proceed.
    AppCompatImageView homeNavListBg = ViewBindings.findChildViewById(rootView, R.id.homeNavListBg);
    if (homeNavListBg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.homeNavListBg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a NestedScrollView; any other root type throws
    // ClassCastException here.
    return new FragmentNewHomeBinding((NestedScrollView) rootView, homeNavListBg);
  }
}

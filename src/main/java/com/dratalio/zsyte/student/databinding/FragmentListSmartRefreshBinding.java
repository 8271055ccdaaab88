/*
 * Binds fragment_list_smart_refresh, a ConstraintLayout root that holds a SmartRefreshLayout and
 * an included recycler-view layout. bind looks up list_recycler_view first and wraps it in
 * LayoutRecyclerViewBinding, then looks up listSmartRefreshLayout. The first id it cannot find is
 * named in the NullPointerException it throws. inflate returns the detached root unless it is
 * asked to attach it.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;

public final class FragmentListSmartRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRecyclerViewBinding listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefreshLayout;

  private FragmentListSmartRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRecyclerViewBinding listRecyclerView,
      @NonNull SmartRefreshLayout listSmartRefreshLayout) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefreshLayout = listSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_smart_refresh, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSmartRefreshBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.list_recycler_view;
      View listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }
      // The nested bind runs before the second lookup. A view missing inside the included layout
      // therefore surfaces before listSmartRefreshLayout is checked.
      LayoutRecyclerViewBinding binding_listRecyclerView = LayoutRecyclerViewBinding.bind(listRecyclerView);

      id = R.id.listSmartRefreshLayout;
      SmartRefreshLayout listSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new FragmentListSmartRefreshBinding((ConstraintLayout) rootView,
          binding_listRecyclerView, listSmartRefreshLayout);
    }
    // Builds the message from the resource name of whichever id failed, either list_recycler_view
    // or listSmartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_list_smart_refresh layout: a ConstraintLayout root holding a
 * SmartRefreshLayout and an included view that is wrapped in its own LayoutRecyclerViewBinding.
 * bind resolves the included view first, then the refresh layout. It throws with the missing ID's
 * resource name if either cannot be found.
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

public final class ActivityListSmartRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, built by LayoutRecyclerViewBinding.bind on the view
   * found under listRecyclerView.
   */
  @NonNull
  public final LayoutRecyclerViewBinding listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefreshLayout;

  private ActivityListSmartRefreshBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityListSmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_smart_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSmartRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listRecyclerView;
      // Searched as a plain View because the nested binding's bind takes a View and handles the
      // included layout's own children.
      View listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind escapes from here directly, without the message
      // built at the end. listSmartRefreshLayout has not been searched at that point.
      LayoutRecyclerViewBinding binding_listRecyclerView = LayoutRecyclerViewBinding.bind(listRecyclerView);

      id = R.id.listSmartRefreshLayout;
      SmartRefreshLayout listSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout for the cast
      // to pass.
      return new ActivityListSmartRefreshBinding((ConstraintLayout) rootView,
          binding_listRecyclerView, listSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

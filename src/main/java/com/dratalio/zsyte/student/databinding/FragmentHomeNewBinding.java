/*
 * Binds the fragment_home_new layout, a ConstraintLayout root holding a toolbar and a refreshable
 * list, to typed fields. bind looks up five ids in order: a FrameLayout, the recycler view
 * include, a SmartRefreshLayout, the toolbar ConstraintLayout and a text view. It wraps the
 * include in a LayoutRecyclerViewBinding. Unlike the refresh-layout fields in
 * FragmentHolidayWorkNewBinding, FragmentHomeBinding and FragmentHomeWorkTabChildBinding, this
 * SmartRefreshLayout is a child found by id rather than the root itself. Any missing id stops the
 * lookups and becomes a NullPointerException that names it.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivToolbarHomeMessage;

  @NonNull
  public final LayoutRecyclerViewBinding listRecyclerView;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefreshLayout;

  /**
   * A ConstraintLayout like the root, but a separate view; the lookup by id searches the root's
   * children, not the root itself.
   */
  @NonNull
  public final ConstraintLayout toolbarHome;

  @NonNull
  public final AppCompatTextView tvToolbarHomeMessageNo;

  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivToolbarHomeMessage,
      @NonNull LayoutRecyclerViewBinding listRecyclerView,
      @NonNull SmartRefreshLayout listSmartRefreshLayout,
      @NonNull ConstraintLayout toolbarHome,
      @NonNull AppCompatTextView tvToolbarHomeMessageNo) {
    this.rootView = rootView;
    this.ivToolbarHomeMessage = ivToolbarHomeMessage;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefreshLayout = listSmartRefreshLayout;
    this.toolbarHome = toolbarHome;
    this.tvToolbarHomeMessageNo = tvToolbarHomeMessageNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_toolbar_home_message;
      FrameLayout ivToolbarHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarHomeMessage == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      View listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }
      // The nested bind runs before the next three lookups, so a failure inside it is raised
      // before list_smart_refresh_layout, toolbar_home or tv_toolbar_home_message_no is checked.
      LayoutRecyclerViewBinding binding_listRecyclerView = LayoutRecyclerViewBinding.bind(listRecyclerView);

      id = R.id.list_smart_refresh_layout;
      SmartRefreshLayout listSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      ConstraintLayout toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_home_message_no;
      AppCompatTextView tvToolbarHomeMessageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHomeMessageNo == null) {
        break missingId;
      }

      // Reached only after all five lookups and the nested bind have succeeded. The root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, ivToolbarHomeMessage,
          binding_listRecyclerView, listSmartRefreshLayout, toolbarHome, tvToolbarHomeMessageNo);
    }
    // id still holds the id of the lookup that returned null, which this converts to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_live_practice_detail_list: a CustomSwipeRefreshLayout root that doubles as
 * swipeRefreshLayout and contains a CustomWebView. bind casts the root first, then looks up the
 * web view by id. If the web view is absent, it throws NullPointerException naming its id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

public final class FragmentLivePracticeDetailListBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomWebView webViewLivePracticeDetailList;

  private FragmentLivePracticeDetailListBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomWebView webViewLivePracticeDetailList) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webViewLivePracticeDetailList = webViewLivePracticeDetailList;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePracticeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePracticeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_practice_detail_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePracticeDetailListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException before
      // the web view is checked. id is still unassigned here, but the only break follows its
      // assignment.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.web_view_live_practice_detail_list;
      // A view with this id but not a CustomWebView fails the cast on assignment instead of taking
      // the missing-view path.
      CustomWebView webViewLivePracticeDetailList = ViewBindings.findChildViewById(rootView, id);
      if (webViewLivePracticeDetailList == null) {
        break missingId;
      }

      return new FragmentLivePracticeDetailListBinding((CustomSwipeRefreshLayout) rootView,
          swipeRefreshLayout, webViewLivePracticeDetailList);
    }
    // The only id that can reach this point is web_view_live_practice_detail_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

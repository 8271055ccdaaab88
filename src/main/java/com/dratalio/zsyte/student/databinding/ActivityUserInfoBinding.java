/*
 * Binds a layout with a FrameLayout root and one child that is bound in turn by
 * LayoutRecyclerViewBinding. inflate builds the tree and calls bind, which finds the child by id,
 * wraps it in that nested binding, and keeps the nested binding instead of the raw view.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a view; callers reach the child's own views through it.
   */
  @NonNull
  public final LayoutRecyclerViewBinding userInfoRecyclerView;

  private ActivityUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRecyclerViewBinding userInfoRecyclerView) {
    this.rootView = rootView;
    this.userInfoRecyclerView = userInfoRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.userInfoRecyclerView;
      // Fetched as plain View because it is handed on whole to the nested bind rather than used
      // directly.
      View userInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRecyclerView == null) {
        break missingId;
      }
      // Nothing is caught here, so any exception from the nested bind leaves this method
      // unchanged; the id-naming error below covers only the outer lookup.
      LayoutRecyclerViewBinding binding_userInfoRecyclerView = LayoutRecyclerViewBinding.bind(userInfoRecyclerView);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityUserInfoBinding((FrameLayout) rootView, binding_userInfoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the screen layout: a LinearLayout root holding a status image, a tag list, a swipe-refresh
 * container and a mode label. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and either returns a binding holding all four or throws naming the first id it
 * failed to find.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivScreenStatus;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvScreenMode;

  private ActivityScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivScreenStatus, @NonNull RecyclerView recyclerViewTag,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvScreenMode) {
    this.rootView = rootView;
    this.ivScreenStatus = ivScreenStatus;
    this.recyclerViewTag = recyclerViewTag;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvScreenMode = tvScreenMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params from that parent without attaching it,
    // so inflate returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. Example: if iv_screen_status exists but recycler_view_tag does not,
    // id holds R.id.recycler_view_tag and the message names it, and the later two views are never
    // checked.
    missingId: {
      id = R.id.iv_screen_status;
      AppCompatImageView ivScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvScreenMode;
      AppCompatTextView tvScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenMode == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four children are found. If the root has
      // another type, this throws ClassCastException instead of the missing-id message.
      return new ActivityScreenBinding((LinearLayout) rootView, ivScreenStatus, recyclerViewTag,
          swipeRefreshLayout, tvScreenMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

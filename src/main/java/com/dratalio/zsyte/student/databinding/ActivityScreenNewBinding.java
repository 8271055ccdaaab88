/*
 * Binds the newer screen layout, a LinearLayout root with a tag list, an included recycler layout,
 * a SmartRefreshLayout and a mode label. bind finds the children by id in order and wraps the
 * included layout in its own LayoutRecyclerViewBinding. It then returns one binding over all of
 * them or throws naming the first missing id. The inflate overloads create the view tree and hand
 * its root to bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityScreenNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  /**
   * This is a child binding for the included layout, not a plain view, and that layout's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutRecyclerViewBinding screenRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutContent;

  @NonNull
  public final AppCompatTextView tvScreenMode;

  private ActivityScreenNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTag, @NonNull LayoutRecyclerViewBinding screenRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayoutContent,
      @NonNull AppCompatTextView tvScreenMode) {
    this.rootView = rootView;
    this.recyclerViewTag = recyclerViewTag;
    this.screenRecyclerView = screenRecyclerView;
    this.smartRefreshLayoutContent = smartRefreshLayoutContent;
    this.tvScreenMode = tvScreenMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.screenRecyclerView;
      // The included layout is found as a plain View first, so a missing include reports
      // screenRecyclerView's id just like any other child.
      View screenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (screenRecyclerView == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups. If this call throws, that exception
      // leaves the method unchanged, and smartRefreshLayoutContent and tvScreenMode are never
      // checked.
      LayoutRecyclerViewBinding binding_screenRecyclerView = LayoutRecyclerViewBinding.bind(screenRecyclerView);

      id = R.id.smartRefreshLayoutContent;
      SmartRefreshLayout smartRefreshLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutContent == null) {
        break missingId;
      }

      id = R.id.tvScreenMode;
      AppCompatTextView tvScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenMode == null) {
        break missingId;
      }

      return new ActivityScreenNewBinding((LinearLayout) rootView, recyclerViewTag,
          binding_screenRecyclerView, smartRefreshLayoutContent, tvScreenMode);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

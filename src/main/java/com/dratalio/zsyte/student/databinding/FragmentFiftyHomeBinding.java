/*
 * Binds the fragment_fifty_home layout, whose root is a FrameLayout, to typed fields. bind finds
 * the recycler view include and a title text view by id, and wraps the include in its own
 * LayoutRecyclerViewBinding. It stores the root twice, once as rootView and once as
 * swipeRefreshLayout. The inflate overloads only build the view tree and call bind; a missing id
 * makes bind throw a NullPointerException that names it.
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

public final class FragmentFiftyHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout rather than a plain view; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutRecyclerViewBinding fiftyHomeRecyclerView;

  @NonNull
  public final AppCompatTextView fiftyHomeTitle;

  /**
   * The same object as rootView, not a separate child: bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout swipeRefreshLayout;

  private FragmentFiftyHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRecyclerViewBinding fiftyHomeRecyclerView,
      @NonNull AppCompatTextView fiftyHomeTitle, @NonNull FrameLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fiftyHomeRecyclerView = fiftyHomeRecyclerView;
    this.fiftyHomeTitle = fiftyHomeTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiftyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiftyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fifty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiftyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fifty_home_recycler_view;
      View fiftyHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeRecyclerView == null) {
        break missingId;
      }
      // The include's root is found here, but its inner views are resolved by
      // LayoutRecyclerViewBinding.bind. Anything that call throws passes straight out of this
      // method, before the title lookup runs.
      LayoutRecyclerViewBinding binding_fiftyHomeRecyclerView = LayoutRecyclerViewBinding.bind(fiftyHomeRecyclerView);

      id = R.id.fifty_home_title;
      AppCompatTextView fiftyHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeTitle == null) {
        break missingId;
      }

      // No lookup is needed, because the root itself is the FrameLayout this field refers to. Both
      // this cast and the one below throw ClassCastException if the layout root has another type.
      FrameLayout swipeRefreshLayout = (FrameLayout) rootView;

      return new FragmentFiftyHomeBinding((FrameLayout) rootView, binding_fiftyHomeRecyclerView,
          fiftyHomeTitle, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

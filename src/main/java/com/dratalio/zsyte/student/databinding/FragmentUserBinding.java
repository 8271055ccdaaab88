/*
 * Holds the user screen layout: a FrameLayout root, also exposed as userRootView, that contains an
 * included list layout wrapped in its own binding. inflate loads the layout and calls bind. bind
 * finds the included view by ID, binds it through LayoutRecyclerViewBinding, and throws a
 * NullPointerException naming user_recycler_view if it is absent.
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

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LayoutRecyclerViewBinding built over the view with ID user_recycler_view, not the raw view,
   * so the list's widgets are reached through its fields.
   */
  @NonNull
  public final LayoutRecyclerViewBinding userRecyclerView;

  /**
   * The same object as rootView, exposed under the ID the layout root carries.
   */
  @NonNull
  public final FrameLayout userRootView;

  private FragmentUserBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRecyclerViewBinding userRecyclerView, @NonNull FrameLayout userRootView) {
    this.rootView = rootView;
    this.userRecyclerView = userRecyclerView;
    this.userRootView = userRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added afterwards, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.user_recycler_view;
      View userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }
      // Any missing view inside the included layout throws from LayoutRecyclerViewBinding.bind,
      // not from the missingId path here.
      LayoutRecyclerViewBinding binding_userRecyclerView = LayoutRecyclerViewBinding.bind(userRecyclerView);

      // The root itself, so no lookup is needed. A root of any other type fails with a
      // ClassCastException.
      FrameLayout userRootView = (FrameLayout) rootView;

      return new FragmentUserBinding((FrameLayout) rootView, binding_userRecyclerView,
          userRootView);
    }
    // Only the user_recycler_view lookup can break out, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

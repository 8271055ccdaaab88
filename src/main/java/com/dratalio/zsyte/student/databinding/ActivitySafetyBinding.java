/*
 * Binds the activity_safety layout: a FrameLayout top view with one RecyclerView, located by ID.
 * inflate turns the layout resource into a view tree and passes it to bind. bind returns the
 * binding when the RecyclerView exists and throws naming the ID when it does not.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivitySafetyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView safetyRecyclerView;

  private ActivitySafetyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView safetyRecyclerView) {
    this.rootView = rootView;
    this.safetyRecyclerView = safetyRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so inflate returns this layout's top view;
    // addView below attaches it if asked.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    int id;
    // A missing RecyclerView breaks out of this block, with id set to safety_recycler_view for the
    // message.
    missingId: {
      id = R.id.safety_recycler_view;
      RecyclerView safetyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (safetyRecyclerView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The top view must be a FrameLayout.
      return new ActivitySafetyBinding((FrameLayout) rootView, safetyRecyclerView);
    }
    // The resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

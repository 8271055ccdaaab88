/*
 * Binds the fragment_physics_tifenbao layout, exposing only its CustomSwipeRefreshLayout root.
 * inflate creates the tree without attaching, adds it to the parent if asked, and passes the root
 * to bind. bind rejects null and casts the root; there are no child lookups, so no missing-ID
 * error can occur.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public final class FragmentPhysicsTifenbaoBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * The root is the only state this holder keeps.
   */
  private FragmentPhysicsTifenbaoBinding(@NonNull CustomSwipeRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicsTifenbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicsTifenbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. Attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_physics_tifenbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicsTifenbaoBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null argument gives a NullPointerException naming rootView
    // instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CustomSwipeRefreshLayout; any other type throws ClassCastException.
    return new FragmentPhysicsTifenbaoBinding((CustomSwipeRefreshLayout) rootView);
  }
}

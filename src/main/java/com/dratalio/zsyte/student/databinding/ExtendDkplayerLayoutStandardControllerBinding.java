/*
 * Binds the extend_dkplayer_layout_standard_controller layout, a FrameLayout with a loading
 * ProgressBar and a lock ImageView, to typed fields. inflate creates the tree and bind resolves
 * both children by id. A missing child makes bind throw a NullPointerException naming it, so a
 * binding that is returned always has both views.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ExtendDkplayerLayoutStandardControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  private ExtendDkplayerLayoutStandardControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.loading = loading;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendDkplayerLayoutStandardControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendDkplayerLayoutStandardControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so inflate returns it directly; parent provides
    // layout params only.
    View root = inflater.inflate(R.layout.extend_dkplayer_layout_standard_controller, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendDkplayerLayoutStandardControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is taken from com.luck.picture.lib.R rather than the app's own R, so the lookup
      // succeeds only if the layout's ProgressBar carries that same id value.
      id = com.luck.picture.lib.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only after loading was found; if loading is missing, the error names it and lock
      // is never checked.
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      return new ExtendDkplayerLayoutStandardControllerBinding((FrameLayout) rootView, loading,
          lock);
    }
    // The resource name of the id held at the break goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

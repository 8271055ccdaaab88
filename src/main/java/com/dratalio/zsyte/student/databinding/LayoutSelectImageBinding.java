/*
 * Binds the layout_select_image layout, a LinearLayoutCompat root holding three TextViews. inflate
 * creates the tree and passes its root to bind, which finds the three views by id. bind returns a
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class LayoutSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView selectCamera;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectImage;

  private LayoutSelectImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView selectCamera, @NonNull TextView selectCancel,
      @NonNull TextView selectImage) {
    this.rootView = rootView;
    this.selectCamera = selectCamera;
    this.selectCancel = selectCancel;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attachment is done below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go camera, cancel, image, and a break keeps id at the view that failed. So if
    // select_cancel is absent, the message names select_cancel and select_image is not searched.
    missingId: {
      id = R.id.select_camera;
      TextView selectCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectCamera == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      TextView selectCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_image;
      TextView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens last, so a wrong root type is reported only after
      // all three views were found.
      return new LayoutSelectImageBinding((LinearLayoutCompat) rootView, selectCamera, selectCancel,
          selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_feedback layout, a FrameLayout with two image views: a delete image and the photo
 * image itemFbIv. inflate creates the tree and defers to bind, which looks up both children by ID
 * and throws naming the first one not found. The root is exposed through getRoot.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView feedBackPhotoDelete;

  @NonNull
  public final AppCompatImageView itemFbIv;

  private ItemFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView feedBackPhotoDelete, @NonNull AppCompatImageView itemFbIv) {
    this.rootView = rootView;
    this.feedBackPhotoDelete = feedBackPhotoDelete;
    this.itemFbIv = itemFbIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params to the root,
    // while the optional addView below does the attaching. Passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error can name the missing view.
    int id;
    // Lookup order decides the error: with both images absent, feedBackPhotoDelete is the one
    // named.
    missingId: {
      id = R.id.feedBackPhotoDelete;
      AppCompatImageView feedBackPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (feedBackPhotoDelete == null) {
        break missingId;
      }

      id = R.id.item_fb_iv;
      AppCompatImageView itemFbIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFbIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemFeedbackBinding((FrameLayout) rootView, feedBackPhotoDelete, itemFbIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

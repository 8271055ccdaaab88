/*
 * Binds the item_home_work_topic_detail_option layout, exposing its FrameLayout root and three
 * image views. inflate hands the new tree to bind, which looks up each image view by id and throws
 * if any is absent. Only bind calls the private constructor.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemHomeWorkTopicDetailOptionBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemOptionAdd;

  @NonNull
  public final AppCompatImageView ivItemOptionDelete;

  @NonNull
  public final AppCompatImageView ivItemOptionImage;

  private ItemHomeWorkTopicDetailOptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivItemOptionAdd, @NonNull AppCompatImageView ivItemOptionDelete,
      @NonNull AppCompatImageView ivItemOptionImage) {
    this.rootView = rootView;
    this.ivItemOptionAdd = ivItemOptionAdd;
    this.ivItemOptionDelete = ivItemOptionDelete;
    this.ivItemOptionImage = ivItemOptionImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkTopicDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkTopicDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The FrameLayout root comes back because attaching is never left to the inflater.
    View root = inflater.inflate(R.layout.item_home_work_topic_detail_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkTopicDetailOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is add, delete, image. With ivItemOptionAdd and ivItemOptionDelete present but
    // ivItemOptionImage absent, the third check breaks out with id set to R.id.ivItemOptionImage.
    missingId: {
      id = R.id.ivItemOptionAdd;
      AppCompatImageView ivItemOptionAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOptionAdd == null) {
        break missingId;
      }

      id = R.id.ivItemOptionDelete;
      AppCompatImageView ivItemOptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOptionDelete == null) {
        break missingId;
      }

      id = R.id.ivItemOptionImage;
      AppCompatImageView ivItemOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOptionImage == null) {
        break missingId;
      }

      // This is reached only after all three checks pass; the FrameLayout cast throws if the
      // layout root is another type.
      return new ItemHomeWorkTopicDetailOptionBinding((FrameLayout) rootView, ivItemOptionAdd,
          ivItemOptionDelete, ivItemOptionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

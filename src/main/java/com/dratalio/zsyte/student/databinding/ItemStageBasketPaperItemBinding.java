/*
 * Binds the item_stage_basket_paper_item layout, a ConstraintLayout root with three required
 * children found by id: an AppCompatTextView, an inner ConstraintLayout and a CustomWebView.
 * inflate builds the tree and passes it to bind, which checks the children in that order. bind
 * either returns a binding holding them all or throws a NullPointerException naming the first id
 * not found.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ItemStageBasketPaperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemStageBasketDelete;

  @NonNull
  public final ConstraintLayout itemStagePreviewCl;

  @NonNull
  public final CustomWebView itemStagePreviewCwb;

  private ItemStageBasketPaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemStageBasketDelete, @NonNull ConstraintLayout itemStagePreviewCl,
      @NonNull CustomWebView itemStagePreviewCwb) {
    this.rootView = rootView;
    this.itemStageBasketDelete = itemStageBasketDelete;
    this.itemStagePreviewCl = itemStagePreviewCl;
    this.itemStagePreviewCwb = itemStagePreviewCwb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageBasketPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageBasketPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root ConstraintLayout rather than parent; a non-null parent
    // still supplies layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stage_basket_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageBasketPaperItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is itemStageBasketDelete, itemStagePreviewCl, then itemStagePreviewCwb; if the first
    // is missing, neither later view is even looked up.
    missingId: {
      id = R.id.item_stage_basket_delete;
      AppCompatTextView itemStageBasketDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemStageBasketDelete == null) {
        break missingId;
      }

      id = R.id.item_stage_preview_cl;
      ConstraintLayout itemStagePreviewCl = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewCl == null) {
        break missingId;
      }

      id = R.id.item_stage_preview_cwb;
      // The result is cast to CustomWebView at this assignment, so a different view type with this
      // id throws ClassCastException.
      CustomWebView itemStagePreviewCwb = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewCwb == null) {
        break missingId;
      }

      return new ItemStageBasketPaperItemBinding((ConstraintLayout) rootView, itemStageBasketDelete,
          itemStagePreviewCl, itemStagePreviewCwb);
    }
    // id names the check that failed, and it is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

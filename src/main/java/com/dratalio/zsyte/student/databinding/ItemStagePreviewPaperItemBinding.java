/*
 * Wraps one inflated item layout and gives typed references to six named child views, plus the
 * root as a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already hold. bind
 * looks the children up in a fixed order and stops at the first one that is absent, turning its id
 * into a readable NullPointerException. The references are final, so a binding describes one view
 * tree for its whole life.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ItemStagePreviewPaperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemStagePreviewCl;

  @NonNull
  public final CustomWebView itemStagePreviewCwb;

  @NonNull
  public final AppCompatTextView itemStagePreviewDelete;

  @NonNull
  public final AppCompatTextView itemStagePreviewDifficulty;

  @NonNull
  public final AppCompatImageView itemStagePreviewDownMove;

  @NonNull
  public final AppCompatImageView itemStagePreviewUpMove;

  private ItemStagePreviewPaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemStagePreviewCl, @NonNull CustomWebView itemStagePreviewCwb,
      @NonNull AppCompatTextView itemStagePreviewDelete,
      @NonNull AppCompatTextView itemStagePreviewDifficulty,
      @NonNull AppCompatImageView itemStagePreviewDownMove,
      @NonNull AppCompatImageView itemStagePreviewUpMove) {
    this.rootView = rootView;
    this.itemStagePreviewCl = itemStagePreviewCl;
    this.itemStagePreviewCwb = itemStagePreviewCwb;
    this.itemStagePreviewDelete = itemStagePreviewDelete;
    this.itemStagePreviewDifficulty = itemStagePreviewDifficulty;
    this.itemStagePreviewDownMove = itemStagePreviewDownMove;
    this.itemStagePreviewUpMove = itemStagePreviewUpMove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStagePreviewPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStagePreviewPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, lets the inflater use parent to build
    // layout params while returning the inflated root rather than parent; attaching is done by
    // hand below, and a null parent is accepted at this step.
    View root = inflater.inflate(R.layout.item_stage_preview_paper_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStagePreviewPaperItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw, with
    // id still holding the lookup that failed; for example, if the first two views are found and
    // itemStagePreviewDelete is not, id is that third id and the last three are never looked up.
    missingId: {
      id = R.id.itemStagePreviewCl;
      ConstraintLayout itemStagePreviewCl = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewCl == null) {
        break missingId;
      }

      id = R.id.itemStagePreviewCwb;
      CustomWebView itemStagePreviewCwb = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewCwb == null) {
        break missingId;
      }

      id = R.id.itemStagePreviewDelete;
      AppCompatTextView itemStagePreviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewDelete == null) {
        break missingId;
      }

      id = R.id.itemStagePreviewDifficulty;
      AppCompatTextView itemStagePreviewDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewDifficulty == null) {
        break missingId;
      }

      id = R.id.itemStagePreviewDownMove;
      AppCompatImageView itemStagePreviewDownMove = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewDownMove == null) {
        break missingId;
      }

      id = R.id.itemStagePreviewUpMove;
      AppCompatImageView itemStagePreviewUpMove = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewUpMove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all six children were found.
      return new ItemStagePreviewPaperItemBinding((ConstraintLayout) rootView, itemStagePreviewCl,
          itemStagePreviewCwb, itemStagePreviewDelete, itemStagePreviewDifficulty,
          itemStagePreviewDownMove, itemStagePreviewUpMove);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

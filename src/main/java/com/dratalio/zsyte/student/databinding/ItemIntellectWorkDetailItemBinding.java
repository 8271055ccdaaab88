/*
 * Binds the item_intellect_work_detail_item layout: a CardView root with two image views, a title
 * text view, another image view and a description text view. inflate builds the tree and passes it
 * to bind. bind resolves the five children in field order and throws with the name of the first id
 * it cannot find.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemIntellectWorkDetailItemBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, which callers attach to a parent or list.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView intellectItemHomeLeftImg;

  @NonNull
  public final AppCompatImageView intellectItemHomeRightImg;

  @NonNull
  public final AppCompatTextView intellectItemHomeTitle;

  @NonNull
  public final AppCompatImageView ivHomeTabNavOperation;

  @NonNull
  public final AppCompatTextView operationItemHomeDescription;

  /**
   * The constructor is private, so every instance comes through bind with all five views found.
   */
  private ItemIntellectWorkDetailItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView intellectItemHomeLeftImg,
      @NonNull AppCompatImageView intellectItemHomeRightImg,
      @NonNull AppCompatTextView intellectItemHomeTitle,
      @NonNull AppCompatImageView ivHomeTabNavOperation,
      @NonNull AppCompatTextView operationItemHomeDescription) {
    this.rootView = rootView;
    this.intellectItemHomeLeftImg = intellectItemHomeLeftImg;
    this.intellectItemHomeRightImg = intellectItemHomeRightImg;
    this.intellectItemHomeTitle = intellectItemHomeTitle;
    this.ivHomeTabNavOperation = ivHomeTabNavOperation;
    this.operationItemHomeDescription = operationItemHomeDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntellectWorkDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntellectWorkDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to resolve layout params at this point.
    View root = inflater.inflate(R.layout.item_intellect_work_detail_item, parent, false);
    // Attaching by hand keeps the returned binding rooted at the card. A null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntellectWorkDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids mix snake_case and camelCase names, but each lookup works the same way. If
    // intellect_item_home_title is missing, id stays at R.id.intellect_item_home_title, and
    // ivHomeTabNavOperation and operation_item_home_description are not searched.
    missingId: {
      id = R.id.intellect_item_home_left_img;
      AppCompatImageView intellectItemHomeLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemHomeLeftImg == null) {
        break missingId;
      }

      id = R.id.intellect_item_home_right_img;
      AppCompatImageView intellectItemHomeRightImg = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemHomeRightImg == null) {
        break missingId;
      }

      id = R.id.intellect_item_home_title;
      AppCompatTextView intellectItemHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemHomeTitle == null) {
        break missingId;
      }

      id = R.id.ivHomeTabNavOperation;
      AppCompatImageView ivHomeTabNavOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTabNavOperation == null) {
        break missingId;
      }

      id = R.id.operation_item_home_description;
      AppCompatTextView operationItemHomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (operationItemHomeDescription == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded.
      return new ItemIntellectWorkDetailItemBinding((CardView) rootView, intellectItemHomeLeftImg,
          intellectItemHomeRightImg, intellectItemHomeTitle, ivHomeTabNavOperation,
          operationItemHomeDescription);
    }
    // Resolving the name uses the root's resources; the resulting string names the id, such as one
    // ending in "id/ivHomeTabNavOperation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

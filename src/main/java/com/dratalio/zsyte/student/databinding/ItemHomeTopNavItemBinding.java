/*
 * Binds the item_home_top_nav_item layout, a LinearLayoutCompat root holding an image view and a
 * text view, for one cell of a top navigation list. inflate creates the tree, and bind resolves
 * the two children in order. bind constructs the holder only when both exist, and otherwise throws
 * with the resource name of the first missing one.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemHomeTopNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView tvHomeTopNavItemImg;

  @NonNull
  public final AppCompatTextView tvHomeTopNavItemTxt;

  private ItemHomeTopNavItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView tvHomeTopNavItemImg,
      @NonNull AppCompatTextView tvHomeTopNavItemTxt) {
    this.rootView = rootView;
    this.tvHomeTopNavItemImg = tvHomeTopNavItemImg;
    this.tvHomeTopNavItemTxt = tvHomeTopNavItemTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the LinearLayoutCompat itself rather than parent.
    View root = inflater.inflate(R.layout.item_home_top_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopNavItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_home_top_nav_item_img;
      AppCompatImageView tvHomeTopNavItemImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopNavItemImg == null) {
        break missingId;
      }

      // Reached only when the image was found, so a failure here reports the text view's id.
      id = R.id.tv_home_top_nav_item_txt;
      AppCompatTextView tvHomeTopNavItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopNavItemTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemHomeTopNavItemBinding((LinearLayoutCompat) rootView, tvHomeTopNavItemImg,
          tvHomeTopNavItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

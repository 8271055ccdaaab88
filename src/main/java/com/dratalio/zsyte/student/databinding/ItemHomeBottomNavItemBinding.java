/*
 * Binds the item_home_bottom_nav_item layout, a ConstraintLayout root with two image views and one
 * text view, held as public final fields for a caller filling one navigation cell. inflate builds
 * the tree and always ends in bind. bind fetches the three children in order and constructs the
 * holder only when all are found.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

/**
 * Created only by bind; the private constructor just stores views that bind has already checked.
 */
public final class ItemHomeBottomNavItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvHomeBottomNavItemImg;

  @NonNull
  public final AppCompatImageView tvHomeBottomNavItemNew;

  @NonNull
  public final TextView tvHomeBottomNavItemTxt;

  private ItemHomeBottomNavItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvHomeBottomNavItemImg,
      @NonNull AppCompatImageView tvHomeBottomNavItemNew, @NonNull TextView tvHomeBottomNavItemTxt) {
    this.rootView = rootView;
    this.tvHomeBottomNavItemImg = tvHomeBottomNavItemImg;
    this.tvHomeBottomNavItemNew = tvHomeBottomNavItemNew;
    this.tvHomeBottomNavItemTxt = tvHomeBottomNavItemTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root keeps no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the item's own view. The inflater's own
    // attach flag would return the parent instead.
    View root = inflater.inflate(R.layout.item_home_bottom_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomNavItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_home_bottom_nav_item_img;
      AppCompatImageView tvHomeBottomNavItemImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBottomNavItemImg == null) {
        break missingId;
      }

      // Checked after the image and before the text. If both were missing, only the image's id
      // would be reported, since lookups stop at the first null.
      id = R.id.tv_home_bottom_nav_item_new;
      AppCompatImageView tvHomeBottomNavItemNew = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBottomNavItemNew == null) {
        break missingId;
      }

      id = R.id.tv_home_bottom_nav_item_txt;
      TextView tvHomeBottomNavItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBottomNavItemTxt == null) {
        break missingId;
      }

      return new ItemHomeBottomNavItemBinding((ConstraintLayout) rootView, tvHomeBottomNavItemImg,
          tvHomeBottomNavItemNew, tvHomeBottomNavItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_screen_content layout, a LinearLayout root with two AppCompatImageView children
 * and one AppCompatTextView child that are looked up by id. bind checks the three children in a
 * fixed order and throws on the first one missing. llLayoutBg is not a child but the root itself,
 * so it and getRoot() return the same object.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemScreenContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemScreenBuyIcon;

  @NonNull
  public final AppCompatImageView ivItemScreenSelectIcon;

  @NonNull
  public final LinearLayout llLayoutBg;

  @NonNull
  public final AppCompatTextView tvItemScreenContent;

  private ItemScreenContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivItemScreenBuyIcon,
      @NonNull AppCompatImageView ivItemScreenSelectIcon, @NonNull LinearLayout llLayoutBg,
      @NonNull AppCompatTextView tvItemScreenContent) {
    this.rootView = rootView;
    this.ivItemScreenBuyIcon = ivItemScreenBuyIcon;
    this.ivItemScreenSelectIcon = ivItemScreenSelectIcon;
    this.llLayoutBg = llLayoutBg;
    this.tvItemScreenContent = tvItemScreenContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself for bind to cast; when
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is buy icon, select icon, then content text; if both icons were missing, only
    // iv_item_screen_buy_icon would be reported, because the first break ends the block.
    missingId: {
      id = R.id.iv_item_screen_buy_icon;
      AppCompatImageView ivItemScreenBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemScreenBuyIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_screen_select_icon;
      AppCompatImageView ivItemScreenSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemScreenSelectIcon == null) {
        break missingId;
      }

      // This casts the root rather than looking up a child, so it cannot take the missing-id path;
      // it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_item_screen_content;
      AppCompatTextView tvItemScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScreenContent == null) {
        break missingId;
      }

      return new ItemScreenContentBinding((LinearLayout) rootView, ivItemScreenBuyIcon,
          ivItemScreenSelectIcon, llLayoutBg, tvItemScreenContent);
    }
    // id still holds the lookup that failed, and getResourceName renders it as a full
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_home_videos layout so callers reach its root LinearLayout and five child views
 * through typed fields. Either inflate overload builds the view tree and hands it to bind. A
 * caller can also call bind directly on a tree it already holds. bind checks every child before
 * the private constructor stores them.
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

public final class ItemHomeVideosBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to LinearLayout, so a layout with another root type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llHomeItemVideoChild;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvVideoPlayPeopleNum;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ItemHomeVideosBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivVideoIcon, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull LinearLayout llHomeItemVideoChild, @NonNull AppCompatTextView tvFooter,
      @NonNull AppCompatTextView tvVideoPlayPeopleNum) {
    this.rootView = rootView;
    this.ivVideoIcon = ivVideoIcon;
    this.ivVideoPlay = ivVideoPlay;
    this.llHomeItemVideoChild = llHomeItemVideoChild;
    this.tvFooter = tvFooter;
    this.tvVideoPlayPeopleNum = tvVideoPlayPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root rather than
    // the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_home_videos, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so only the first gap is reported. For example, if ivVideoIcon
    // is found but ivVideoPlay is not, id holds R.id.ivVideoPlay and the remaining three views are
    // never searched.
    missingId: {
      id = R.id.ivVideoIcon;
      AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.llHomeItemVideoChild;
      LinearLayout llHomeItemVideoChild = ViewBindings.findChildViewById(rootView, id);
      if (llHomeItemVideoChild == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvVideoPlayPeopleNum;
      AppCompatTextView tvVideoPlayPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayPeopleNum == null) {
        break missingId;
      }

      return new ItemHomeVideosBinding((LinearLayout) rootView, ivVideoIcon, ivVideoPlay,
          llHomeItemVideoChild, tvFooter, tvVideoPlayPeopleNum);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

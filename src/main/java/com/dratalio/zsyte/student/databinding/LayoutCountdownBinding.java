/*
 * Holds the layout_countdown views: a RelativeLayout root with two text views and an image view,
 * each stored in a final field. inflate builds the tree and then calls bind. bind looks up the
 * children in order and reports the first missing one by resource name through a
 * NullPointerException.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCountdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView countdownTipsTv;

  @NonNull
  public final AppCompatImageView layoutCountdownIv;

  @NonNull
  public final AppCompatTextView layoutCountdownTips;

  private LayoutCountdownBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView countdownTipsTv, @NonNull AppCompatImageView layoutCountdownIv,
      @NonNull AppCompatTextView layoutCountdownTips) {
    this.rootView = rootView;
    this.countdownTipsTv = countdownTipsTv;
    this.layoutCountdownIv = layoutCountdownIv;
    this.layoutCountdownTips = layoutCountdownTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached during inflation; attaching follows
    // only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountdownBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if countdown_tips_tv is absent, the first check breaks out immediately with id
    // equal to R.id.countdown_tips_tv, and the image and second text lookups are skipped.
    missingId: {
      id = R.id.countdown_tips_tv;
      AppCompatTextView countdownTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTipsTv == null) {
        break missingId;
      }

      id = R.id.layout_countdown_iv;
      AppCompatImageView layoutCountdownIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdownIv == null) {
        break missingId;
      }

      id = R.id.layout_countdown_tips;
      AppCompatTextView layoutCountdownTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdownTips == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other type throws ClassCastException even
      // though every child was found.
      return new LayoutCountdownBinding((RelativeLayout) rootView, countdownTipsTv,
          layoutCountdownIv, layoutCountdownTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

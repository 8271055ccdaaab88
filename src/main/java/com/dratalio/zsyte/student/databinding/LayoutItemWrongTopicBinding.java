/*
 * Binds the layout_item_wrong_topic layout. inflate builds it, and bind looks up a title text
 * view, a CustomWebView and an image view by id, returning them with the LinearLayoutCompat root.
 * The lookups run in that order and stop at the first one that fails, so one call reports at most
 * one missing view.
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
import com.alnevel.library.common.widget.CustomWebView;

public final class LayoutItemWrongTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemWrongTopicTitle;

  /**
   * bind requires the view found under item_wrong_topic_web to be a CustomWebView, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CustomWebView itemWrongTopicWeb;

  @NonNull
  public final AppCompatImageView stageItemWrongTopicImg;

  private LayoutItemWrongTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemWrongTopicTitle, @NonNull CustomWebView itemWrongTopicWeb,
      @NonNull AppCompatImageView stageItemWrongTopicImg) {
    this.rootView = rootView;
    this.itemWrongTopicTitle = itemWrongTopicTitle;
    this.itemWrongTopicWeb = itemWrongTopicWeb;
    this.stageItemWrongTopicImg = stageItemWrongTopicImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts. parent
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_wrong_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWrongTopicBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // The resource ids use underscores while the fields are camel case, so
      // item_wrong_topic_title fills itemWrongTopicTitle.
      id = R.id.item_wrong_topic_title;
      AppCompatTextView itemWrongTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWrongTopicTitle == null) {
        break missingId;
      }

      id = R.id.item_wrong_topic_web;
      CustomWebView itemWrongTopicWeb = ViewBindings.findChildViewById(rootView, id);
      if (itemWrongTopicWeb == null) {
        break missingId;
      }

      id = R.id.stage_item_wrong_topic_img;
      AppCompatImageView stageItemWrongTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (stageItemWrongTopicImg == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other class throws ClassCastException here.
      return new LayoutItemWrongTopicBinding((LinearLayoutCompat) rootView, itemWrongTopicTitle,
          itemWrongTopicWeb, stageItemWrongTopicImg);
    }
    // Reached only through a break. If the title and the web view are both missing, id still holds
    // R.id.item_wrong_topic_title, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

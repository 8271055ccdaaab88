/*
 * Exposes the root LinearLayoutCompat of the item_stage_select_training_topic layout together with
 * four of its children: an image, two text views and a CustomWebView. Both inflate overloads end
 * in bind, which also serves views inflated by other means. bind looks the four ids up in order
 * and either returns a fully filled binding or throws a NullPointerException naming the first id
 * it could not find; it never returns a partly filled one.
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

public final class ItemStageSelectTrainingTopicBinding implements ViewBinding {
  /**
   * Stored as given by bind after the cast, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView stageItemSelectTrainingTopicImg;

  @NonNull
  public final AppCompatTextView stageItemSelectTrainingTopicSource;

  @NonNull
  public final AppCompatTextView stageItemSelectTrainingTopicType;

  @NonNull
  public final CustomWebView stageItemSelectTrainingTopicWebView;

  private ItemStageSelectTrainingTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView stageItemSelectTrainingTopicImg,
      @NonNull AppCompatTextView stageItemSelectTrainingTopicSource,
      @NonNull AppCompatTextView stageItemSelectTrainingTopicType,
      @NonNull CustomWebView stageItemSelectTrainingTopicWebView) {
    this.rootView = rootView;
    this.stageItemSelectTrainingTopicImg = stageItemSelectTrainingTopicImg;
    this.stageItemSelectTrainingTopicSource = stageItemSelectTrainingTopicSource;
    this.stageItemSelectTrainingTopicType = stageItemSelectTrainingTopicType;
    this.stageItemSelectTrainingTopicWebView = stageItemSelectTrainingTopicWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageSelectTrainingTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller gets a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageSelectTrainingTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root, which bind
    // needs; attachment, if asked for, follows below.
    View root = inflater.inflate(R.layout.item_stage_select_training_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageSelectTrainingTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A child missing from the tree makes findChildViewById return null, which breaks out of this
    // block with id still naming that child.
    missingId: {
      id = R.id.stageItemSelectTrainingTopicImg;
      AppCompatImageView stageItemSelectTrainingTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTrainingTopicImg == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTrainingTopicSource;
      AppCompatTextView stageItemSelectTrainingTopicSource = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTrainingTopicSource == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTrainingTopicType;
      AppCompatTextView stageItemSelectTrainingTopicType = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTrainingTopicType == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTrainingTopicWebView;
      CustomWebView stageItemSelectTrainingTopicWebView = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTrainingTopicWebView == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views; the root cast fails with
      // ClassCastException if the tree's root is not a LinearLayoutCompat.
      return new ItemStageSelectTrainingTopicBinding((LinearLayoutCompat) rootView,
          stageItemSelectTrainingTopicImg, stageItemSelectTrainingTopicSource,
          stageItemSelectTrainingTopicType, stageItemSelectTrainingTopicWebView);
    }
    // For example, with the first two children present and stageItemSelectTrainingTopicType
    // absent, the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

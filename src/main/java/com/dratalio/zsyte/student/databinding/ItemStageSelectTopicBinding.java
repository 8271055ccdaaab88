/*
 * Binds the item_stage_select_topic layout, whose root is a LinearLayoutCompat, to ten typed child
 * references. These include text views from com.noober.background, image views, a CustomWebView, a
 * FrameLayout and a RecyclerView. The inflate overloads build the view tree and hand it to bind,
 * and bind can also be called on a tree built elsewhere. bind resolves the ten ids one after
 * another and builds the binding only once all of them resolve. The first failure ends the search
 * and is reported by its resource name.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ItemStageSelectTopicBinding implements ViewBinding {
  /**
   * getRoot hands back this same object, typed as LinearLayoutCompat, so callers need no cast of
   * their own.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView stageItemSelectDifficulty;

  @NonNull
  public final BLTextView stageItemSelectTopicId;

  @NonNull
  public final AppCompatImageView stageItemSelectTopicImg;

  @NonNull
  public final AppCompatTextView stageItemSelectTopicSource;

  @NonNull
  public final AppCompatTextView stageItemSelectTopicType;

  @NonNull
  public final CustomWebView stageItemSelectTopicWebView;

  @NonNull
  public final AppCompatTextView stageItemSelectTrainingTopicEmpty;

  @NonNull
  public final FrameLayout stageItemSelectTrainingTopicFl;

  @NonNull
  public final AppCompatImageView stageItemSelectTrainingTopicImg;

  @NonNull
  public final RecyclerView stageItemSelectTrainingTopicRv;

  private ItemStageSelectTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView stageItemSelectDifficulty, @NonNull BLTextView stageItemSelectTopicId,
      @NonNull AppCompatImageView stageItemSelectTopicImg,
      @NonNull AppCompatTextView stageItemSelectTopicSource,
      @NonNull AppCompatTextView stageItemSelectTopicType,
      @NonNull CustomWebView stageItemSelectTopicWebView,
      @NonNull AppCompatTextView stageItemSelectTrainingTopicEmpty,
      @NonNull FrameLayout stageItemSelectTrainingTopicFl,
      @NonNull AppCompatImageView stageItemSelectTrainingTopicImg,
      @NonNull RecyclerView stageItemSelectTrainingTopicRv) {
    this.rootView = rootView;
    this.stageItemSelectDifficulty = stageItemSelectDifficulty;
    this.stageItemSelectTopicId = stageItemSelectTopicId;
    this.stageItemSelectTopicImg = stageItemSelectTopicImg;
    this.stageItemSelectTopicSource = stageItemSelectTopicSource;
    this.stageItemSelectTopicType = stageItemSelectTopicType;
    this.stageItemSelectTopicWebView = stageItemSelectTopicWebView;
    this.stageItemSelectTrainingTopicEmpty = stageItemSelectTrainingTopicEmpty;
    this.stageItemSelectTrainingTopicFl = stageItemSelectTrainingTopicFl;
    this.stageItemSelectTrainingTopicImg = stageItemSelectTrainingTopicImg;
    this.stageItemSelectTrainingTopicRv = stageItemSelectTrainingTopicRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the inflated root gets no
    // layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so parent still supplies layout
    // params. Had it been true, the inflater would return parent instead of the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.item_stage_select_topic, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException, so
      // callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageSelectTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in the order of the fields. If, say, the first six succeed and
    // stageItemSelectTrainingTopicEmpty is absent, id holds that seventh id when control breaks
    // out, and the last three are never looked up.
    missingId: {
      id = R.id.stageItemSelectDifficulty;
      BLTextView stageItemSelectDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectDifficulty == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTopicId;
      BLTextView stageItemSelectTopicId = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTopicId == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTopicImg;
      AppCompatImageView stageItemSelectTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTopicImg == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTopicSource;
      AppCompatTextView stageItemSelectTopicSource = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTopicSource == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTopicType;
      AppCompatTextView stageItemSelectTopicType = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTopicType == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTopicWebView;
      CustomWebView stageItemSelectTopicWebView = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTopicWebView == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTrainingTopicEmpty;
      AppCompatTextView stageItemSelectTrainingTopicEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTrainingTopicEmpty == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTrainingTopicFl;
      FrameLayout stageItemSelectTrainingTopicFl = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTrainingTopicFl == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTrainingTopicImg;
      AppCompatImageView stageItemSelectTrainingTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTrainingTopicImg == null) {
        break missingId;
      }

      id = R.id.stageItemSelectTrainingTopicRv;
      RecyclerView stageItemSelectTrainingTopicRv = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSelectTrainingTopicRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, the type getRoot declares; a root of another type
      // fails here with ClassCastException after every child lookup has passed.
      return new ItemStageSelectTopicBinding((LinearLayoutCompat) rootView,
          stageItemSelectDifficulty, stageItemSelectTopicId, stageItemSelectTopicImg,
          stageItemSelectTopicSource, stageItemSelectTopicType, stageItemSelectTopicWebView,
          stageItemSelectTrainingTopicEmpty, stageItemSelectTrainingTopicFl,
          stageItemSelectTrainingTopicImg, stageItemSelectTrainingTopicRv);
    }
    // Only reached by a break, so id is the id of the first view that was missing; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

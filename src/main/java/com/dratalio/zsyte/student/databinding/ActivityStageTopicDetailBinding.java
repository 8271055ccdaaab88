/*
 * Binds the topic-detail layout, giving typed access to a bottom bar, a basket-change text view
 * and a CustomWebView. inflate inflates the layout, optionally attaches it to parent, then calls
 * bind. bind looks up each child by id and only then builds the binding through the private
 * constructor. A failed lookup stops the sequence and throws with the name of that id, so later
 * views are not searched.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityStageTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat stageTopicDetailBottom;

  @NonNull
  public final BLTextView stageTopicDetailChangeBasket;

  /**
   * Set from a lookup cast to CustomWebView, so a view of a different type with this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CustomWebView stageTopicDetailWebView;

  private ActivityStageTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat stageTopicDetailBottom,
      @NonNull BLTextView stageTopicDetailChangeBasket,
      @NonNull CustomWebView stageTopicDetailWebView) {
    this.rootView = rootView;
    this.stageTopicDetailBottom = stageTopicDetailBottom;
    this.stageTopicDetailChangeBasket = stageTopicDetailChangeBasket;
    this.stageTopicDetailWebView = stageTopicDetailWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStageTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent; the addView below
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stage_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStageTopicDetailBinding bind(@NonNull View rootView) {
    // id keeps the view that was not found when the block is left early.
    int id;
    // Lookups go bottom bar, basket text, web view; if the web view is missing, the first two
    // succeed and the message names stage_topic_detail_web_view.
    missingId: {
      id = R.id.stage_topic_detail_bottom;
      LinearLayoutCompat stageTopicDetailBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (stageTopicDetailBottom == null) {
        break missingId;
      }

      id = R.id.stage_topic_detail_change_basket;
      BLTextView stageTopicDetailChangeBasket = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (stageTopicDetailChangeBasket == null) {
        break missingId;
      }

      id = R.id.stage_topic_detail_web_view;
      CustomWebView stageTopicDetailWebView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (stageTopicDetailWebView == null) {
        break missingId;
      }

      return new ActivityStageTopicDetailBinding((ConstraintLayout) rootView,
          stageTopicDetailBottom, stageTopicDetailChangeBasket, stageTopicDetailWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

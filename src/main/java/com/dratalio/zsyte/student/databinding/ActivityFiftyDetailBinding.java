/*
 * Holds typed references to the views of the activity_fifty_detail layout: a submit button, a web
 * view and a header include wrapped in an ItemSecondRoundDetailHeadBinding. Both inflate methods
 * end in bind, which searches below the root for each view in order and throws, naming the first
 * missing ID, before any instance is built.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityFiftyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton snatchPointsBtnSubmit;

  /**
   * Nested binding for the header include; its inner views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final ItemSecondRoundDetailHeadBinding snatchPointsHead;

  @NonNull
  public final CustomWebView snatchPointsWebView;

  private ActivityFiftyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton snatchPointsBtnSubmit,
      @NonNull ItemSecondRoundDetailHeadBinding snatchPointsHead,
      @NonNull CustomWebView snatchPointsWebView) {
    this.rootView = rootView;
    this.snatchPointsBtnSubmit = snatchPointsBtnSubmit;
    this.snatchPointsHead = snatchPointsHead;
    this.snatchPointsWebView = snatchPointsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiftyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets matching layout params, then adds it with addView if
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityFiftyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fifty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it to one.
   */
  @NonNull
  public static ActivityFiftyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the absent view; for example,
    // a missing header reports R.id.snatch_points_head, and the web view check is skipped.
    missingId: {
      id = R.id.snatch_points_btn_submit;
      AppCompatButton snatchPointsBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (snatchPointsBtnSubmit == null) {
        break missingId;
      }

      id = R.id.snatch_points_head;
      View snatchPointsHead = ViewBindings.findChildViewById(rootView, id);
      if (snatchPointsHead == null) {
        break missingId;
      }
      // The header's own children are checked by ItemSecondRoundDetailHeadBinding.bind, not by
      // this method.
      ItemSecondRoundDetailHeadBinding binding_snatchPointsHead = ItemSecondRoundDetailHeadBinding.bind(snatchPointsHead);

      id = R.id.snatch_points_web_view;
      CustomWebView snatchPointsWebView = ViewBindings.findChildViewById(rootView, id);
      if (snatchPointsWebView == null) {
        break missingId;
      }

      return new ActivityFiftyDetailBinding((ConstraintLayout) rootView, snatchPointsBtnSubmit,
          binding_snatchPointsHead, snatchPointsWebView);
    }
    // Turns the failing ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

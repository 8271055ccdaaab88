/*
 * Binds the second round detail layout, a ConstraintLayout root holding a submit button and a
 * CustomWebView. bind finds the button first, then the web view, and returns the binding or throws
 * naming whichever was not found first. inflate builds the tree from the layout resource and
 * passes its root to bind.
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

public final class ActivitySecondRoundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton snatchPointsBtnSubmit;

  @NonNull
  public final CustomWebView snatchPointsWebView;

  private ActivitySecondRoundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton snatchPointsBtnSubmit,
      @NonNull CustomWebView snatchPointsWebView) {
    this.rootView = rootView;
    this.snatchPointsBtnSubmit = snatchPointsBtnSubmit;
    this.snatchPointsWebView = snatchPointsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondRoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondRoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the ConstraintLayout from the layout
    // rather than parent. Attaching is then done explicitly below when asked.
    View root = inflater.inflate(R.layout.activity_second_round_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondRoundDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If both children are absent, only snatch_points_btn_submit appears in the message, because
    // the block breaks before the web view is searched.
    missingId: {
      id = R.id.snatch_points_btn_submit;
      AppCompatButton snatchPointsBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (snatchPointsBtnSubmit == null) {
        break missingId;
      }

      id = R.id.snatch_points_web_view;
      CustomWebView snatchPointsWebView = ViewBindings.findChildViewById(rootView, id);
      if (snatchPointsWebView == null) {
        break missingId;
      }

      return new ActivitySecondRoundDetailBinding((ConstraintLayout) rootView,
          snatchPointsBtnSubmit, snatchPointsWebView);
    }
    // This is reached only through a break, and the message carries the full resource name of id,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

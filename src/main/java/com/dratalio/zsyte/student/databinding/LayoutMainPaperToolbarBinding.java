/*
 * Binds the layout_main_paper_toolbar layout, a LinearLayout root holding an image view and a text
 * view. The inflate overloads create the tree and hand its root to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when every one is present. toolbarPaper is
 * not looked up: it is the root itself, cast to LinearLayout, so it and getRoot return the same
 * view.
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

public final class LayoutMainPaperToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivToolbarPaper;

  @NonNull
  public final LinearLayout toolbarPaper;

  @NonNull
  public final AppCompatTextView tvToolbarPaper;

  private LayoutMainPaperToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivToolbarPaper, @NonNull LinearLayout toolbarPaper,
      @NonNull AppCompatTextView tvToolbarPaper) {
    this.rootView = rootView;
    this.ivToolbarPaper = ivToolbarPaper;
    this.toolbarPaper = toolbarPaper;
    this.tvToolbarPaper = tvToolbarPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPaperToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainPaperToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without adding the
    // view; the next step adds it only on request.
    View root = inflater.inflate(R.layout.layout_main_paper_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainPaperToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the message names the
    // first missing view. For example, if the image view exists but tv_toolbar_paper does not, id
    // is R.id.tv_toolbar_paper.
    missingId: {
      id = R.id.iv_toolbar_paper;
      AppCompatImageView ivToolbarPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarPaper == null) {
        break missingId;
      }

      LinearLayout toolbarPaper = (LinearLayout) rootView;

      id = R.id.tv_toolbar_paper;
      AppCompatTextView tvToolbarPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarPaper == null) {
        break missingId;
      }

      return new LayoutMainPaperToolbarBinding((LinearLayout) rootView, ivToolbarPaper,
          toolbarPaper, tvToolbarPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

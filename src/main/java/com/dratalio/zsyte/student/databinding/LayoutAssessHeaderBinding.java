/*
 * Wraps the layout_assess_header layout, a LinearLayout with two text views and a
 * MaterialRatingBar, so callers can set content, fraction and rating through typed fields. inflate
 * builds the tree and passes it to bind. bind resolves the children in a fixed order and stops at
 * the first absent one with a NullPointerException that carries its resource name.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class LayoutAssessHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView assessContent;

  @NonNull
  public final AppCompatTextView assessFraction;

  @NonNull
  public final MaterialRatingBar assessRatingBar;

  private LayoutAssessHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView assessContent, @NonNull AppCompatTextView assessFraction,
      @NonNull MaterialRatingBar assessRatingBar) {
    this.rootView = rootView;
    this.assessContent = assessContent;
    this.assessFraction = assessFraction;
    this.assessRatingBar = assessRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params during inflation; the root is added to it afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_assess_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if assess_content and assess_fraction are found but the rating bar is not, id is
    // R.id.assess_rating_bar when control leaves the block.
    missingId: {
      id = R.id.assess_content;
      AppCompatTextView assessContent = ViewBindings.findChildViewById(rootView, id);
      if (assessContent == null) {
        break missingId;
      }

      id = R.id.assess_fraction;
      AppCompatTextView assessFraction = ViewBindings.findChildViewById(rootView, id);
      if (assessFraction == null) {
        break missingId;
      }

      id = R.id.assess_rating_bar;
      MaterialRatingBar assessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (assessRatingBar == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast throws ClassCastException unless the
      // layout root is a LinearLayout.
      return new LayoutAssessHeaderBinding((LinearLayout) rootView, assessContent, assessFraction,
          assessRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

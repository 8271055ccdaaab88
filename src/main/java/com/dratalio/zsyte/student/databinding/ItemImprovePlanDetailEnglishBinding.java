/*
 * Binds the item_improve_plan_detail_english layout, exposing its LinearLayoutCompat root, a
 * CustomWebView and a text view. Either inflate overload inflates the layout and delegates to
 * bind. bind requires both children and reports the first missing one by resource name.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ItemImprovePlanDetailEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as CustomWebView, so the view with this id in the layout must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomWebView itemImprovePlanDetailEnglishCwb;

  @NonNull
  public final AppCompatTextView itemImprovePlanDetailEnglishTv;

  private ItemImprovePlanDetailEnglishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomWebView itemImprovePlanDetailEnglishCwb,
      @NonNull AppCompatTextView itemImprovePlanDetailEnglishTv) {
    this.rootView = rootView;
    this.itemImprovePlanDetailEnglishCwb = itemImprovePlanDetailEnglishCwb;
    this.itemImprovePlanDetailEnglishTv = itemImprovePlanDetailEnglishTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImprovePlanDetailEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImprovePlanDetailEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the inflater returns its root rather than the parent.
    View root = inflater.inflate(R.layout.item_improve_plan_detail_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImprovePlanDetailEnglishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The web view is looked up first, so if both children are missing the message names
    // item_improve_plan_detail_english_cwb.
    missingId: {
      id = R.id.item_improve_plan_detail_english_cwb;
      CustomWebView itemImprovePlanDetailEnglishCwb = ViewBindings.findChildViewById(rootView, id);
      if (itemImprovePlanDetailEnglishCwb == null) {
        break missingId;
      }

      id = R.id.item_improve_plan_detail_english_tv;
      AppCompatTextView itemImprovePlanDetailEnglishTv = ViewBindings.findChildViewById(rootView, id);
      if (itemImprovePlanDetailEnglishTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a different root type throws a ClassCastException.
      return new ItemImprovePlanDetailEnglishBinding((LinearLayoutCompat) rootView,
          itemImprovePlanDetailEnglishCwb, itemImprovePlanDetailEnglishTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

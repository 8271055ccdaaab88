/*
 * Holds typed references to the root ConstraintLayout of one layout and to fourteen views beneath
 * it, so callers reach them as fields instead of looking up ids themselves. Either inflate method
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * required id under that root in a fixed order and stops at the first one it cannot find. Only a
 * complete set reaches the private constructor, so every instance has all fields filled; a missing
 * view ends instead in a NullPointerException that names its id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;

public final class ActivityStageWrongSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText satgeWrongSetAppearNumTv;

  @NonNull
  public final BLLinearLayout satgeWrongSetBll1;

  @NonNull
  public final BLLinearLayout satgeWrongSetBll2;

  @NonNull
  public final BLLinearLayout satgeWrongSetExamSite;

  @NonNull
  public final AppCompatTextView satgeWrongSetExamSiteNumTv;

  @NonNull
  public final BLTextView satgeWrongSetFinishTv;

  @NonNull
  public final AppCompatTextView satgeWrongSetFirstTv;

  @NonNull
  public final AppCompatTextView satgeWrongSetSecondTv;

  @NonNull
  public final AppCompatTextView satgeWrongSetTv1;

  @NonNull
  public final AppCompatTextView satgeWrongSetTv2;

  @NonNull
  public final AppCompatTextView satgeWrongSetTv3;

  @NonNull
  public final AppCompatTextView satgeWrongSetTv4;

  @NonNull
  public final AppCompatTextView satgeWrongSetTv5;

  @NonNull
  public final AppCompatTextView satgeWrongSetTv6;

  private ActivityStageWrongSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText satgeWrongSetAppearNumTv, @NonNull BLLinearLayout satgeWrongSetBll1,
      @NonNull BLLinearLayout satgeWrongSetBll2, @NonNull BLLinearLayout satgeWrongSetExamSite,
      @NonNull AppCompatTextView satgeWrongSetExamSiteNumTv,
      @NonNull BLTextView satgeWrongSetFinishTv, @NonNull AppCompatTextView satgeWrongSetFirstTv,
      @NonNull AppCompatTextView satgeWrongSetSecondTv, @NonNull AppCompatTextView satgeWrongSetTv1,
      @NonNull AppCompatTextView satgeWrongSetTv2, @NonNull AppCompatTextView satgeWrongSetTv3,
      @NonNull AppCompatTextView satgeWrongSetTv4, @NonNull AppCompatTextView satgeWrongSetTv5,
      @NonNull AppCompatTextView satgeWrongSetTv6) {
    this.rootView = rootView;
    this.satgeWrongSetAppearNumTv = satgeWrongSetAppearNumTv;
    this.satgeWrongSetBll1 = satgeWrongSetBll1;
    this.satgeWrongSetBll2 = satgeWrongSetBll2;
    this.satgeWrongSetExamSite = satgeWrongSetExamSite;
    this.satgeWrongSetExamSiteNumTv = satgeWrongSetExamSiteNumTv;
    this.satgeWrongSetFinishTv = satgeWrongSetFinishTv;
    this.satgeWrongSetFirstTv = satgeWrongSetFirstTv;
    this.satgeWrongSetSecondTv = satgeWrongSetSecondTv;
    this.satgeWrongSetTv1 = satgeWrongSetTv1;
    this.satgeWrongSetTv2 = satgeWrongSetTv2;
    this.satgeWrongSetTv3 = satgeWrongSetTv3;
    this.satgeWrongSetTv4 = satgeWrongSetTv4;
    this.satgeWrongSetTv5 = satgeWrongSetTv5;
    this.satgeWrongSetTv6 = satgeWrongSetTv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, narrowed from View by the cast there.
    return rootView;
  }

  @NonNull
  public static ActivityStageWrongSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageWrongSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so this call returns the layout's own root and
    // not the parent; passing parent still lets the root get layout params suited to that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_stage_wrong_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStageWrongSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step writes its id into id before searching, so when a break leaves the block, id holds
    // the view that was not found; the return inside the block is the only normal way out.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both tv3 and tv5 were
      // absent, the error would name only satgeWrongSet_tv3.
      id = R.id.satgeWrongSet_appearNumTv;
      BLEditText satgeWrongSetAppearNumTv = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetAppearNumTv == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_bll1;
      BLLinearLayout satgeWrongSetBll1 = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetBll1 == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_bll2;
      BLLinearLayout satgeWrongSetBll2 = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetBll2 == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_examSite;
      BLLinearLayout satgeWrongSetExamSite = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetExamSite == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_examSiteNumTv;
      AppCompatTextView satgeWrongSetExamSiteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetExamSiteNumTv == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_finishTv;
      BLTextView satgeWrongSetFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetFinishTv == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_firstTv;
      AppCompatTextView satgeWrongSetFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetFirstTv == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_secondTv;
      AppCompatTextView satgeWrongSetSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetSecondTv == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_tv1;
      AppCompatTextView satgeWrongSetTv1 = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetTv1 == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_tv2;
      AppCompatTextView satgeWrongSetTv2 = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetTv2 == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_tv3;
      AppCompatTextView satgeWrongSetTv3 = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetTv3 == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_tv4;
      AppCompatTextView satgeWrongSetTv4 = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetTv4 == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_tv5;
      AppCompatTextView satgeWrongSetTv5 = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetTv5 == null) {
        break missingId;
      }

      id = R.id.satgeWrongSet_tv6;
      AppCompatTextView satgeWrongSetTv6 = ViewBindings.findChildViewById(rootView, id);
      if (satgeWrongSetTv6 == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new ActivityStageWrongSettingBinding((ConstraintLayout) rootView,
          satgeWrongSetAppearNumTv, satgeWrongSetBll1, satgeWrongSetBll2, satgeWrongSetExamSite,
          satgeWrongSetExamSiteNumTv, satgeWrongSetFinishTv, satgeWrongSetFirstTv,
          satgeWrongSetSecondTv, satgeWrongSetTv1, satgeWrongSetTv2, satgeWrongSetTv3,
          satgeWrongSetTv4, satgeWrongSetTv5, satgeWrongSetTv6);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name, so
    // the message ends with something like id/satgeWrongSet_tv3 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

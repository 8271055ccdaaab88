/*
 * Binds the basket screen's layout, giving typed access to a preview text, a bottom bar, an
 * indicator, a ViewPager2 and a shadow container. inflate inflates the layout without attaching
 * it, optionally adds it to parent, then calls bind. bind resolves five children by id in a fixed
 * order before the private constructor runs. Because construction happens only after every lookup
 * returns a view, each public field on an instance is non-null. The first id not found is turned
 * into its resource name and thrown in a NullPointerException.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.shadowlayout.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStageBasketBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, after a cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView stageBasketPreviewPaper;

  @NonNull
  public final LinearLayoutCompat stageBasketPreviewPaperBottom;

  @NonNull
  public final MagicIndicator stageBasketPreviewPaperMagic;

  @NonNull
  public final ViewPager2 stageBasketPreviewPaperViewPager2;

  @NonNull
  public final ShadowLayout stageBasketShadow;

  /**
   * Private, so bind is the only way to create an instance, and all fields are set from views it
   * has already checked for null.
   */
  private ActivityStageBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView stageBasketPreviewPaper,
      @NonNull LinearLayoutCompat stageBasketPreviewPaperBottom,
      @NonNull MagicIndicator stageBasketPreviewPaperMagic,
      @NonNull ViewPager2 stageBasketPreviewPaperViewPager2,
      @NonNull ShadowLayout stageBasketShadow) {
    this.rootView = rootView;
    this.stageBasketPreviewPaper = stageBasketPreviewPaper;
    this.stageBasketPreviewPaperBottom = stageBasketPreviewPaperBottom;
    this.stageBasketPreviewPaperMagic = stageBasketPreviewPaperMagic;
    this.stageBasketPreviewPaperViewPager2 = stageBasketPreviewPaperViewPager2;
    this.stageBasketShadow = stageBasketShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStageBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent; parent, if given,
    // still supplies layout params. The addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stage_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStageBasketBinding bind(@NonNull View rootView) {
    // id keeps the view that was not found when the block is left early.
    int id;
    // Lookups stop at the first null: with the first three found and the ViewPager2 missing, the
    // exception names stage_basket_preview_paper_view_pager2 and the shadow is never looked up.
    missingId: {
      id = R.id.stage_basket_preview_paper;
      // The cast throws ClassCastException if a view with this id exists but is of another type.
      BLTextView stageBasketPreviewPaper = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (stageBasketPreviewPaper == null) {
        break missingId;
      }

      id = R.id.stage_basket_preview_paper_bottom;
      LinearLayoutCompat stageBasketPreviewPaperBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (stageBasketPreviewPaperBottom == null) {
        break missingId;
      }

      id = R.id.stage_basket_preview_paper_magic;
      MagicIndicator stageBasketPreviewPaperMagic = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (stageBasketPreviewPaperMagic == null) {
        break missingId;
      }

      id = R.id.stage_basket_preview_paper_view_pager2;
      ViewPager2 stageBasketPreviewPaperViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (stageBasketPreviewPaperViewPager2 == null) {
        break missingId;
      }

      id = R.id.stage_basket_shadow;
      ShadowLayout stageBasketShadow = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (stageBasketShadow == null) {
        break missingId;
      }

      return new ActivityStageBasketBinding((ConstraintLayout) rootView, stageBasketPreviewPaper,
          stageBasketPreviewPaperBottom, stageBasketPreviewPaperMagic,
          stageBasketPreviewPaperViewPager2, stageBasketShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

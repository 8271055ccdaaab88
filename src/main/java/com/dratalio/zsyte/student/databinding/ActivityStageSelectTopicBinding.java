/*
 * Binds the topic-selection layout: a bottom bar with a preview button, a SmartRefreshLayout, a
 * type-count text, and an included recycler layout that gets its own nested binding. inflate
 * inflates the layout and passes the root to bind. bind resolves the children in a fixed order;
 * for the included layout it first finds the view by id, then hands it to
 * LayoutRecyclerViewBinding.bind. The private constructor runs only after every step succeeds, and
 * a missing view ends bind with an exception naming its id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityStageSelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat stageSelectTopicBottomView;

  @NonNull
  public final BLTextView stageSelectTopicPreviewPaperBtn;

  @NonNull
  public final SmartRefreshLayout stageSelectTopicRl;

  /**
   * Holds a nested binding, not a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutRecyclerViewBinding stageSelectTopicRv;

  @NonNull
  public final AppCompatTextView stageSelectTopicTypeNum;

  private ActivityStageSelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat stageSelectTopicBottomView,
      @NonNull BLTextView stageSelectTopicPreviewPaperBtn,
      @NonNull SmartRefreshLayout stageSelectTopicRl,
      @NonNull LayoutRecyclerViewBinding stageSelectTopicRv,
      @NonNull AppCompatTextView stageSelectTopicTypeNum) {
    this.rootView = rootView;
    this.stageSelectTopicBottomView = stageSelectTopicBottomView;
    this.stageSelectTopicPreviewPaperBtn = stageSelectTopicPreviewPaperBtn;
    this.stageSelectTopicRl = stageSelectTopicRl;
    this.stageSelectTopicRv = stageSelectTopicRv;
    this.stageSelectTopicTypeNum = stageSelectTopicTypeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStageSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent; attaching happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stage_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStageSelectTopicBinding bind(@NonNull View rootView) {
    // id keeps the view that was not found when the block is left early.
    int id;
    // Lookups stop at the first null: with the first four present and the type count absent, the
    // message names stage_select_topic_type_num.
    missingId: {
      id = R.id.stage_select_topic_bottom_view;
      LinearLayoutCompat stageSelectTopicBottomView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (stageSelectTopicBottomView == null) {
        break missingId;
      }

      id = R.id.stage_select_topic_preview_paper_btn;
      BLTextView stageSelectTopicPreviewPaperBtn = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (stageSelectTopicPreviewPaperBtn == null) {
        break missingId;
      }

      id = R.id.stage_select_topic_rl;
      SmartRefreshLayout stageSelectTopicRl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (stageSelectTopicRl == null) {
        break missingId;
      }

      id = R.id.stage_select_topic_rv;
      // Found as a plain View with no cast, because LayoutRecyclerViewBinding.bind takes a View.
      View stageSelectTopicRv = ViewBindings.findChildViewById(rootView, id);
      if (stageSelectTopicRv == null) {
        break missingId;
      }
      // This nested bind runs before the type-count lookup, so if it throws, the last lookup never
      // happens and the exception comes from this call instead of the message below.
      LayoutRecyclerViewBinding binding_stageSelectTopicRv = LayoutRecyclerViewBinding.bind(stageSelectTopicRv);

      id = R.id.stage_select_topic_type_num;
      AppCompatTextView stageSelectTopicTypeNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stageSelectTopicTypeNum == null) {
        break missingId;
      }

      return new ActivityStageSelectTopicBinding((ConstraintLayout) rootView,
          stageSelectTopicBottomView, stageSelectTopicPreviewPaperBtn, stageSelectTopicRl,
          binding_stageSelectTopicRv, stageSelectTopicTypeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

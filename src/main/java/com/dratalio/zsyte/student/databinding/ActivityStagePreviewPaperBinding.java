/*
 * Binds the paper-preview layout, exposing a bottom bar, a download text view, a topic info text
 * and a topic RecyclerView. Callers use either inflate overload, both of which end in bind, or
 * call bind on a root they already have. bind checks four ids in the order bottom, download, topic
 * info, list, and builds the binding only when all four are found. Otherwise it throws with the
 * resource name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;

public final class ActivityStagePreviewPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat stagePreviewPaperBottom;

  @NonNull
  public final BLTextView stagePreviewPaperDownload;

  @NonNull
  public final AppCompatTextView stagePreviewPaperTopicInfo;

  @NonNull
  public final RecyclerView stagePreviewPaperTopicRv;

  /**
   * Private and reached only from bind, after each argument has been checked for null.
   */
  private ActivityStagePreviewPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat stagePreviewPaperBottom,
      @NonNull BLTextView stagePreviewPaperDownload,
      @NonNull AppCompatTextView stagePreviewPaperTopicInfo,
      @NonNull RecyclerView stagePreviewPaperTopicRv) {
    this.rootView = rootView;
    this.stagePreviewPaperBottom = stagePreviewPaperBottom;
    this.stagePreviewPaperDownload = stagePreviewPaperDownload;
    this.stagePreviewPaperTopicInfo = stagePreviewPaperTopicInfo;
    this.stagePreviewPaperTopicRv = stagePreviewPaperTopicRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStagePreviewPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStagePreviewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent, which bind needs;
    // parent still sets layout params and is added to by hand below, so it must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stage_preview_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStagePreviewPaperBinding bind(@NonNull View rootView) {
    // id keeps the view that was not found when the block is left early.
    int id;
    // If only the topic list is absent, the first three lookups pass, the fourth breaks, and the
    // message names stage_preview_paper_topic_rv.
    missingId: {
      id = R.id.stage_preview_paper_bottom;
      LinearLayoutCompat stagePreviewPaperBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (stagePreviewPaperBottom == null) {
        break missingId;
      }

      id = R.id.stage_preview_paper_download;
      BLTextView stagePreviewPaperDownload = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (stagePreviewPaperDownload == null) {
        break missingId;
      }

      id = R.id.stage_preview_paper_topic_info;
      AppCompatTextView stagePreviewPaperTopicInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stagePreviewPaperTopicInfo == null) {
        break missingId;
      }

      id = R.id.stage_preview_paper_topic_rv;
      RecyclerView stagePreviewPaperTopicRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stagePreviewPaperTopicRv == null) {
        break missingId;
      }

      return new ActivityStagePreviewPaperBinding((ConstraintLayout) rootView,
          stagePreviewPaperBottom, stagePreviewPaperDownload, stagePreviewPaperTopicInfo,
          stagePreviewPaperTopicRv);
    }
    // Reached only by a break; getResourceName turns the int id into the resource's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

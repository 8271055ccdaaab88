/*
 * Binds the item_stage_preview_paper layout, a LinearLayoutCompat root with an AppCompatTextView
 * and a RecyclerView, both required and found by id. inflate builds the tree and delegates to
 * bind. bind only finds the views and sets no adapter or layout manager on the RecyclerView.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemStagePreviewPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemStagePreviewPaperFormatTv;

  @NonNull
  public final RecyclerView itemStagePreviewPaperRv;

  private ItemStagePreviewPaperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemStagePreviewPaperFormatTv,
      @NonNull RecyclerView itemStagePreviewPaperRv) {
    this.rootView = rootView;
    this.itemStagePreviewPaperFormatTv = itemStagePreviewPaperFormatTv;
    this.itemStagePreviewPaperRv = itemStagePreviewPaperRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStagePreviewPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStagePreviewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayoutCompat itself instead of parent, which bind
    // needs; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_stage_preview_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStagePreviewPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The format text view is checked first; if it is missing, the RecyclerView lookup never runs
    // and its absence is not reported.
    missingId: {
      id = R.id.item_stage_preview_paper_format_tv;
      AppCompatTextView itemStagePreviewPaperFormatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewPaperFormatTv == null) {
        break missingId;
      }

      id = R.id.item_stage_preview_paper_rv;
      // Cast to RecyclerView on assignment, so a view of another type under this id throws
      // ClassCastException rather than taking the missing-id path.
      RecyclerView itemStagePreviewPaperRv = ViewBindings.findChildViewById(rootView, id);
      if (itemStagePreviewPaperRv == null) {
        break missingId;
      }

      return new ItemStagePreviewPaperBinding((LinearLayoutCompat) rootView,
          itemStagePreviewPaperFormatTv, itemStagePreviewPaperRv);
    }
    // id still holds the failed lookup, and it is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

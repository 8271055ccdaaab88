/*
 * Binds the item_stage_exam_site layout, a LinearLayoutCompat root with two required TextView
 * children. inflate builds it and delegates to bind, which looks up both children by id, context
 * before num, and returns a binding or throws a NullPointerException naming the first missing id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemStageExamSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemStageExamSiteContext;

  @NonNull
  public final TextView itemStageExamSiteNum;

  private ItemStageExamSiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemStageExamSiteContext, @NonNull TextView itemStageExamSiteNum) {
    this.rootView = rootView;
    this.itemStageExamSiteContext = itemStageExamSiteContext;
    this.itemStageExamSiteNum = itemStageExamSiteNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageExamSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageExamSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root that bind casts; attaching
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stage_exam_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageExamSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both children were missing, only item_stage_exam_site_context would be reported, since
    // the first break skips the second lookup.
    missingId: {
      id = R.id.item_stage_exam_site_context;
      TextView itemStageExamSiteContext = ViewBindings.findChildViewById(rootView, id);
      if (itemStageExamSiteContext == null) {
        break missingId;
      }

      id = R.id.item_stage_exam_site_num;
      TextView itemStageExamSiteNum = ViewBindings.findChildViewById(rootView, id);
      if (itemStageExamSiteNum == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemStageExamSiteBinding((LinearLayoutCompat) rootView, itemStageExamSiteContext,
          itemStageExamSiteNum);
    }
    // Expands the failed id into its package:id/name form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

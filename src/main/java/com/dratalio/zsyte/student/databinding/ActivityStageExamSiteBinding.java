/*
 * Binds the exam-site layout, whose LinearLayoutCompat root holds one RecyclerView that bind must
 * find. inflate creates the root and hands it to bind, which looks up the list by id and either
 * builds the binding or throws with the missing id's name.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityStageExamSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView stageExamSiteRv;

  private ActivityStageExamSiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView stageExamSiteRv) {
    this.rootView = rootView;
    this.stageExamSiteRv = stageExamSiteRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStageExamSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageExamSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the addView below attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stage_exam_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStageExamSiteBinding bind(@NonNull View rootView) {
    // id keeps the view that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.stage_exam_site_rv;
      RecyclerView stageExamSiteRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stageExamSiteRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException here even after the list was found.
      return new ActivityStageExamSiteBinding((LinearLayoutCompat) rootView, stageExamSiteRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_live_student_assess layout in a typed holder. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up six child views by ID under that root and stops at the first one that is missing, throwing a
 * NullPointerException that names its resource. Otherwise it passes the found views and the root,
 * cast to FrameLayout, to the private constructor. Callers then reach each view through a public
 * final field and the root through getRoot.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentLiveStudentAssessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts whatever view it is given to
   * FrameLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnLiveStudentAssess;

  @NonNull
  public final MaterialRatingBar ratingBarLiveAssessEvaluate;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLiveStudentAssessPeopleNum;

  @NonNull
  public final AppCompatTextView tvLiveStudentAssessScore;

  @NonNull
  public final View viewLiveStudentAssessLine;

  private FragmentLiveStudentAssessBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnLiveStudentAssess,
      @NonNull MaterialRatingBar ratingBarLiveAssessEvaluate,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvLiveStudentAssessPeopleNum,
      @NonNull AppCompatTextView tvLiveStudentAssessScore,
      @NonNull View viewLiveStudentAssessLine) {
    this.rootView = rootView;
    this.btnLiveStudentAssess = btnLiveStudentAssess;
    this.ratingBarLiveAssessEvaluate = ratingBarLiveAssessEvaluate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLiveStudentAssessPeopleNum = tvLiveStudentAssessPeopleNum;
    this.tvLiveStudentAssessScore = tvLiveStudentAssessScore;
    this.viewLiveStudentAssessLine = viewLiveStudentAssessLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStudentAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStudentAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent only supplies layout parameters here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_live_student_assess, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. The
    // one-argument overload passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStudentAssessBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labelled block the
    // code below knows which ID to report.
    int id;
    missingId: {
      // Lookups run in field order. For example, if the rating bar is absent, the button is found
      // first, id is left at R.id.ratingBarLiveAssessEvaluate, and that name goes into the
      // exception.
      id = R.id.btnLiveStudentAssess;
      FloatingActionButton btnLiveStudentAssess = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveStudentAssess == null) {
        break missingId;
      }

      id = R.id.ratingBarLiveAssessEvaluate;
      MaterialRatingBar ratingBarLiveAssessEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLiveAssessEvaluate == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLiveStudentAssessPeopleNum;
      AppCompatTextView tvLiveStudentAssessPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStudentAssessPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvLiveStudentAssessScore;
      AppCompatTextView tvLiveStudentAssessScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStudentAssessScore == null) {
        break missingId;
      }

      id = R.id.viewLiveStudentAssessLine;
      View viewLiveStudentAssessLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveStudentAssessLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field meets its NonNull
      // annotation.
      return new FragmentLiveStudentAssessBinding((FrameLayout) rootView, btnLiveStudentAssess,
          ratingBarLiveAssessEvaluate, swipeRefreshLayout, tvLiveStudentAssessPeopleNum,
          tvLiveStudentAssessScore, viewLiveStudentAssessLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

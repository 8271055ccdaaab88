/*
 * Binds the fragment_single_subject_analysis layout to typed view fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id in field order, stops
 * at the first one missing and reports it as a NullPointerException. A binding therefore exists
 * only when all three children were found, and its final fields never change after construction.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

public final class FragmentSingleSubjectAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout analysisLoseScore;

  @NonNull
  public final TabLayout analysisTabLayout;

  @NonNull
  public final CustomViewPager analysisViewPager;

  private FragmentSingleSubjectAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout analysisLoseScore, @NonNull TabLayout analysisTabLayout,
      @NonNull CustomViewPager analysisViewPager) {
    this.rootView = rootView;
    this.analysisLoseScore = analysisLoseScore;
    this.analysisTabLayout = analysisTabLayout;
    this.analysisViewPager = analysisViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSubjectAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSubjectAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the root is added by hand instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_subject_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSubjectAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, leaving id set to the
    // resource that was not found.
    missingId: {
      id = R.id.analysisLoseScore;
      FrameLayout analysisLoseScore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (analysisLoseScore == null) {
        break missingId;
      }

      id = R.id.analysisTabLayout;
      TabLayout analysisTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (analysisTabLayout == null) {
        break missingId;
      }

      id = R.id.analysisViewPager;
      CustomViewPager analysisViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (analysisViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSingleSubjectAnalysisBinding((LinearLayout) rootView, analysisLoseScore,
          analysisTabLayout, analysisViewPager);
    }
    // Example: with analysisTabLayout absent, id still holds R.id.analysisTabLayout, so the
    // message ends in a name of the form package:id/analysisTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

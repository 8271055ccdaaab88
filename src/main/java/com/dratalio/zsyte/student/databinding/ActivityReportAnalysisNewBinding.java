/*
 * Binds the activity_report_analysis_new layout: a LinearLayout top view holding one ViewPager2,
 * found by ID. inflate creates the view tree and calls bind. bind returns a binding only if the
 * pager is present, and otherwise throws with its ID.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivityReportAnalysisNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 reportAnalysisViewPager2;

  private ActivityReportAnalysisNewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 reportAnalysisViewPager2) {
    this.rootView = rootView;
    this.reportAnalysisViewPager2 = reportAnalysisViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's own top view; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_report_analysis_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAnalysisNewBinding bind(@NonNull View rootView) {
    int id;
    // A null result for the pager breaks to the code below with id still holding
    // report_analysis_view_pager2.
    missingId: {
      id = R.id.report_analysis_view_pager2;
      ViewPager2 reportAnalysisViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (reportAnalysisViewPager2 == null) {
        break missingId;
      }

      // Runs only after the pager lookup succeeded. A top view other than a LinearLayout fails the
      // cast.
      return new ActivityReportAnalysisNewBinding((LinearLayout) rootView,
          reportAnalysisViewPager2);
    }
    // Converts the integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

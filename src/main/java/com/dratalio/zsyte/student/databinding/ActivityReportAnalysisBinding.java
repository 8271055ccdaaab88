/*
 * Binds the activity_report_analysis layout: a LinearLayout top view containing one
 * CustomViewPager, found by ID. inflate builds the tree and hands it to bind. bind throws, naming
 * the ID, if the pager is missing, and otherwise returns a binding holding both views.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

public final class ActivityReportAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager reportAnalysisViewPager;

  private ActivityReportAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager reportAnalysisViewPager) {
    this.rootView = rootView;
    this.reportAnalysisViewPager = reportAnalysisViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's top view. Any attachment to
    // parent happens through the addView that follows.
    View root = inflater.inflate(R.layout.activity_report_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out of this block on null, leaving id set for the error message.
    missingId: {
      id = R.id.report_analysis_view_pager;
      CustomViewPager reportAnalysisViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reportAnalysisViewPager == null) {
        break missingId;
      }

      // Reached only when the pager was found. The top view must be a LinearLayout for the cast to
      // succeed.
      return new ActivityReportAnalysisBinding((LinearLayout) rootView, reportAnalysisViewPager);
    }
    // The resource name of the missing ID replaces the bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

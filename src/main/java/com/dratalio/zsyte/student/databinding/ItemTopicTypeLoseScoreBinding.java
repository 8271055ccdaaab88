/*
 * Binds the item_topic_type_lose_score layout, rooted in a RelativeLayout, to a LinearLayout and
 * to a BarChart from the MPAndroidChart library. inflate creates the tree and passes it to bind.
 * bind finds the two children in order and fails with a named NullPointerException if either is
 * absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dratalio.zsyte.student.R;

public final class ItemTopicTypeLoseScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLayoutBarChartLegend;

  @NonNull
  public final BarChart topicTypeLoseScoreBarChart;

  private ItemTopicTypeLoseScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLayoutBarChartLegend,
      @NonNull BarChart topicTypeLoseScoreBarChart) {
    this.rootView = rootView;
    this.llLayoutBarChartLegend = llLayoutBarChartLegend;
    this.topicTypeLoseScoreBarChart = topicTypeLoseScoreBarChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeLoseScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeLoseScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_type_lose_score, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the inflated root is added as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeLoseScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are two lookups, with the legend layout first. If both views are absent, only
    // llLayoutBarChartLegend is reported, because the first failure breaks out before the chart is
    // looked up.
    missingId: {
      id = R.id.llLayoutBarChartLegend;
      LinearLayout llLayoutBarChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutBarChartLegend == null) {
        break missingId;
      }

      id = R.id.topicTypeLoseScoreBarChart;
      BarChart topicTypeLoseScoreBarChart = ViewBindings.findChildViewById(rootView, id);
      if (topicTypeLoseScoreBarChart == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; another root type throws ClassCastException even though both
      // children were found.
      return new ItemTopicTypeLoseScoreBinding((RelativeLayout) rootView, llLayoutBarChartLegend,
          topicTypeLoseScoreBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

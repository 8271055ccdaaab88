/*
 * Binds the fragment_statistics_analysis layout, a NestedScrollView root holding a bar chart, a
 * pie chart and a text view, to typed fields. inflate builds the view tree and passes the root to
 * bind, which finds the three children by id in field order and throws a NullPointerException
 * naming the first one absent. A binding exists only when all three were found.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dratalio.zsyte.student.R;

public final class FragmentStatisticsAnalysisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart statisticsBarChart;

  @NonNull
  public final PieChart statisticsPieChart;

  @NonNull
  public final AppCompatTextView tvRightAnswer;

  private FragmentStatisticsAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart statisticsBarChart, @NonNull PieChart statisticsPieChart,
      @NonNull AppCompatTextView tvRightAnswer) {
    this.rootView = rootView;
    this.statisticsBarChart = statisticsBarChart;
    this.statisticsPieChart = statisticsPieChart;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true it is added afterward, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statistics_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call with id still set to the lookup that failed.
    missingId: {
      id = R.id.statisticsBarChart;
      BarChart statisticsBarChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (statisticsBarChart == null) {
        break missingId;
      }

      id = R.id.statisticsPieChart;
      PieChart statisticsPieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (statisticsPieChart == null) {
        break missingId;
      }

      id = R.id.tvRightAnswer;
      AppCompatTextView tvRightAnswer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentStatisticsAnalysisBinding((NestedScrollView) rootView, statisticsBarChart,
          statisticsPieChart, tvRightAnswer);
    }
    // Example: if both charts are found but tvRightAnswer is not, id holds R.id.tvRightAnswer and
    // the message ends in a name of the form package:id/tvRightAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

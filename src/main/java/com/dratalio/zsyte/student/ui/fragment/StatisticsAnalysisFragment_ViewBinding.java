/*
 * Finds the bar chart, the right-answer text view and the pie chart by id when constructed and
 * stores them in the fragment's fields, throwing if any is missing or of the wrong type. unbind
 * clears its own reference first and then nulls the three fields, so a second call throws.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class StatisticsAnalysisFragment_ViewBinding implements Unbinder {
  private StatisticsAnalysisFragment target;

  public StatisticsAnalysisFragment_ViewBinding(StatisticsAnalysisFragment target, View source) {
    this.target = target;

    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", AppCompatTextView.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    StatisticsAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarChart = null;
    target.tvRightAnswer = null;
    target.mPieChart = null;
  }
}

/*
 * Binds the fragment_test layout, a ConstraintLayout root with a bar chart, a pie chart, a title
 * text view and a plain view, to typed fields. inflate builds the tree and hands its root to bind,
 * which finds the four children by id in field order and throws a NullPointerException naming the
 * first one absent. Every field is final and set once, so a binding always holds all four
 * children.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dratalio.zsyte.student.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart statisticsBarChart;

  @NonNull
  public final PieChart statisticsPieChart;

  @NonNull
  public final AppCompatTextView tvStatisticsAnalysisTitle;

  /**
   * Typed only as View, so any view class in the layout with this id is accepted without a cast.
   */
  @NonNull
  public final View viewIcon;

  private FragmentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart statisticsBarChart, @NonNull PieChart statisticsPieChart,
      @NonNull AppCompatTextView tvStatisticsAnalysisTitle, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.statisticsBarChart = statisticsBarChart;
    this.statisticsPieChart = statisticsPieChart;
    this.tvStatisticsAnalysisTitle = tvStatisticsAnalysisTitle;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failed lookups; id is overwritten before each
    // lookup, so it always names the latest one tried.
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

      id = R.id.tvStatisticsAnalysisTitle;
      AppCompatTextView tvStatisticsAnalysisTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      return new FragmentTestBinding((ConstraintLayout) rootView, statisticsBarChart,
          statisticsPieChart, tvStatisticsAnalysisTitle, viewIcon);
    }
    // Example: with viewIcon missing, the three earlier lookups succeed, id holds R.id.viewIcon,
    // and the message names a resource of the form package:id/viewIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

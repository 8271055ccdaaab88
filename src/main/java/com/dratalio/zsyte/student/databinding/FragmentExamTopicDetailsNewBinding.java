/*
 * Holds typed references to the views of the fragment_exam_topic_details_new layout: a bar chart,
 * a pie chart, two linear layouts, an ExtendedWebView and a text view, all under a
 * LinearLayoutCompat root. The inflate overloads build the view tree from that layout and pass it
 * to bind. bind looks up each child by id in a fixed order. It either returns a binding that holds
 * all six views or throws, naming the first id it could not find. Once built, the binding's fields
 * are final, so callers read views through them instead of repeating lookups.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ExtendedWebView;

public final class FragmentExamTopicDetailsNewBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. bind casts its argument to
   * LinearLayoutCompat only after every child lookup succeeds, so a layout with another root type
   * fails with ClassCastException, not with a missing-id error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BarChart examTopicDetailsNewFragmentBarChart;

  @NonNull
  public final LinearLayout examTopicDetailsNewFragmentBarChartTitle;

  @NonNull
  public final LinearLayout examTopicDetailsNewFragmentBarPieChart;

  @NonNull
  public final PieChart examTopicDetailsNewFragmentPieChart;

  @NonNull
  public final ExtendedWebView examTopicDetailsNewFragmentTitle;

  @NonNull
  public final AppCompatTextView tvRightAnswer;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FragmentExamTopicDetailsNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BarChart examTopicDetailsNewFragmentBarChart,
      @NonNull LinearLayout examTopicDetailsNewFragmentBarChartTitle,
      @NonNull LinearLayout examTopicDetailsNewFragmentBarPieChart,
      @NonNull PieChart examTopicDetailsNewFragmentPieChart,
      @NonNull ExtendedWebView examTopicDetailsNewFragmentTitle,
      @NonNull AppCompatTextView tvRightAnswer) {
    this.rootView = rootView;
    this.examTopicDetailsNewFragmentBarChart = examTopicDetailsNewFragmentBarChart;
    this.examTopicDetailsNewFragmentBarChartTitle = examTopicDetailsNewFragmentBarChartTitle;
    this.examTopicDetailsNewFragmentBarPieChart = examTopicDetailsNewFragmentBarPieChart;
    this.examTopicDetailsNewFragmentPieChart = examTopicDetailsNewFragmentPieChart;
    this.examTopicDetailsNewFragmentTitle = examTopicDetailsNewFragmentTitle;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentExamTopicDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamTopicDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies the root's layout params; attaching is then done by hand below. If attachToParent
    // is true and parent is null, addView throws a NullPointerException after inflation has
    // already happened.
    View root = inflater.inflate(R.layout.fragment_exam_topic_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children hold the required ids, so it can also wrap a view inflated
   * elsewhere, as long as that view is a LinearLayoutCompat.
   */
  @NonNull
  public static FragmentExamTopicDetailsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and break leaves this
    // block, id still names the missing view. If both charts are absent, only the bar chart's id
    // is reported, because it is checked first.
    missingId: {
      id = R.id.exam_topic_details_new_fragment_bar_chart;
      BarChart examTopicDetailsNewFragmentBarChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewFragmentBarChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_fragment_bar_chart_title;
      LinearLayout examTopicDetailsNewFragmentBarChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewFragmentBarChartTitle == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_fragment_bar_pie_chart;
      LinearLayout examTopicDetailsNewFragmentBarPieChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewFragmentBarPieChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_fragment_pie_chart;
      PieChart examTopicDetailsNewFragmentPieChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewFragmentPieChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_fragment_title;
      ExtendedWebView examTopicDetailsNewFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewFragmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      AppCompatTextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null views.
      return new FragmentExamTopicDetailsNewBinding((LinearLayoutCompat) rootView,
          examTopicDetailsNewFragmentBarChart, examTopicDetailsNewFragmentBarChartTitle,
          examTopicDetailsNewFragmentBarPieChart, examTopicDetailsNewFragmentPieChart,
          examTopicDetailsNewFragmentTitle, tvRightAnswer);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view;
    // this runs only on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

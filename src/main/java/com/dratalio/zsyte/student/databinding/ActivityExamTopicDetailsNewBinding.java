/*
 * Holds typed references to the views of the activity_exam_topic_details_new layout: two scroll
 * areas, two charts, a tab strip with a pager, a web view title, an answer text and a nested
 * next-topic include. Callers inflate the layout through either inflate method, both of which
 * funnel into bind, or hand an existing root directly to bind. bind finds each required child by
 * ID in a fixed order and stops at the first one that is absent, throwing with that ID's resource
 * name. It wraps the layout_next_topic container in a LayoutNextTopicBinding and then builds the
 * instance through the private constructor, whose final fields never change afterwards.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityExamTopicDetailsNewBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It shares its object with examTopicDetailsNewCl, since
   * bind fills both from the same cast of rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart examTopicDetailsNewBarChart;

  @NonNull
  public final LinearLayout examTopicDetailsNewBarChartTitle;

  @NonNull
  public final LinearLayout examTopicDetailsNewBarPieChart;

  @NonNull
  public final ScrollView examTopicDetailsNewBottom;

  /**
   * Not a searched child: bind assigns it from rootView itself, so it is always the root.
   */
  @NonNull
  public final ConstraintLayout examTopicDetailsNewCl;

  @NonNull
  public final ImageView examTopicDetailsNewDrag;

  @NonNull
  public final PieChart examTopicDetailsNewPieChart;

  @NonNull
  public final TabLayout examTopicDetailsNewTabLayout;

  @NonNull
  public final CustomWebView examTopicDetailsNewTitle;

  @NonNull
  public final ScrollView examTopicDetailsNewTop;

  @NonNull
  public final ViewPagerForScrollView examTopicDetailsNewVp;

  /**
   * Nested binding for the include found under R.id.layout_next_topic. Its own children are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutNextTopicBinding layoutNextTopic;

  @NonNull
  public final AppCompatTextView tvRightAnswer;

  /**
   * Only bind calls this, after confirming that every view it passes in was found.
   */
  private ActivityExamTopicDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart examTopicDetailsNewBarChart,
      @NonNull LinearLayout examTopicDetailsNewBarChartTitle,
      @NonNull LinearLayout examTopicDetailsNewBarPieChart,
      @NonNull ScrollView examTopicDetailsNewBottom, @NonNull ConstraintLayout examTopicDetailsNewCl,
      @NonNull ImageView examTopicDetailsNewDrag, @NonNull PieChart examTopicDetailsNewPieChart,
      @NonNull TabLayout examTopicDetailsNewTabLayout,
      @NonNull CustomWebView examTopicDetailsNewTitle, @NonNull ScrollView examTopicDetailsNewTop,
      @NonNull ViewPagerForScrollView examTopicDetailsNewVp,
      @NonNull LayoutNextTopicBinding layoutNextTopic, @NonNull AppCompatTextView tvRightAnswer) {
    this.rootView = rootView;
    this.examTopicDetailsNewBarChart = examTopicDetailsNewBarChart;
    this.examTopicDetailsNewBarChartTitle = examTopicDetailsNewBarChartTitle;
    this.examTopicDetailsNewBarPieChart = examTopicDetailsNewBarPieChart;
    this.examTopicDetailsNewBottom = examTopicDetailsNewBottom;
    this.examTopicDetailsNewCl = examTopicDetailsNewCl;
    this.examTopicDetailsNewDrag = examTopicDetailsNewDrag;
    this.examTopicDetailsNewPieChart = examTopicDetailsNewPieChart;
    this.examTopicDetailsNewTabLayout = examTopicDetailsNewTabLayout;
    this.examTopicDetailsNewTitle = examTopicDetailsNewTitle;
    this.examTopicDetailsNewTop = examTopicDetailsNewTop;
    this.examTopicDetailsNewVp = examTopicDetailsNewVp;
    this.layoutNextTopic = layoutNextTopic;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the returned root is detached and has no container
   * layout params.
   */
  @NonNull
  public static ActivityExamTopicDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, with attach forced to false, and
   * is joined afterwards by addView when attachToParent is true. A true flag with a null parent
   * fails at parent.addView.
   */
  @NonNull
  public static ActivityExamTopicDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_topic_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a ConstraintLayout, because it is cast to one for both the root field and
   * examTopicDetailsNewCl; any other root type throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static ActivityExamTopicDetailsNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view that
    // was not found. The order here decides which view is reported when several are missing; for
    // example, if both the pie chart and the pager are absent, exam_topic_details_new_pie_chart is
    // named.
    missingId: {
      id = R.id.exam_topic_details_new_bar_chart;
      BarChart examTopicDetailsNewBarChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewBarChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_bar_chart_title;
      LinearLayout examTopicDetailsNewBarChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewBarChartTitle == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_bar_pie_chart;
      LinearLayout examTopicDetailsNewBarPieChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewBarPieChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_bottom;
      ScrollView examTopicDetailsNewBottom = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewBottom == null) {
        break missingId;
      }

      // Taken by cast rather than found by ID, because ViewBindings.findChildViewById only
      // examines views below the root.
      ConstraintLayout examTopicDetailsNewCl = (ConstraintLayout) rootView;

      id = R.id.exam_topic_details_new_drag;
      ImageView examTopicDetailsNewDrag = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewDrag == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_pie_chart;
      PieChart examTopicDetailsNewPieChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewPieChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_tab_layout;
      TabLayout examTopicDetailsNewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewTabLayout == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_title;
      CustomWebView examTopicDetailsNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewTitle == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_top;
      ScrollView examTopicDetailsNewTop = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewTop == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_new_vp;
      ViewPagerForScrollView examTopicDetailsNewVp = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsNewVp == null) {
        break missingId;
      }

      id = R.id.layout_next_topic;
      // Kept as a plain View only until its nested binding is created on the next line.
      View layoutNextTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextTopic == null) {
        break missingId;
      }
      // Checks inside the include are the job of LayoutNextTopicBinding.bind.
      LayoutNextTopicBinding binding_layoutNextTopic = LayoutNextTopicBinding.bind(layoutNextTopic);

      id = R.id.tv_right_answer;
      AppCompatTextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      return new ActivityExamTopicDetailsNewBinding((ConstraintLayout) rootView,
          examTopicDetailsNewBarChart, examTopicDetailsNewBarChartTitle,
          examTopicDetailsNewBarPieChart, examTopicDetailsNewBottom, examTopicDetailsNewCl,
          examTopicDetailsNewDrag, examTopicDetailsNewPieChart, examTopicDetailsNewTabLayout,
          examTopicDetailsNewTitle, examTopicDetailsNewTop, examTopicDetailsNewVp,
          binding_layoutNextTopic, tvRightAnswer);
    }
    // The ID left by the failed step is converted to its full resource name, such as
    // package:id/tv_right_answer when the answer text is missing, and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_exam_topic_details layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind resolves each required child by ID in a fixed order and wraps the layout_topic include in
 * its own LayoutNextTopicBinding. It builds the instance only when every view is found; the first
 * missing view aborts the call with an exception naming its ID. Every field is final and set once
 * in the private constructor.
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

public final class ActivityExamTopicDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is the same object as examTopicDetailsCl,
   * because bind takes both from the root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView examTopicDetailJudgment;

  @NonNull
  public final AppCompatTextView examTopicDetailTitle;

  @NonNull
  public final LinearLayout examTopicDetailTitleLl;

  @NonNull
  public final BarChart examTopicDetailsBarChart;

  @NonNull
  public final LinearLayout examTopicDetailsBarChartTitle;

  @NonNull
  public final LinearLayout examTopicDetailsBarPieChart;

  @NonNull
  public final ScrollView examTopicDetailsBottom;

  @NonNull
  public final ConstraintLayout examTopicDetailsCl;

  @NonNull
  public final ImageView examTopicDetailsDrag;

  @NonNull
  public final PieChart examTopicDetailsPieChart;

  @NonNull
  public final TabLayout examTopicDetailsTabLayout;

  @NonNull
  public final CustomWebView examTopicDetailsTitle;

  @NonNull
  public final ScrollView examTopicDetailsTop;

  @NonNull
  public final ViewPagerForScrollView examTopicDetailsVp;

  /**
   * A nested binding rather than a raw view. bind looks up the include container by
   * R.id.layout_topic and hands it to LayoutNextTopicBinding.bind, so the include's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutNextTopicBinding layoutTopic;

  @NonNull
  public final AppCompatTextView tvRightAnswer;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling it.
   */
  private ActivityExamTopicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView examTopicDetailJudgment,
      @NonNull AppCompatTextView examTopicDetailTitle,
      @NonNull LinearLayout examTopicDetailTitleLl, @NonNull BarChart examTopicDetailsBarChart,
      @NonNull LinearLayout examTopicDetailsBarChartTitle,
      @NonNull LinearLayout examTopicDetailsBarPieChart, @NonNull ScrollView examTopicDetailsBottom,
      @NonNull ConstraintLayout examTopicDetailsCl, @NonNull ImageView examTopicDetailsDrag,
      @NonNull PieChart examTopicDetailsPieChart, @NonNull TabLayout examTopicDetailsTabLayout,
      @NonNull CustomWebView examTopicDetailsTitle, @NonNull ScrollView examTopicDetailsTop,
      @NonNull ViewPagerForScrollView examTopicDetailsVp, @NonNull LayoutNextTopicBinding layoutTopic,
      @NonNull AppCompatTextView tvRightAnswer) {
    this.rootView = rootView;
    this.examTopicDetailJudgment = examTopicDetailJudgment;
    this.examTopicDetailTitle = examTopicDetailTitle;
    this.examTopicDetailTitleLl = examTopicDetailTitleLl;
    this.examTopicDetailsBarChart = examTopicDetailsBarChart;
    this.examTopicDetailsBarChartTitle = examTopicDetailsBarChartTitle;
    this.examTopicDetailsBarPieChart = examTopicDetailsBarPieChart;
    this.examTopicDetailsBottom = examTopicDetailsBottom;
    this.examTopicDetailsCl = examTopicDetailsCl;
    this.examTopicDetailsDrag = examTopicDetailsDrag;
    this.examTopicDetailsPieChart = examTopicDetailsPieChart;
    this.examTopicDetailsTabLayout = examTopicDetailsTabLayout;
    this.examTopicDetailsTitle = examTopicDetailsTitle;
    this.examTopicDetailsTop = examTopicDetailsTop;
    this.examTopicDetailsVp = examTopicDetailsVp;
    this.layoutTopic = layoutTopic;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container; same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityExamTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so the root's layout params are built for that container,
   * and attach is always false there; any attaching happens afterwards through addView. A true
   * attachToParent therefore needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityExamTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only below root, so whether root was just added to parent does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and throws if any is absent. rootView must be a
   * ConstraintLayout, since it is cast to one for both the root field and examTopicDetailsCl.
   */
  @NonNull
  public static ActivityExamTopicDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed and can be named in the exception.
    int id;
    // Each step assigns id before its lookup and breaks out of this block on null, so the first
    // missing view in this order is the one reported. The success path returns from inside the
    // block and never reaches the throw below.
    missingId: {
      id = R.id.exam_topic_detail_judgment;
      AppCompatTextView examTopicDetailJudgment = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailJudgment == null) {
        break missingId;
      }

      id = R.id.exam_topic_detail_title;
      AppCompatTextView examTopicDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailTitle == null) {
        break missingId;
      }

      id = R.id.exam_topic_detail_title_ll;
      LinearLayout examTopicDetailTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailTitleLl == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_bar_chart;
      BarChart examTopicDetailsBarChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsBarChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_bar_chart_title;
      LinearLayout examTopicDetailsBarChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsBarChartTitle == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_bar_pie_chart;
      LinearLayout examTopicDetailsBarPieChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsBarPieChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_bottom;
      ScrollView examTopicDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsBottom == null) {
        break missingId;
      }

      // Not looked up, because ViewBindings.findChildViewById searches the root's descendants; the
      // field is taken from the root itself by cast, which throws ClassCastException if the root
      // is of another type.
      ConstraintLayout examTopicDetailsCl = (ConstraintLayout) rootView;

      id = R.id.exam_topic_details_drag;
      ImageView examTopicDetailsDrag = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsDrag == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_pie_chart;
      PieChart examTopicDetailsPieChart = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsPieChart == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_tab_layout;
      TabLayout examTopicDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_title;
      CustomWebView examTopicDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsTitle == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_top;
      ScrollView examTopicDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsTop == null) {
        break missingId;
      }

      id = R.id.exam_topic_details_vp;
      ViewPagerForScrollView examTopicDetailsVp = ViewBindings.findChildViewById(rootView, id);
      if (examTopicDetailsVp == null) {
        break missingId;
      }

      // The include container is fetched as a plain View because only its nested binding is kept;
      // a null here reports R.id.layout_topic like any other missing view.
      id = R.id.layout_topic;
      View layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }
      // Views inside the include are resolved by LayoutNextTopicBinding.bind, not by the checks in
      // this method.
      LayoutNextTopicBinding binding_layoutTopic = LayoutNextTopicBinding.bind(layoutTopic);

      id = R.id.tv_right_answer;
      AppCompatTextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      return new ActivityExamTopicDetailsBinding((ConstraintLayout) rootView,
          examTopicDetailJudgment, examTopicDetailTitle, examTopicDetailTitleLl,
          examTopicDetailsBarChart, examTopicDetailsBarChartTitle, examTopicDetailsBarPieChart,
          examTopicDetailsBottom, examTopicDetailsCl, examTopicDetailsDrag,
          examTopicDetailsPieChart, examTopicDetailsTabLayout, examTopicDetailsTitle,
          examTopicDetailsTop, examTopicDetailsVp, binding_layoutTopic, tvRightAnswer);
    }
    // Example: if the drag image lookup failed, id still equals R.id.exam_topic_details_drag, and
    // getResourceName turns it into a name of the form package:id/exam_topic_details_drag. The
    // message then reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

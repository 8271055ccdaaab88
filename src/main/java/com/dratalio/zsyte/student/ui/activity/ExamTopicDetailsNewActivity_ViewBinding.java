/*
 * Binds the exam topic detail screen's views from a root view into fields of
 * ExamTopicDetailsNewActivity, and routes clicks on the previous-topic and next-topic rows to the
 * activity's onViewClick. The constructor looks up each id under source with Butter Knife's
 * required-view helpers, which throw if a view is absent or has the wrong type, so the layout must
 * contain every id listed. The two clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after the activity's fields have been cleared. unbind may run
 * only once per binding, because a second call finds target already null and throws.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.alnevel.library.common.widget.CustomWebView;

public class ExamTopicDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ExamTopicDetailsNewActivity target;

  /**
   * Holds the raw previous-topic view so unbind can remove its click listener without going
   * through the activity's field.
   */
  private View upTopicView;

  /**
   * Holds the raw next-topic view for the same reason as upTopicView.
   */
  private View nextTopicView;

  public ExamTopicDetailsNewActivity_ViewBinding(final ExamTopicDetailsNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.examTopicDetailsNewTabLayout = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_tab_layout, "field 'examTopicDetailsNewTabLayout'", TabLayout.class);
    target.examTopicDetailsNewVp = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_vp, "field 'examTopicDetailsNewVp'", ViewPagerForScrollView.class);
    target.examTopicDetailsNewDrag = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_drag, "field 'examTopicDetailsNewDrag'", ImageView.class);
    target.examTopicDetailsNewTop = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_top, "field 'examTopicDetailsNewTop'", ScrollView.class);
    target.examTopicDetailsNewBottom = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_bottom, "field 'examTopicDetailsNewBottom'", ScrollView.class);
    target.examTopicDetailsNewTitle = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_title, "field 'examTopicDetailsNewTitle'", CustomWebView.class);
    target.examTopicDetailsNewBarChartTitle = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_bar_chart_title, "field 'examTopicDetailsNewBarChartTitle'", LinearLayout.class);
    target.examTopicDetailsNewBarPieChart = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_bar_pie_chart, "field 'examTopicDetailsNewBarPieChart'", LinearLayout.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
    target.examTopicDetailsNewCl = Utils.findRequiredViewAsType(source, R.id.exam_topic_details_new_cl, "field 'examTopicDetailsNewCl'", ConstraintLayout.class);
    // Bound as a plain View with no cast, and separate from llLayoutNextTopic, which is looked up
    // by a different id further down.
    target.layoutNextTopic = Utils.findRequiredView(source, R.id.layout_next_topic, "field 'layoutNextTopic'");
    // The description names both the field and the handler, so a missing view produces an error
    // that mentions both.
    view = Utils.findRequiredView(source, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic' and method 'onViewClick'");
    target.llLayoutUpTopic = Utils.castView(view, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic'", LinearLayout.class);
    upTopicView = view;
    // Butter Knife's debouncing listener drops a repeat click that comes before the previous one
    // has been handled, so fast taps do not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows share this one handler, and the view passed in is what tells them apart.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic' and method 'onViewClick'");
    target.llLayoutNextTopic = Utils.castView(view, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic'", LinearLayout.class);
    nextTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tvTopicIndex'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExamTopicDetailsNewActivity target = this.target;
    // A second call fails loudly here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views once the bindings are
    // cleared.
    target.examTopicDetailsNewTabLayout = null;
    target.examTopicDetailsNewVp = null;
    target.examTopicDetailsNewDrag = null;
    target.examTopicDetailsNewTop = null;
    target.examTopicDetailsNewBottom = null;
    target.examTopicDetailsNewTitle = null;
    target.examTopicDetailsNewBarChartTitle = null;
    target.examTopicDetailsNewBarPieChart = null;
    target.mBarChart = null;
    target.mPieChart = null;
    target.examTopicDetailsNewCl = null;
    target.layoutNextTopic = null;
    target.llLayoutUpTopic = null;
    target.llLayoutNextTopic = null;
    target.tvTopicIndex = null;

    // Removing the anonymous listeners drops their captured reference to target along with the
    // views.
    upTopicView.setOnClickListener(null);
    upTopicView = null;
    nextTopicView.setOnClickListener(null);
    nextTopicView = null;
  }
}

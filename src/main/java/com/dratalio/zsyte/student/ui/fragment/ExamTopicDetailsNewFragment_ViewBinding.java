/*
 * Binds the fragment's three views and clears them again. The constructor looks up the question
 * web view, bar chart and pie chart by id, each as its required type. A missing or mistyped view
 * fails here. unbind nulls all three fields.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ExtendedWebView;

import butterknife.internal.Utils;

public class ExamTopicDetailsNewFragment_ViewBinding implements Unbinder {
	private ExamTopicDetailsNewFragment target;

	public ExamTopicDetailsNewFragment_ViewBinding(ExamTopicDetailsNewFragment target, View source) {
		this.target = target;

		target.examTopicDetailsNewFragmentTitle = Utils.findRequiredViewAsType(source,
				R.id.exam_fragment_title, "field 'examTopicDetailsNewFragmentTitle'", ExtendedWebView.class);
		target.mBarChart = Utils.findRequiredViewAsType(source,
				R.id.exam_topic_details_new_fragment_chart, "field 'mBarChart'", BarChart.class);
		target.mPieChart = Utils.findRequiredViewAsType(source,
				R.id.exam_wrong_topic_details_new_fragment_pie, "field 'mPieChart'", PieChart.class);
	}

	@Override
	public void unbind() {
		ExamTopicDetailsNewFragment target = this.target;
		// A second unbind throws, because the target is dropped on the first call. This keeps
		// clearing to a single run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, the fragment's null checks on these fields stop late callbacks from touching
		// views.
		target.examTopicDetailsNewFragmentTitle = null;
		target.mBarChart = null;
		target.mPieChart = null;
	}
}

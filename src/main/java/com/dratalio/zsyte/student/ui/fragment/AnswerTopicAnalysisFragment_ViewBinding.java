/*
 * Binds the fragment's one web view field and clears it again. The constructor looks the view up
 * by id as a CustomWebView and fails if it is missing. unbind nulls the field.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class AnswerTopicAnalysisFragment_ViewBinding implements Unbinder {
	private AnswerTopicAnalysisFragment target;

	public AnswerTopicAnalysisFragment_ViewBinding(AnswerTopicAnalysisFragment target, View source) {
		this.target = target;

		target.topicAnalysisWebView = Utils.findRequiredViewAsType(source,
				R.id.answer_topic_analysis_web_view, "field 'topicAnalysisWebView'", CustomWebView.class);
	}

	@Override
	public void unbind() {
		AnswerTopicAnalysisFragment target = this.target;
		// A second unbind throws, because the target was dropped on the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topicAnalysisWebView = null;
	}
}

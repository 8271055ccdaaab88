/*
 * Binds TestLiveMathPracticeFragment's annotated view fields and string resources from a root
 * view, and routes upload-button clicks to onViewClick. Each required view lookup fails with an
 * exception naming the field if the id is missing, so a layout without one of these ids breaks
 * binding at once. The clicked view is kept in a field so that unbind can remove its listener.
 * unbind nulls the view fields but leaves the resource strings in place.
 */
package com.dratalio.zsyte.student.test;

import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.CustomWebView;
import com.dratalio.zsyte.student.R;

public class TestLiveMathPracticeFragment_ViewBinding implements Unbinder {
	private TestLiveMathPracticeFragment target;

	/**
	 * Holds the upload button so its click listener can be cleared in unbind.
	 */
	private View view2131297130;

	@UiThread
	public TestLiveMathPracticeFragment_ViewBinding(final TestLiveMathPracticeFragment target, View source) {
		this.target = target;

		View view;
		target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_practice_topic, "field 'webView'", CustomWebView.class);
		target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout_practice_topic, "field 'llLayout'", LinearLayout.class);
		target.tvSelectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_practice_topic_select_answer, "field 'tvSelectAnswer'", AppCompatTextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_practice_topic, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_practice_topic_upload, "field 'tvUpload' and method 'onViewClick'");
		target.tvUpload = Utils.castView(view, R.id.tv_practice_topic_upload, "field 'tvUpload'", AppCompatTextView.class);
		view2131297130 = view;
		// The debouncing listener ignores a second click posted before the first has been handled,
		// so one tap cannot open the album twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClick(clicked);
			}
		});

		// Resource values are resolved once at bind time from the root view's context.
		Resources res = source.getContext().getResources();
		target.options = res.getStringArray(R.array.topic_option_array);
		target.topicIndexFormat = res.getString(R.string.topic_index_format);
		target.maxImgNum = res.getString(R.string.live_practice_topic_answer_max_img_num);
		target.photoBtnValue = res.getString(R.string.live_practice_answer_topic_btn);
		target.uploadBtnValue = res.getString(R.string.live_practice_topic_continue_btn);
	}

	@Override
	@CallSuper
	public void unbind() {
		TestLiveMathPracticeFragment target = this.target;
		// A second unbind call throws because target was already cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.webView = null;
		target.llLayout = null;
		target.tvSelectAnswer = null;
		target.recyclerView = null;
		target.tvUpload = null;

		view2131297130.setOnClickListener(null);
		view2131297130 = null;

	}
}

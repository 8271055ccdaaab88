/*
 * Connects the activity's annotated fields to its layout views and resources, and its three click
 * targets to onViewClick. The constructor looks up each required view by id, and for the upload,
 * previous and next views it keeps the view and sets a debouncing listener that forwards to
 * onViewClick. It also reads the color and strings from resources once. unbind clears the target
 * first, so a second call throws IllegalStateException, and then nulls the view fields and
 * detaches the listeners.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveMathPracticeTopicActivity_ViewBinding implements Unbinder {
  private LiveMathPracticeTopicActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View viewUpload;

  private View viewUpTopic;

  private View viewNextTopic;

  public LiveMathPracticeTopicActivity_ViewBinding(final LiveMathPracticeTopicActivity target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvSelectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_select_answer, "field 'tvSelectAnswer'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The same view serves as a field and as a click target, so the lookup description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", AppCompatTextView.class);
    viewUpload = view;
    // DebouncingOnClickListener routes each click to onViewClick, where the view id decides the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btnAnswer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btnAnswer'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic' and method 'onViewClick'");
    target.llLayoutUpTopic = Utils.castView(view, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic'", LinearLayout.class);
    viewUpTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tvTopicIndex'", AppCompatTextView.class);
    target.tvNextTopic = Utils.findRequiredViewAsType(source, R.id.tv_next_topic, "field 'tvNextTopic'", AppCompatTextView.class);
    // The next-topic layout is bound only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_layout_next_topic, "method 'onViewClick'");
    viewNextTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources are resolved once, here, using the context of the source view.
    target.colorBlue = ContextCompat.getColor(context, R.color.colorPrimary);
    target.photoBtnValue = res.getString(R.string.photo);
    target.uploadBtnValue = res.getString(R.string.upload_answer);
    target.nextTopicBtnValue = res.getString(R.string.next_topic);
    target.submitBtnValue = res.getString(R.string.submit_practice);
    target.topicIndexFormat = res.getString(R.string.topic);
    target.maxImgNum = res.getString(R.string.max_img);
  }

  @Override
  public void unbind() {
    LiveMathPracticeTopicActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.llLayout = null;
    target.tvSelectAnswer = null;
    target.recyclerView = null;
    target.tvUpload = null;
    target.btnAnswer = null;
    target.llLayoutUpTopic = null;
    target.tvTopicIndex = null;
    target.tvNextTopic = null;

    // Listeners are removed after the fields are nulled; the held view references stay valid until
    // each is cleared.
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewUpTopic.setOnClickListener(null);
    viewUpTopic = null;
    viewNextTopic.setOnClickListener(null);
    viewNextTopic = null;
  }
}

/*
 * Connects WorkTopicDetailActivity to its topic detail layout. The constructor looks up thirteen
 * views by id, wires the submit, previous and next controls to onViewClick, and loads one color,
 * two drawables and nine strings from resources into the activity's fields. All of this happens in
 * a single pass. unbind clears the view fields and the three click listeners but leaves the
 * resource fields as they are.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WorkTopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private WorkTopicDetailActivity target;

  /**
   * The three click views are kept here only so unbind can detach their listeners, which capture
   * the activity.
   */
  private View submitAnswerView;

  private View upTopicView;

  private View nextTopicView;

  public WorkTopicDetailActivity_ViewBinding(final WorkTopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails with an exception naming the field if the id is missing or
    // the view has another type, so a layout change surfaces at bind time rather than as a later
    // null.
    target.tvHomeWordTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_home_word_topic_num, "field 'tvHomeWordTopicNum'", AppCompatTextView.class);
    target.tvHomeWordTopicImg = Utils.findRequiredViewAsType(source, R.id.tv_topicImg, "field 'tvHomeWordTopicImg'", ImageView.class);
    target.tvHomeWordTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_home_word_topic_difficulty, "field 'tvHomeWordTopicDifficulty'", AppCompatTextView.class);
    target.ratingBarHomeWordTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.ratingBar_home_work_topic_difficulty, "field 'ratingBarHomeWordTopicDifficulty'", MaterialRatingBar.class);
    target.webViewHomeWorkTopicContent = Utils.findRequiredViewAsType(source, R.id.webView_home_work_topic_content, "field 'webViewHomeWorkTopicContent'", CustomWebView.class);
    target.webViewHomeWorkTopicAnswer = Utils.findRequiredViewAsType(source, R.id.webView_home_work_topic_answer, "field 'webViewHomeWorkTopicAnswer'", CustomWebView.class);
    target.tvHomeWorkSelectedAnswer = Utils.findRequiredViewAsType(source, R.id.tv_home_work_selected_answer, "field 'tvHomeWorkSelectedAnswer'", AppCompatTextView.class);
    target.recyclerViewHomeWorkOption = Utils.findRequiredViewAsType(source, R.id.recyclerView_home_work_Option, "field 'recyclerViewHomeWorkOption'", RecyclerView.class);
    target.tvHomeWorkTopicReturn = Utils.findRequiredViewAsType(source, R.id.tv_home_work_topic_return, "field 'tvHomeWorkTopicReturn'", AppCompatTextView.class);
    // Submit is fetched as a plain View because it fills a field and also receives a listener;
    // castView then checks that it is an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.tv_home_work_submit_answer, "field 'tvHomeWorkSubmitAnswer' and method 'onViewClick'");
    target.tvHomeWorkSubmitAnswer = Utils.castView(view, R.id.tv_home_work_submit_answer, "field 'tvHomeWorkSubmitAnswer'", AppCompatButton.class);
    submitAnswerView = view;
    // The debouncing listener ignores a repeat tap that arrives before the main thread resets it,
    // so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Previous and next share onViewClick with submit, so the activity can tell them apart only by
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic' and method 'onViewClick'");
    target.llLayoutUpTopic = Utils.castView(view, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic'", LinearLayout.class);
    upTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tvTopicIndex'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic' and method 'onViewClick'");
    target.llLayoutNextTopic = Utils.castView(view, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic'", LinearLayout.class);
    nextTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });

    // Resources come from the source view's context, so colors, drawables and strings follow its
    // theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time into plain fields, so these values stay set after unbind.
    target.colorBlue = ContextCompat.getColor(context, R.color.color_2E84FF);
    target.btnBlueDrawable = ContextCompat.getDrawable(context, R.drawable.sp_ff2e84ff_corner18);
    target.btnGrayDrawable = ContextCompat.getDrawable(context, R.drawable.sp_gray_res_stroke_1px_corner18);
    target.topicIndexFormat = res.getString(R.string.topic_index_format);
    target.uploadAnswer = res.getString(R.string.upload_answer);
    target.submitAnswer = res.getString(R.string.submit_answer);
    target.maxImageSize = res.getString(R.string.image_max_size);
    target.selectedAnswer = res.getString(R.string.tv_home_word_selected_answer);
    target.myAnswer = res.getString(R.string.my_answer);
    target.multipleTopic = res.getString(R.string.multiple_topic);
    target.topicError = res.getString(R.string.topic_error);
    target.topicCorrect = res.getString(R.string.topic_correct);
  }

  @Override
  public void unbind() {
    WorkTopicDetailActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeWordTopicNum = null;
    target.tvHomeWordTopicImg = null;
    target.tvHomeWordTopicDifficulty = null;
    target.ratingBarHomeWordTopicDifficulty = null;
    target.webViewHomeWorkTopicContent = null;
    target.webViewHomeWorkTopicAnswer = null;
    target.tvHomeWorkSelectedAnswer = null;
    target.recyclerViewHomeWorkOption = null;
    target.tvHomeWorkTopicReturn = null;
    target.tvHomeWorkSubmitAnswer = null;
    target.llLayoutUpTopic = null;
    target.tvTopicIndex = null;
    target.llLayoutNextTopic = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity; the kept views
    // are then nulled too.
    submitAnswerView.setOnClickListener(null);
    submitAnswerView = null;
    upTopicView.setOnClickListener(null);
    upTopicView = null;
    nextTopicView.setOnClickListener(null);
    nextTopicView = null;
  }
}

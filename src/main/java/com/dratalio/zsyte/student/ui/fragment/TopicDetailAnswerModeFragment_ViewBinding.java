/*
 * Connects an answer-mode topic detail fragment to its inflated layout as a ButterKnife Unbinder.
 * The constructor finds each required view by id in the source view, casts it to the fragment
 * field's type and stores it there. It routes clicks on five views to the fragment's onViewClick,
 * and it loads four button drawables and three strings from the source view's context. unbind
 * undoes the view part once: it clears the fragment's view fields and detaches the five click
 * listeners, but leaves the drawables and strings in place.
 */
package com.dratalio.zsyte.student.ui.fragment;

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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopicDetailAnswerModeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private TopicDetailAnswerModeFragment target;

  /**
   * Click targets are kept apart from the fragment's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View submitAnswerView;

  private View noteDeleteView;

  private View addNoteView;

  private View upTopicView;

  private View nextTopicView;

  /**
   * Must be given the inflated layout that holds all these ids. Any lookup fails if its id is
   * absent or the view has another type, and the quoted description strings only name the field or
   * method in that failure.
   */
  public TopicDetailAnswerModeFragment_ViewBinding(final TopicDetailAnswerModeFragment target,
      View source) {
    this.target = target;

    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tvTopicNum'", AppCompatTextView.class);
    target.tvTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_topic_difficulty, "field 'tvTopicDifficulty'", AppCompatTextView.class);
    target.topicDifficultyRatingBar = Utils.findRequiredViewAsType(source, R.id.topic_difficulty_rating_bar, "field 'topicDifficultyRatingBar'", MaterialRatingBar.class);
    target.topicWebView = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'topicWebView'", CustomWebView.class);
    target.topicDetailWebView = Utils.findRequiredViewAsType(source, R.id.topic_detail_web_view, "field 'topicDetailWebView'", CustomWebView.class);
    target.tvSelectedAnswer = Utils.findRequiredViewAsType(source, R.id.tv_selected_answer, "field 'tvSelectedAnswer'", AppCompatTextView.class);
    target.optionRecyclerView = Utils.findRequiredViewAsType(source, R.id.option_recycler_view, "field 'optionRecyclerView'", RecyclerView.class);
    View view;
    // For views that are both a field and a click target, the untyped view is found first. The
    // same instance then serves as the cast field, the kept reference and the listener's owner.
    view = Utils.findRequiredView(source, R.id.tv_submit_answer, "field 'tvSubmitAnswer' and method 'onViewClick'");
    target.tvSubmitAnswer = Utils.castView(view, R.id.tv_submit_answer, "field 'tvSubmitAnswer'", AppCompatTextView.class);
    submitAnswerView = view;
    // A debounced listener drops further clicks until the main thread's queue has run, so a rapid
    // double tap reaches onViewClick once. The fragment tells the five click sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_delete, "field 'tvNoteDelete' and method 'onViewClick'");
    target.tvNoteDelete = Utils.castView(view, R.id.tv_note_delete, "field 'tvNoteDelete'", AppCompatTextView.class);
    noteDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llLayoutMyNote = Utils.findRequiredViewAsType(source, R.id.ll_layout_my_note, "field 'llLayoutMyNote'", LinearLayout.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", AppCompatTextView.class);
    target.ivNoteIcon = Utils.findRequiredViewAsType(source, R.id.iv_note_icon, "field 'ivNoteIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_add_note, "field 'llLayoutAddNote' and method 'onViewClick'");
    target.llLayoutAddNote = Utils.castView(view, R.id.ll_layout_add_note, "field 'llLayoutAddNote'", LinearLayout.class);
    addNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic' and method 'onViewClick'");
    target.llLayoutUpTopic = Utils.castView(view, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic'", LinearLayout.class);
    upTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tvTopicIndex'", AppCompatTextView.class);
    target.tvTopicReturn = Utils.findRequiredViewAsType(source, R.id.tv_topic_return, "field 'tvTopicReturn'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic' and method 'onViewClick'");
    target.llLayoutNextTopic = Utils.castView(view, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic'", LinearLayout.class);
    nextTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.viewMyNoteDecoration = Utils.findRequiredView(source, R.id.view_my_note_decoration, "field 'viewMyNoteDecoration'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Drawables and strings are resolved through the source view's context, so they use that
    // context's resources and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.btnBlueDrawable = ContextCompat.getDrawable(context, R.drawable.shape_btn_blue);
    target.btnGrayDrawable = ContextCompat.getDrawable(context, R.drawable.shape_btn_gray);
    target.btnRedDrawable = ContextCompat.getDrawable(context, R.drawable.shape_btn_red);
    target.btnGreenDrawable = ContextCompat.getDrawable(context, R.drawable.shape_btn_green);
    target.multipleTopic = res.getString(R.string.multiple_topic);
    target.topicError = res.getString(R.string.topic_error);
    target.topicCorrect = res.getString(R.string.topic_correct);
  }

  @Override
  public void unbind() {
    TopicDetailAnswerModeFragment target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled below. btnBlueDrawable, the other drawables and the three string
    // fields keep their values after unbind.
    target.tvTopicNum = null;
    target.tvTopicDifficulty = null;
    target.topicDifficultyRatingBar = null;
    target.topicWebView = null;
    target.topicDetailWebView = null;
    target.tvSelectedAnswer = null;
    target.optionRecyclerView = null;
    target.tvSubmitAnswer = null;
    target.tvNoteDelete = null;
    target.llLayoutMyNote = null;
    target.tvNoteContent = null;
    target.ivNoteIcon = null;
    target.llLayoutAddNote = null;
    target.llLayoutUpTopic = null;
    target.tvTopicIndex = null;
    target.tvTopicReturn = null;
    target.llLayoutNextTopic = null;
    target.viewMyNoteDecoration = null;
    target.viewLine = null;

    // Each anonymous listener captures the fragment, so listeners are removed from views that may
    // outlive this binding.
    submitAnswerView.setOnClickListener(null);
    submitAnswerView = null;
    noteDeleteView.setOnClickListener(null);
    noteDeleteView = null;
    addNoteView.setOnClickListener(null);
    addNoteView = null;
    upTopicView.setOnClickListener(null);
    upTopicView = null;
    nextTopicView.setOnClickListener(null);
    nextTopicView = null;
  }
}

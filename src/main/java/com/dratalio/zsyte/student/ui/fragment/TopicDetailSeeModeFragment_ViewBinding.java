/*
 * Connects the see-mode topic detail fragment to its inflated layout as a ButterKnife Unbinder.
 * The constructor finds each required view by id in the source view, casts it to the fragment
 * field's type and stores it there. It routes clicks on the note-delete text, the add-note entry
 * and the previous and next topic entries to the fragment's onViewClick. unbind clears those
 * fields and detaches the four listeners, and may be called only once.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopicDetailSeeModeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a repeated call is detected.
   */
  private TopicDetailSeeModeFragment target;

  /**
   * Click targets are kept here so unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View noteDeleteView;

  private View addNoteView;

  private View upTopicView;

  private View nextTopicView;

  /**
   * Must be given the inflated fragment layout. A missing id or wrong view type makes that lookup
   * fail, naming the field in the quoted description.
   */
  public TopicDetailSeeModeFragment_ViewBinding(final TopicDetailSeeModeFragment target,
      View source) {
    this.target = target;

    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tvTopicNum'", AppCompatTextView.class);
    target.topicDifficultyRatingBar = Utils.findRequiredViewAsType(source, R.id.topic_difficulty_rating_bar, "field 'topicDifficultyRatingBar'", MaterialRatingBar.class);
    // The view with id topic_detail_web_view is stored in mWebView, the field the fragment loads
    // topic HTML into.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.topic_detail_web_view, "field 'mWebView'", CustomWebView.class);
    View view;
    // The same found view becomes the typed field, the kept reference and the click source.
    view = Utils.findRequiredView(source, R.id.tv_note_delete, "field 'tvNoteDelete' and method 'onViewClick'");
    target.tvNoteDelete = Utils.castView(view, R.id.tv_note_delete, "field 'tvNoteDelete'", AppCompatTextView.class);
    noteDeleteView = view;
    // Debounced, so further clicks are dropped until the main thread's queue has run. The
    // fragment's switch on view id picks the action.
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
  }

  @Override
  public void unbind() {
    TopicDetailSeeModeFragment target = this.target;
    // A second unbind fails fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicNum = null;
    target.topicDifficultyRatingBar = null;
    target.mWebView = null;
    target.tvNoteDelete = null;
    target.llLayoutMyNote = null;
    target.tvNoteContent = null;
    target.ivNoteIcon = null;
    target.llLayoutAddNote = null;
    target.llLayoutUpTopic = null;
    target.tvTopicIndex = null;
    target.llLayoutNextTopic = null;
    target.viewMyNoteDecoration = null;
    target.viewLine = null;

    // Each anonymous listener captures the fragment, so removing them releases it from views that
    // may outlive this binding.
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

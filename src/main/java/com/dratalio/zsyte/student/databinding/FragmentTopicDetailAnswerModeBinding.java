/*
 * Collects typed references to every widget of the answer-mode topic detail layout so callers use
 * fields instead of repeated ID lookups. Both inflate overloads load the layout and pass its root
 * to bind. bind finds each required child by ID, wraps the two included sub-layouts in their own
 * binding objects, and hands everything to the private constructor, so bind is the only way an
 * instance is made. If any lookup finds nothing, bind stops at that view and throws a
 * NullPointerException naming its resource.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentTopicDetailAnswerModeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not the included view itself but a LayoutNextTopicBinding built over the view with ID
   * answer_mode_bottom, so its inner widgets are reached through this object's fields.
   */
  @NonNull
  public final LayoutNextTopicBinding answerModeBottom;

  @NonNull
  public final AppCompatImageView ivNoteIcon;

  @NonNull
  public final LinearLayout llLayoutAddNote;

  @NonNull
  public final LinearLayout llLayoutMyNote;

  @NonNull
  public final RecyclerView optionRecyclerView;

  /**
   * Separate from topicWebView: this one is found by ID topic_detail_web_view and the other by ID
   * topic_webView, so the two must not be swapped.
   */
  @NonNull
  public final CustomWebView topicDetailWebView;

  @NonNull
  public final MaterialRatingBar topicDifficultyRatingBar;

  @NonNull
  public final CustomWebView topicWebView;

  @NonNull
  public final AppCompatTextView tvNoteContent;

  @NonNull
  public final AppCompatTextView tvNoteDelete;

  @NonNull
  public final AppCompatTextView tvSelectedAnswer;

  @NonNull
  public final AppCompatTextView tvSubmitAnswer;

  @NonNull
  public final AppCompatTextView tvTopicDifficulty;

  @NonNull
  public final AppCompatTextView tvTopicNum;

  @NonNull
  public final AppCompatTextView tvTopicReturn;

  @NonNull
  public final View viewLine;

  /**
   * Like answerModeBottom, this wraps an included layout: an ItemLineBinding built over the view
   * with ID view_my_note_decoration.
   */
  @NonNull
  public final ItemLineBinding viewMyNoteDecoration;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and both nested
   * bindings have been built.
   */
  private FragmentTopicDetailAnswerModeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNextTopicBinding answerModeBottom, @NonNull AppCompatImageView ivNoteIcon,
      @NonNull LinearLayout llLayoutAddNote, @NonNull LinearLayout llLayoutMyNote,
      @NonNull RecyclerView optionRecyclerView, @NonNull CustomWebView topicDetailWebView,
      @NonNull MaterialRatingBar topicDifficultyRatingBar, @NonNull CustomWebView topicWebView,
      @NonNull AppCompatTextView tvNoteContent, @NonNull AppCompatTextView tvNoteDelete,
      @NonNull AppCompatTextView tvSelectedAnswer, @NonNull AppCompatTextView tvSubmitAnswer,
      @NonNull AppCompatTextView tvTopicDifficulty, @NonNull AppCompatTextView tvTopicNum,
      @NonNull AppCompatTextView tvTopicReturn, @NonNull View viewLine,
      @NonNull ItemLineBinding viewMyNoteDecoration) {
    this.rootView = rootView;
    this.answerModeBottom = answerModeBottom;
    this.ivNoteIcon = ivNoteIcon;
    this.llLayoutAddNote = llLayoutAddNote;
    this.llLayoutMyNote = llLayoutMyNote;
    this.optionRecyclerView = optionRecyclerView;
    this.topicDetailWebView = topicDetailWebView;
    this.topicDifficultyRatingBar = topicDifficultyRatingBar;
    this.topicWebView = topicWebView;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteDelete = tvNoteDelete;
    this.tvSelectedAnswer = tvSelectedAnswer;
    this.tvSubmitAnswer = tvSubmitAnswer;
    this.tvTopicDifficulty = tvTopicDifficulty;
    this.tvTopicNum = tvTopicNum;
    this.tvTopicReturn = tvTopicReturn;
    this.viewLine = viewLine;
    this.viewMyNoteDecoration = viewMyNoteDecoration;
  }

  /**
   * Returns the same FrameLayout instance for the whole life of this binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout parameters
   * against, and nothing is attached.
   */
  @NonNull
  public static FragmentTopicDetailAnswerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentTopicDetailAnswerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. LayoutInflater
    // returns the parent, not the layout root, when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_topic_detail_answer_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the returned object refers to the same views
    // that are now in parent.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, as long as it holds this layout. Lookups
   * run in declared order, and the first missing ID ends the search.
   */
  @NonNull
  public static FragmentTopicDetailAnswerModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return. The code
    // after the block then reports whichever ID was assigned last.
    missingId: {
      id = R.id.answer_mode_bottom;
      View answerModeBottom = ViewBindings.findChildViewById(rootView, id);
      if (answerModeBottom == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a missing view inside the included
      // layout throws from LayoutNextTopicBinding.bind before any later lookup here.
      LayoutNextTopicBinding binding_answerModeBottom = LayoutNextTopicBinding.bind(answerModeBottom);

      id = R.id.iv_note_icon;
      AppCompatImageView ivNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteIcon == null) {
        break missingId;
      }

      id = R.id.ll_layout_add_note;
      LinearLayout llLayoutAddNote = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutAddNote == null) {
        break missingId;
      }

      id = R.id.ll_layout_my_note;
      LinearLayout llLayoutMyNote = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMyNote == null) {
        break missingId;
      }

      id = R.id.option_recyclerView;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.topic_detail_web_view;
      CustomWebView topicDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailWebView == null) {
        break missingId;
      }

      id = R.id.topic_difficulty_rating_bar;
      MaterialRatingBar topicDifficultyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (topicDifficultyRatingBar == null) {
        break missingId;
      }

      id = R.id.topic_webView;
      CustomWebView topicWebView = ViewBindings.findChildViewById(rootView, id);
      if (topicWebView == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      AppCompatTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_delete;
      AppCompatTextView tvNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDelete == null) {
        break missingId;
      }

      id = R.id.tv_selected_answer;
      AppCompatTextView tvSelectedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAnswer == null) {
        break missingId;
      }

      id = R.id.tv_submit_answer;
      AppCompatTextView tvSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.tv_topic_difficulty;
      AppCompatTextView tvTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      AppCompatTextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_return;
      AppCompatTextView tvTopicReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicReturn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_my_note_decoration;
      View viewMyNoteDecoration = ViewBindings.findChildViewById(rootView, id);
      if (viewMyNoteDecoration == null) {
        break missingId;
      }
      // Same nesting as answerModeBottom. Any failure inside ItemLineBinding.bind surfaces from
      // that class, not from the missingId block.
      ItemLineBinding binding_viewMyNoteDecoration = ItemLineBinding.bind(viewMyNoteDecoration);

      // Reached only when all seventeen lookups returned views. Arguments are positional, so their
      // order must match the constructor's parameter order.
      return new FragmentTopicDetailAnswerModeBinding((FrameLayout) rootView,
          binding_answerModeBottom, ivNoteIcon, llLayoutAddNote, llLayoutMyNote, optionRecyclerView,
          topicDetailWebView, topicDifficultyRatingBar, topicWebView, tvNoteContent, tvNoteDelete,
          tvSelectedAnswer, tvSubmitAnswer, tvTopicDifficulty, tvTopicNum, tvTopicReturn, viewLine,
          binding_viewMyNoteDecoration);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_topic_num produces a message ending in id/tv_topic_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects typed references to the widgets of the see-mode topic detail layout. That layout shares
 * the note, difficulty and detail web view IDs with the answer-mode layout but has no option list,
 * answer texts, return text or second web view. Both inflate overloads load the layout and hand
 * its root to bind. bind looks up each required child, wraps the two included sub-layouts in
 * binding objects, and builds the instance through the private constructor. The first missing view
 * ends binding with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentTopicDetailSeeModeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoteIcon;

  @NonNull
  public final LinearLayout llLayoutAddNote;

  @NonNull
  public final LinearLayout llLayoutMyNote;

  /**
   * A LayoutNextTopicBinding wrapping the included view with ID see_mode_bottom. The answer-mode
   * layout uses ID answer_mode_bottom for the same binding type.
   */
  @NonNull
  public final LayoutNextTopicBinding seeModeBottom;

  @NonNull
  public final CustomWebView topicDetailWebView;

  @NonNull
  public final MaterialRatingBar topicDifficultyRatingBar;

  @NonNull
  public final AppCompatTextView tvNoteContent;

  @NonNull
  public final AppCompatTextView tvNoteDelete;

  @NonNull
  public final AppCompatTextView tvTopicDifficulty;

  @NonNull
  public final AppCompatTextView tvTopicNum;

  @NonNull
  public final View viewLine;

  /**
   * An ItemLineBinding wrapping the included view with ID view_my_note_decoration.
   */
  @NonNull
  public final ItemLineBinding viewMyNoteDecoration;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private FragmentTopicDetailSeeModeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivNoteIcon, @NonNull LinearLayout llLayoutAddNote,
      @NonNull LinearLayout llLayoutMyNote, @NonNull LayoutNextTopicBinding seeModeBottom,
      @NonNull CustomWebView topicDetailWebView,
      @NonNull MaterialRatingBar topicDifficultyRatingBar, @NonNull AppCompatTextView tvNoteContent,
      @NonNull AppCompatTextView tvNoteDelete, @NonNull AppCompatTextView tvTopicDifficulty,
      @NonNull AppCompatTextView tvTopicNum, @NonNull View viewLine,
      @NonNull ItemLineBinding viewMyNoteDecoration) {
    this.rootView = rootView;
    this.ivNoteIcon = ivNoteIcon;
    this.llLayoutAddNote = llLayoutAddNote;
    this.llLayoutMyNote = llLayoutMyNote;
    this.seeModeBottom = seeModeBottom;
    this.topicDetailWebView = topicDetailWebView;
    this.topicDifficultyRatingBar = topicDifficultyRatingBar;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteDelete = tvNoteDelete;
    this.tvTopicDifficulty = tvTopicDifficulty;
    this.tvTopicNum = tvTopicNum;
    this.viewLine = viewLine;
    this.viewMyNoteDecoration = viewMyNoteDecoration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailSeeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentTopicDetailSeeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added by hand, so root is the layout root and not
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_topic_detail_see_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailSeeModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break from any failed lookup skips the return and falls through to the throw, with id
    // still holding the ID that was not found.
    missingId: {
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

      id = R.id.see_mode_bottom;
      View seeModeBottom = ViewBindings.findChildViewById(rootView, id);
      if (seeModeBottom == null) {
        break missingId;
      }
      // Bound right after the lookup, so a missing inner view of the included layout throws from
      // LayoutNextTopicBinding.bind before the lookups below run.
      LayoutNextTopicBinding binding_seeModeBottom = LayoutNextTopicBinding.bind(seeModeBottom);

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
      // A failure inside ItemLineBinding.bind is thrown from that class rather than through the
      // missingId path.
      ItemLineBinding binding_viewMyNoteDecoration = ItemLineBinding.bind(viewMyNoteDecoration);

      // Reached only when all twelve lookups succeeded. Arguments are positional and must follow
      // the constructor's order, with seeModeBottom fourth.
      return new FragmentTopicDetailSeeModeBinding((FrameLayout) rootView, ivNoteIcon,
          llLayoutAddNote, llLayoutMyNote, binding_seeModeBottom, topicDetailWebView,
          topicDifficultyRatingBar, tvNoteContent, tvNoteDelete, tvTopicDifficulty, tvTopicNum,
          viewLine, binding_viewMyNoteDecoration);
    }
    // getResourceName yields the package:type/entry form. A missing see_mode_bottom, for example,
    // produces a message ending in id/see_mode_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_improve_plan_details_english layout that
 * screen code reaches by id: two web views, two scroll views, a tab layout, a bottom pager, an
 * answer list, a difficulty rating bar, note and answer text views, and an included line layout.
 * inflate turns the layout into a view tree and passes its root to bind. bind resolves each id in
 * a fixed order, stops at the first missing one and throws, and otherwise builds the binding in a
 * single constructor call. The root also serves as the clImprovePlanDetailsEnglish field, and the
 * included layout is exposed as its own ItemLineBinding rather than as a plain view.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityImprovePlanDetailsEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this by casting the root, not by a child lookup. It is therefore the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clImprovePlanDetailsEnglish;

  @NonNull
  public final CustomWebView cwbImprovePlanDetailsEnglishTop;

  @NonNull
  public final ImageView ivImprovePlanDetailsEnglishDrag;

  @NonNull
  public final AppCompatImageView ivNoteIconImproveNew;

  @NonNull
  public final LinearLayout llImproveNewTop;

  @NonNull
  public final LinearLayout llLayoutAddNoteImproveNew;

  @NonNull
  public final LinearLayout llLayoutMyNoteImproveNew;

  @NonNull
  public final RecyclerView rvImprovePlanDetailsEnglishChoiceAnswer;

  @NonNull
  public final ScrollView svImporvePlanDetalsEnglishBottom;

  @NonNull
  public final ScrollView svImporvePlanDetalsEnglishTop;

  @NonNull
  public final TabLayout tabLayoutImproveNew;

  @NonNull
  public final CustomWebView topicDetailWebViewImproveNew;

  @NonNull
  public final MaterialRatingBar topicDifficultyRatingBar;

  @NonNull
  public final AppCompatTextView tvNoteContentImproveNew;

  @NonNull
  public final AppCompatTextView tvNoteDelete;

  @NonNull
  public final AppCompatTextView tvSelectedAnswerImproveNew;

  @NonNull
  public final AppCompatTextView tvSubmitAnswerImproveNew;

  @NonNull
  public final AppCompatTextView tvTopicDifficulty;

  @NonNull
  public final AppCompatTextView tvTopicNum;

  @NonNull
  public final AppCompatTextView tvTopicReturnImproveNew;

  @NonNull
  public final View viewLine;

  /**
   * Binding of an included layout. bind finds the include's root view by id and then wraps that
   * view with ItemLineBinding.bind, so a caller reaches the inner views through this field.
   */
  @NonNull
  public final ItemLineBinding viewMyNoteDecorationImproveNew;

  @NonNull
  public final ViewPagerForScrollView vpBottomImproveNew;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded. Every
   * field is therefore set once, non-null, and never reassigned.
   */
  private ActivityImprovePlanDetailsEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImprovePlanDetailsEnglish,
      @NonNull CustomWebView cwbImprovePlanDetailsEnglishTop,
      @NonNull ImageView ivImprovePlanDetailsEnglishDrag,
      @NonNull AppCompatImageView ivNoteIconImproveNew, @NonNull LinearLayout llImproveNewTop,
      @NonNull LinearLayout llLayoutAddNoteImproveNew,
      @NonNull LinearLayout llLayoutMyNoteImproveNew,
      @NonNull RecyclerView rvImprovePlanDetailsEnglishChoiceAnswer,
      @NonNull ScrollView svImporvePlanDetalsEnglishBottom,
      @NonNull ScrollView svImporvePlanDetalsEnglishTop, @NonNull TabLayout tabLayoutImproveNew,
      @NonNull CustomWebView topicDetailWebViewImproveNew,
      @NonNull MaterialRatingBar topicDifficultyRatingBar,
      @NonNull AppCompatTextView tvNoteContentImproveNew,
      @NonNull AppCompatTextView tvNoteDelete,
      @NonNull AppCompatTextView tvSelectedAnswerImproveNew,
      @NonNull AppCompatTextView tvSubmitAnswerImproveNew,
      @NonNull AppCompatTextView tvTopicDifficulty, @NonNull AppCompatTextView tvTopicNum,
      @NonNull AppCompatTextView tvTopicReturnImproveNew, @NonNull View viewLine,
      @NonNull ItemLineBinding viewMyNoteDecorationImproveNew,
      @NonNull ViewPagerForScrollView vpBottomImproveNew) {
    this.rootView = rootView;
    this.clImprovePlanDetailsEnglish = clImprovePlanDetailsEnglish;
    this.cwbImprovePlanDetailsEnglishTop = cwbImprovePlanDetailsEnglishTop;
    this.ivImprovePlanDetailsEnglishDrag = ivImprovePlanDetailsEnglishDrag;
    this.ivNoteIconImproveNew = ivNoteIconImproveNew;
    this.llImproveNewTop = llImproveNewTop;
    this.llLayoutAddNoteImproveNew = llLayoutAddNoteImproveNew;
    this.llLayoutMyNoteImproveNew = llLayoutMyNoteImproveNew;
    this.rvImprovePlanDetailsEnglishChoiceAnswer = rvImprovePlanDetailsEnglishChoiceAnswer;
    this.svImporvePlanDetalsEnglishBottom = svImporvePlanDetalsEnglishBottom;
    this.svImporvePlanDetalsEnglishTop = svImporvePlanDetalsEnglishTop;
    this.tabLayoutImproveNew = tabLayoutImproveNew;
    this.topicDetailWebViewImproveNew = topicDetailWebViewImproveNew;
    this.topicDifficultyRatingBar = topicDifficultyRatingBar;
    this.tvNoteContentImproveNew = tvNoteContentImproveNew;
    this.tvNoteDelete = tvNoteDelete;
    this.tvSelectedAnswerImproveNew = tvSelectedAnswerImproveNew;
    this.tvSubmitAnswerImproveNew = tvSubmitAnswerImproveNew;
    this.tvTopicDifficulty = tvTopicDifficulty;
    this.tvTopicNum = tvTopicNum;
    this.tvTopicReturnImproveNew = tvTopicReturnImproveNew;
    this.viewLine = viewLine;
    this.viewMyNoteDecorationImproveNew = viewMyNoteDecorationImproveNew;
    this.vpBottomImproveNew = vpBottomImproveNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityImprovePlanDetailsEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImprovePlanDetailsEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. bind
    // sees the same root either way, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_improve_plan_details_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or any already inflated view of this layout. The root must be a
   * ConstraintLayout. Twenty-two child ids are then resolved one after another with
   * ViewBindings.findChildViewById, which searches beneath the root.
   */
  @NonNull
  public static ActivityImprovePlanDetailsEnglishBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is needed because this field is the root itself. If the root is another type,
      // this cast throws ClassCastException before any id is checked.
      ConstraintLayout clImprovePlanDetailsEnglish = (ConstraintLayout) rootView;

      // The lookups run in this fixed sequence. When several ids are absent, the exception names
      // the first one reached, so reordering the blocks changes which id is reported.
      id = R.id.cwb_improve_plan_details_english_top;
      // The generic lookup casts to the declared type on assignment. A view of a different class
      // under this id throws ClassCastException instead of breaking to the missingId path.
      CustomWebView cwbImprovePlanDetailsEnglishTop = ViewBindings.findChildViewById(rootView, id);
      if (cwbImprovePlanDetailsEnglishTop == null) {
        break missingId;
      }

      id = R.id.iv_improve_plan_details_english_drag;
      ImageView ivImprovePlanDetailsEnglishDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivImprovePlanDetailsEnglishDrag == null) {
        break missingId;
      }

      id = R.id.iv_note_icon_improve_new;
      AppCompatImageView ivNoteIconImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteIconImproveNew == null) {
        break missingId;
      }

      id = R.id.ll_improve_new_top;
      LinearLayout llImproveNewTop = ViewBindings.findChildViewById(rootView, id);
      if (llImproveNewTop == null) {
        break missingId;
      }

      id = R.id.ll_layout_add_note_improve_new;
      LinearLayout llLayoutAddNoteImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutAddNoteImproveNew == null) {
        break missingId;
      }

      id = R.id.ll_layout_my_note_improve_new;
      LinearLayout llLayoutMyNoteImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMyNoteImproveNew == null) {
        break missingId;
      }

      id = R.id.rv_improve_plan_details_english_choice_answer;
      RecyclerView rvImprovePlanDetailsEnglishChoiceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvImprovePlanDetailsEnglishChoiceAnswer == null) {
        break missingId;
      }

      id = R.id.sv_imporve_plan_detals_english_bottom;
      ScrollView svImporvePlanDetalsEnglishBottom = ViewBindings.findChildViewById(rootView, id);
      if (svImporvePlanDetalsEnglishBottom == null) {
        break missingId;
      }

      id = R.id.sv_imporve_plan_detals_english_top;
      ScrollView svImporvePlanDetalsEnglishTop = ViewBindings.findChildViewById(rootView, id);
      if (svImporvePlanDetalsEnglishTop == null) {
        break missingId;
      }

      id = R.id.tab_layout_improve_new;
      TabLayout tabLayoutImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutImproveNew == null) {
        break missingId;
      }

      id = R.id.topic_detail_web_view_improve_new;
      CustomWebView topicDetailWebViewImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailWebViewImproveNew == null) {
        break missingId;
      }

      id = R.id.topic_difficulty_rating_bar;
      MaterialRatingBar topicDifficultyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (topicDifficultyRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_note_content_improve_new;
      AppCompatTextView tvNoteContentImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContentImproveNew == null) {
        break missingId;
      }

      id = R.id.tv_note_delete;
      AppCompatTextView tvNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDelete == null) {
        break missingId;
      }

      id = R.id.tv_selected_answer_improve_new;
      AppCompatTextView tvSelectedAnswerImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAnswerImproveNew == null) {
        break missingId;
      }

      id = R.id.tv_submit_answer_improve_new;
      AppCompatTextView tvSubmitAnswerImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAnswerImproveNew == null) {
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

      id = R.id.tv_topic_return_improve_new;
      AppCompatTextView tvTopicReturnImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicReturnImproveNew == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget class under this id is accepted without a cast failure.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_my_note_decoration_improve_new;
      // The include's root is first fetched as a plain View. A missing include is then reported
      // like any other id before it is handed to ItemLineBinding.bind.
      View viewMyNoteDecorationImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (viewMyNoteDecorationImproveNew == null) {
        break missingId;
      }
      // Any exception from ItemLineBinding.bind passes straight out of this method without
      // reaching the missingId path, and the vp_bottom_improve_new lookup below is skipped.
      ItemLineBinding binding_viewMyNoteDecorationImproveNew = ItemLineBinding.bind(viewMyNoteDecorationImproveNew);

      id = R.id.vp_bottom_improve_new;
      ViewPagerForScrollView vpBottomImproveNew = ViewBindings.findChildViewById(rootView, id);
      if (vpBottomImproveNew == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, and the root is passed twice: as rootView
      // and as clImprovePlanDetailsEnglish. Argument order must match the constructor's parameter
      // order. Many parameters share a type, so swapping two text views or the two scroll views
      // would still compile and bind the wrong views.
      return new ActivityImprovePlanDetailsEnglishBinding((ConstraintLayout) rootView,
          clImprovePlanDetailsEnglish, cwbImprovePlanDetailsEnglishTop,
          ivImprovePlanDetailsEnglishDrag, ivNoteIconImproveNew, llImproveNewTop,
          llLayoutAddNoteImproveNew, llLayoutMyNoteImproveNew, rvImprovePlanDetailsEnglishChoiceAnswer,
          svImporvePlanDetalsEnglishBottom, svImporvePlanDetalsEnglishTop, tabLayoutImproveNew,
          topicDetailWebViewImproveNew, topicDifficultyRatingBar, tvNoteContentImproveNew,
          tvNoteDelete, tvSelectedAnswerImproveNew, tvSubmitAnswerImproveNew, tvTopicDifficulty,
          tvTopicNum, tvTopicReturnImproveNew, viewLine, binding_viewMyNoteDecorationImproveNew,
          vpBottomImproveNew);
    }
    // Reached only through a break, so id still holds the value whose lookup returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

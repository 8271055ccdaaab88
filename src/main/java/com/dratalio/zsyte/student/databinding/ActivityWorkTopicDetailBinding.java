/*
 * Gives typed access to the views of the activity_work_topic_detail layout, so callers reach them
 * through fields instead of repeated lookups. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is absent, throwing an exception that names it. When every lookup
 * succeeds, bind wraps the root LinearLayout, the child views and a nested LayoutNextTopicBinding
 * for the bottom section in one instance whose fields cannot be reassigned.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityWorkTopicDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; it is typed as LinearLayout
   * because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRatingBar ratingBarHomeWordTopicDifficulty;

  @NonNull
  public final ImageView recyclerViewHomeWorkImg;

  @NonNull
  public final RecyclerView recyclerViewHomeWorkOption;

  @NonNull
  public final AppCompatTextView tvHomeWordTopicDifficulty;

  @NonNull
  public final AppCompatTextView tvHomeWordTopicNum;

  @NonNull
  public final AppCompatTextView tvHomeWorkSelectedAnswer;

  @NonNull
  public final AppCompatTextView tvHomeWorkTopicReturn;

  @NonNull
  public final AppCompatButton tvSubmitAnswerHomeWork;

  @NonNull
  public final CustomWebView webViewHomeWorkTopicContent;

  @NonNull
  public final CustomWebView webViewTopicDetailAnswer;

  /**
   * Unlike the other fields, this holds a binding built over the view with ID work_topic_bottom
   * rather than the view itself, giving typed access to that section's own children.
   */
  @NonNull
  public final LayoutNextTopicBinding workTopicBottom;

  /**
   * Private so that instances come only from bind, after every required view has been found; each
   * argument is stored as given.
   */
  private ActivityWorkTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar ratingBarHomeWordTopicDifficulty,
      @NonNull ImageView recyclerViewHomeWorkImg,
      @NonNull RecyclerView recyclerViewHomeWorkOption,
      @NonNull AppCompatTextView tvHomeWordTopicDifficulty,
      @NonNull AppCompatTextView tvHomeWordTopicNum,
      @NonNull AppCompatTextView tvHomeWorkSelectedAnswer,
      @NonNull AppCompatTextView tvHomeWorkTopicReturn,
      @NonNull AppCompatButton tvSubmitAnswerHomeWork,
      @NonNull CustomWebView webViewHomeWorkTopicContent,
      @NonNull CustomWebView webViewTopicDetailAnswer,
      @NonNull LayoutNextTopicBinding workTopicBottom) {
    this.rootView = rootView;
    this.ratingBarHomeWordTopicDifficulty = ratingBarHomeWordTopicDifficulty;
    this.recyclerViewHomeWorkImg = recyclerViewHomeWorkImg;
    this.recyclerViewHomeWorkOption = recyclerViewHomeWorkOption;
    this.tvHomeWordTopicDifficulty = tvHomeWordTopicDifficulty;
    this.tvHomeWordTopicNum = tvHomeWordTopicNum;
    this.tvHomeWorkSelectedAnswer = tvHomeWorkSelectedAnswer;
    this.tvHomeWorkTopicReturn = tvHomeWorkTopicReturn;
    this.tvSubmitAnswerHomeWork = tvSubmitAnswerHomeWork;
    this.webViewHomeWorkTopicContent = webViewHomeWorkTopicContent;
    this.webViewTopicDetailAnswer = webViewTopicDetailAnswer;
    this.workTopicBottom = workTopicBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityWorkTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies layout parameters for
    // the root, and inflate returns the layout root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_work_topic_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this same layout: the root must be a LinearLayout because of the
   * cast below, and each ID checked here must be found among its descendants.
   */
  @NonNull
  public static ActivityWorkTopicDetailBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the ID of the view that was not found.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the absent view;
    // for example, if the rating bar is found but recycler_view_home_work_img is not, the second
    // break fires with id set to that ID and the remaining nine of the eleven lookups never run.
    missingId: {
      id = R.id.rating_bar_home_word_topic_difficulty;
      MaterialRatingBar ratingBarHomeWordTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarHomeWordTopicDifficulty == null) {
        break missingId;
      }

      id = R.id.recycler_view_home_work_img;
      ImageView recyclerViewHomeWorkImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeWorkImg == null) {
        break missingId;
      }

      id = R.id.recycler_view_home_work_option;
      RecyclerView recyclerViewHomeWorkOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeWorkOption == null) {
        break missingId;
      }

      id = R.id.tv_home_word_topic_difficulty;
      AppCompatTextView tvHomeWordTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWordTopicDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_home_word_topic_num;
      AppCompatTextView tvHomeWordTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWordTopicNum == null) {
        break missingId;
      }

      id = R.id.tv_home_work_selected_answer;
      AppCompatTextView tvHomeWorkSelectedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkSelectedAnswer == null) {
        break missingId;
      }

      id = R.id.tv_home_work_topic_return;
      AppCompatTextView tvHomeWorkTopicReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkTopicReturn == null) {
        break missingId;
      }

      id = R.id.tv_submit_answer_home_work;
      AppCompatButton tvSubmitAnswerHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAnswerHomeWork == null) {
        break missingId;
      }

      id = R.id.web_view_home_work_topic_content;
      CustomWebView webViewHomeWorkTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewHomeWorkTopicContent == null) {
        break missingId;
      }

      id = R.id.web_view_topic_detail_answer;
      CustomWebView webViewTopicDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webViewTopicDetailAnswer == null) {
        break missingId;
      }

      // Found as a plain View and then passed to LayoutNextTopicBinding.bind, so the constructor
      // receives that binding rather than the view.
      id = R.id.work_topic_bottom;
      View workTopicBottom = ViewBindings.findChildViewById(rootView, id);
      if (workTopicBottom == null) {
        break missingId;
      }
      LayoutNextTopicBinding binding_workTopicBottom = LayoutNextTopicBinding.bind(workTopicBottom);

      return new ActivityWorkTopicDetailBinding((LinearLayout) rootView,
          ratingBarHomeWordTopicDifficulty, recyclerViewHomeWorkImg, recyclerViewHomeWorkOption,
          tvHomeWordTopicDifficulty, tvHomeWordTopicNum, tvHomeWorkSelectedAnswer,
          tvHomeWorkTopicReturn, tvSubmitAnswerHomeWork, webViewHomeWorkTopicContent,
          webViewTopicDetailAnswer, binding_workTopicBottom);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

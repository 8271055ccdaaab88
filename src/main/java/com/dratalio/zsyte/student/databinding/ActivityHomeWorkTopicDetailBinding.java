/*
 * Holds the activity_home_work_topic_detail layout: a LinearLayout root with seventeen children.
 * These are an AppCompatEditText, a ConstraintLayout, a LinearLayoutCompat, image views, a
 * MaterialRatingBar, a RecyclerView, a CustomWebView, an AppCompatButton, several
 * AppCompatTextViews, and an included sub-layout wrapped in LayoutNextTopicBinding. inflate builds
 * the tree detached and hands it to bind. bind resolves the IDs in a fixed order, wraps the
 * include with its own binding, and constructs the holder only once all seventeen are found.
 * Otherwise it throws, naming the first missing ID.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityHomeWorkTopicDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout in the final constructor
   * call, after all lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etHomeWorkText;

  /**
   * A nested binding rather than a view. Its views come from LayoutNextTopicBinding, and its root
   * from that binding's getRoot.
   */
  @NonNull
  public final LayoutNextTopicBinding homeWorkDetailBottom;

  /**
   * A ConstraintLayout child inside the LinearLayout root. Its type is fixed by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout homeWorkTextCl;

  @NonNull
  public final AppCompatImageView ivHomeWorkText;

  /**
   * The countdown container. Its image and label are the next two fields and are looked up
   * separately, so each must carry its own ID in the XML.
   */
  @NonNull
  public final LinearLayoutCompat layoutHomeTopicCountdown;

  @NonNull
  public final AppCompatImageView layoutHomeTopicCountdownImg;

  @NonNull
  public final AppCompatTextView layoutHomeTopicCountdownTip;

  /**
   * A MaterialRatingBar from the materialratingbar library. The XML must use that class, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingBarHomeWordTopicDifficulty;

  /**
   * Only the reference is held here. Adapter and layout manager setup happen outside this class.
   */
  @NonNull
  public final RecyclerView recyclerViewHomeWorkOption;

  @NonNull
  public final AppCompatTextView tvHomeTopicToDownload;

  @NonNull
  public final AppCompatTextView tvHomeWordTopicDifficulty;

  @NonNull
  public final AppCompatTextView tvHomeWorkSelectedAnswer;

  @NonNull
  public final AppCompatTextView tvHomeWorkSwitchUpload;

  @NonNull
  public final AppCompatTextView tvHomeWorkTextNumber;

  /**
   * Despite the tv prefix, this is an AppCompatButton, and bind casts it as one. tvSubmitHomeWork
   * below, by contrast, is a text view.
   */
  @NonNull
  public final AppCompatButton tvSubmitAnswerHomeWork;

  @NonNull
  public final AppCompatTextView tvSubmitHomeWork;

  /**
   * The project's CustomWebView type. bind's cast requires the XML to declare this exact class or
   * a subclass.
   */
  @NonNull
  public final CustomWebView webViewHomeWorkTopicContent;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityHomeWorkTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etHomeWorkText,
      @NonNull LayoutNextTopicBinding homeWorkDetailBottom,
      @NonNull ConstraintLayout homeWorkTextCl, @NonNull AppCompatImageView ivHomeWorkText,
      @NonNull LinearLayoutCompat layoutHomeTopicCountdown,
      @NonNull AppCompatImageView layoutHomeTopicCountdownImg,
      @NonNull AppCompatTextView layoutHomeTopicCountdownTip,
      @NonNull MaterialRatingBar ratingBarHomeWordTopicDifficulty,
      @NonNull RecyclerView recyclerViewHomeWorkOption,
      @NonNull AppCompatTextView tvHomeTopicToDownload,
      @NonNull AppCompatTextView tvHomeWordTopicDifficulty,
      @NonNull AppCompatTextView tvHomeWorkSelectedAnswer,
      @NonNull AppCompatTextView tvHomeWorkSwitchUpload,
      @NonNull AppCompatTextView tvHomeWorkTextNumber, @NonNull AppCompatButton tvSubmitAnswerHomeWork,
      @NonNull AppCompatTextView tvSubmitHomeWork, @NonNull CustomWebView webViewHomeWorkTopicContent) {
    this.rootView = rootView;
    this.etHomeWorkText = etHomeWorkText;
    this.homeWorkDetailBottom = homeWorkDetailBottom;
    this.homeWorkTextCl = homeWorkTextCl;
    this.ivHomeWorkText = ivHomeWorkText;
    this.layoutHomeTopicCountdown = layoutHomeTopicCountdown;
    this.layoutHomeTopicCountdownImg = layoutHomeTopicCountdownImg;
    this.layoutHomeTopicCountdownTip = layoutHomeTopicCountdownTip;
    this.ratingBarHomeWordTopicDifficulty = ratingBarHomeWordTopicDifficulty;
    this.recyclerViewHomeWorkOption = recyclerViewHomeWorkOption;
    this.tvHomeTopicToDownload = tvHomeTopicToDownload;
    this.tvHomeWordTopicDifficulty = tvHomeWordTopicDifficulty;
    this.tvHomeWorkSelectedAnswer = tvHomeWorkSelectedAnswer;
    this.tvHomeWorkSwitchUpload = tvHomeWorkSwitchUpload;
    this.tvHomeWorkTextNumber = tvHomeWorkTextNumber;
    this.tvSubmitAnswerHomeWork = tvSubmitAnswerHomeWork;
    this.tvSubmitHomeWork = tvSubmitHomeWork;
    this.webViewHomeWorkTopicContent = webViewHomeWorkTopicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. That root is what bind must
    // receive, not the parent.
    View root = inflater.inflate(R.layout.activity_home_work_topic_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkTopicDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error path can report which view was missing.
    int id;
    // Seventeen lookups run in field order. The first null result skips every later lookup and the
    // return.
    missingId: {
      id = R.id.etHomeWorkText;
      AppCompatEditText etHomeWorkText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHomeWorkText == null) {
        break missingId;
      }

      id = R.id.home_work_detail_bottom;
      // The include root is fetched as a plain View, because it is handed to the nested binding
      // instead of being stored directly.
      View homeWorkDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkDetailBottom == null) {
        break missingId;
      }
      // Called only after the null check. An exception from this nested bind propagates as is, and
      // the checks for the remaining IDs never run.
      LayoutNextTopicBinding binding_homeWorkDetailBottom = LayoutNextTopicBinding.bind(homeWorkDetailBottom);

      id = R.id.home_work_text_cl;
      ConstraintLayout homeWorkTextCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkTextCl == null) {
        break missingId;
      }

      id = R.id.ivHomeWorkText;
      AppCompatImageView ivHomeWorkText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWorkText == null) {
        break missingId;
      }

      id = R.id.layout_home_topic_countdown;
      LinearLayoutCompat layoutHomeTopicCountdown = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTopicCountdown == null) {
        break missingId;
      }

      id = R.id.layout_home_topic_countdown_img;
      AppCompatImageView layoutHomeTopicCountdownImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTopicCountdownImg == null) {
        break missingId;
      }

      id = R.id.layout_home_topic_countdown_tip;
      AppCompatTextView layoutHomeTopicCountdownTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTopicCountdownTip == null) {
        break missingId;
      }

      id = R.id.ratingBarHomeWordTopicDifficulty;
      MaterialRatingBar ratingBarHomeWordTopicDifficulty = (MaterialRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBarHomeWordTopicDifficulty == null) {
        break missingId;
      }

      id = R.id.recyclerViewHomeWorkOption;
      RecyclerView recyclerViewHomeWorkOption = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeWorkOption == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_to_download;
      AppCompatTextView tvHomeTopicToDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicToDownload == null) {
        break missingId;
      }

      id = R.id.tvHomeWordTopicDifficulty;
      AppCompatTextView tvHomeWordTopicDifficulty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWordTopicDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_home_work_selected_answer;
      AppCompatTextView tvHomeWorkSelectedAnswer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkSelectedAnswer == null) {
        break missingId;
      }

      id = R.id.tv_home_work_switch_upload;
      AppCompatTextView tvHomeWorkSwitchUpload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkSwitchUpload == null) {
        break missingId;
      }

      id = R.id.tv_home_work_text_number;
      AppCompatTextView tvHomeWorkTextNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkTextNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmitAnswerHomeWork;
      // The cast here requires the XML to declare this view as an AppCompatButton or a subclass,
      // even though the ID reads like a text view.
      AppCompatButton tvSubmitAnswerHomeWork = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAnswerHomeWork == null) {
        break missingId;
      }

      id = R.id.tvSubmitHomeWork;
      AppCompatTextView tvSubmitHomeWork = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitHomeWork == null) {
        break missingId;
      }

      id = R.id.web_view_home_work_topic_content;
      CustomWebView webViewHomeWorkTopicContent = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewHomeWorkTopicContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested binding is passed in place of the raw
      // include view.
      return new ActivityHomeWorkTopicDetailBinding((LinearLayout) rootView, etHomeWorkText,
          binding_homeWorkDetailBottom, homeWorkTextCl, ivHomeWorkText, layoutHomeTopicCountdown,
          layoutHomeTopicCountdownImg, layoutHomeTopicCountdownTip,
          ratingBarHomeWordTopicDifficulty, recyclerViewHomeWorkOption, tvHomeTopicToDownload,
          tvHomeWordTopicDifficulty, tvHomeWorkSelectedAnswer, tvHomeWorkSwitchUpload,
          tvHomeWorkTextNumber, tvSubmitAnswerHomeWork, tvSubmitHomeWork,
          webViewHomeWorkTopicContent);
    }
    // For example, if the web view is the missing one, id holds
    // R.id.web_view_home_work_topic_content here, and the message ends with its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

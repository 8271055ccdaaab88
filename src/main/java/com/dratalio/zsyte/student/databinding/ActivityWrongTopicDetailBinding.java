/*
 * Gives typed access to the views of the activity_wrong_topic_detail layout, whose root is a
 * FrameLayout. The inflate methods build the layout and pass the root to bind, which resolves
 * fourteen children by ID in a fixed order and throws, naming the missing ID, at the first one it
 * cannot find. Two of those children are wrapped in nested bindings, ItemLineBinding and
 * LayoutNextTopicBinding, so their fields expose typed access to the included sections instead of
 * plain views. The finished binding holds every reference in final fields and returns the root
 * through getRoot.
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

public final class ActivityWrongTopicDetailBinding implements ViewBinding {
  /**
   * Private root, typed as FrameLayout because bind casts the supplied view to that class before
   * calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoteIcon;

  @NonNull
  public final LinearLayout llLayoutAddNote;

  @NonNull
  public final LinearLayout llLayoutMyNote;

  @NonNull
  public final LinearLayout llLayoutWrongTopicAnalysis;

  @NonNull
  public final AppCompatTextView tvNoteContent;

  @NonNull
  public final AppCompatTextView tvNoteDelete;

  @NonNull
  public final AppCompatTextView tvWrongTopicAnalysisSelected;

  @NonNull
  public final AppCompatTextView tvWrongTopicGrasp;

  @NonNull
  public final AppCompatTextView tvWrongTopicTitle;

  /**
   * Declared only as View, so any view class under view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Holds an ItemLineBinding built over the view with ID view_my_note_decoration, not the view
   * itself.
   */
  @NonNull
  public final ItemLineBinding viewMyNoteDecoration;

  @NonNull
  public final RecyclerView wrongTopicAnalysisRecyclerView;

  /**
   * Holds a LayoutNextTopicBinding for the view with ID wrong_topic_bottom, the same binding type
   * used for the bottom section of the work topic screen.
   */
  @NonNull
  public final LayoutNextTopicBinding wrongTopicBottom;

  @NonNull
  public final CustomWebView wrongTopicDetailWebView;

  /**
   * Private, so instances come only from bind once all fourteen lookups have succeeded; the
   * arguments are stored as given.
   */
  private ActivityWrongTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivNoteIcon, @NonNull LinearLayout llLayoutAddNote,
      @NonNull LinearLayout llLayoutMyNote, @NonNull LinearLayout llLayoutWrongTopicAnalysis,
      @NonNull AppCompatTextView tvNoteContent, @NonNull AppCompatTextView tvNoteDelete,
      @NonNull AppCompatTextView tvWrongTopicAnalysisSelected,
      @NonNull AppCompatTextView tvWrongTopicGrasp, @NonNull AppCompatTextView tvWrongTopicTitle,
      @NonNull View viewLine, @NonNull ItemLineBinding viewMyNoteDecoration,
      @NonNull RecyclerView wrongTopicAnalysisRecyclerView,
      @NonNull LayoutNextTopicBinding wrongTopicBottom,
      @NonNull CustomWebView wrongTopicDetailWebView) {
    this.rootView = rootView;
    this.ivNoteIcon = ivNoteIcon;
    this.llLayoutAddNote = llLayoutAddNote;
    this.llLayoutMyNote = llLayoutMyNote;
    this.llLayoutWrongTopicAnalysis = llLayoutWrongTopicAnalysis;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteDelete = tvNoteDelete;
    this.tvWrongTopicAnalysisSelected = tvWrongTopicAnalysisSelected;
    this.tvWrongTopicGrasp = tvWrongTopicGrasp;
    this.tvWrongTopicTitle = tvWrongTopicTitle;
    this.viewLine = viewLine;
    this.viewMyNoteDecoration = viewMyNoteDecoration;
    this.wrongTopicAnalysisRecyclerView = wrongTopicAnalysisRecyclerView;
    this.wrongTopicBottom = wrongTopicBottom;
    this.wrongTopicDetailWebView = wrongTopicDetailWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent,
    // when non-null, supplies only layout parameters.
    View root = inflater.inflate(R.layout.activity_wrong_topic_detail, parent, false);
    // Attaching here needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongTopicDetailBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the ID of the view that was not found.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that was not found and
    // skips every later check.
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

      id = R.id.ll_layout_wrong_topic_analysis;
      LinearLayout llLayoutWrongTopicAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutWrongTopicAnalysis == null) {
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

      id = R.id.tv_wrong_topic_analysis_selected;
      AppCompatTextView tvWrongTopicAnalysisSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTopicAnalysisSelected == null) {
        break missingId;
      }

      id = R.id.tv_wrong_topic_grasp;
      AppCompatTextView tvWrongTopicGrasp = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTopicGrasp == null) {
        break missingId;
      }

      id = R.id.tv_wrong_topic_title;
      AppCompatTextView tvWrongTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTopicTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This lookup succeeds for any view class; the typed access comes from ItemLineBinding.bind
      // on the next line.
      id = R.id.view_my_note_decoration;
      View viewMyNoteDecoration = ViewBindings.findChildViewById(rootView, id);
      if (viewMyNoteDecoration == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining three lookups, so it runs even if a
      // later view turns out to be missing.
      ItemLineBinding binding_viewMyNoteDecoration = ItemLineBinding.bind(viewMyNoteDecoration);

      id = R.id.wrong_topic_analysis_recyclerView;
      RecyclerView wrongTopicAnalysisRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrongTopicAnalysisRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrong_topic_bottom;
      // Like view_my_note_decoration, this is found as a plain View and then wrapped, here by
      // LayoutNextTopicBinding.bind.
      View wrongTopicBottom = ViewBindings.findChildViewById(rootView, id);
      if (wrongTopicBottom == null) {
        break missingId;
      }
      LayoutNextTopicBinding binding_wrongTopicBottom = LayoutNextTopicBinding.bind(wrongTopicBottom);

      // The last of the fourteen lookups; when it fails, id names wrong_topic_detail_web_view even
      // though both nested bindings were already built.
      id = R.id.wrong_topic_detail_web_view;
      CustomWebView wrongTopicDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrongTopicDetailWebView == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of the views they wrap, which is why the
      // constructor takes ItemLineBinding and LayoutNextTopicBinding parameters.
      return new ActivityWrongTopicDetailBinding((FrameLayout) rootView, ivNoteIcon,
          llLayoutAddNote, llLayoutMyNote, llLayoutWrongTopicAnalysis, tvNoteContent, tvNoteDelete,
          tvWrongTopicAnalysisSelected, tvWrongTopicGrasp, tvWrongTopicTitle, viewLine,
          binding_viewMyNoteDecoration, wrongTopicAnalysisRecyclerView, binding_wrongTopicBottom,
          wrongTopicDetailWebView);
    }
    // getResourceName converts the leftover numeric ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search question detail layout, a LinearLayout root with a CustomWebView for the detail
 * content and a title text. bind finds both children by id, web view first, and returns the
 * binding or throws with the first missing id's resource name. inflate creates the tree and passes
 * its root to bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivitySearchQuestionDetailBinding implements ViewBinding {
  /**
   * This is the LinearLayout root returned by getRoot, and both public views are descendants found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView searchDetailWeb;

  @NonNull
  public final AppCompatTextView tvSearchTopicTitle;

  private ActivitySearchQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView searchDetailWeb, @NonNull AppCompatTextView tvSearchTopicTitle) {
    this.rootView = rootView;
    this.searchDetailWeb = searchDetailWeb;
    this.tvSearchTopicTitle = tvSearchTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchQuestionDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If the web view is missing, the title is never looked up, so the message names
    // search_detail_web even when both views are absent.
    missingId: {
      id = R.id.search_detail_web;
      CustomWebView searchDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailWeb == null) {
        break missingId;
      }

      id = R.id.tv_search_topic_title;
      AppCompatTextView tvSearchTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTopicTitle == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a LinearLayout fails with
      // ClassCastException once both children are found.
      return new ActivitySearchQuestionDetailBinding((LinearLayout) rootView, searchDetailWeb,
          tvSearchTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects a SearchQuestionActivity to its inflated views: the constructor fills the root, the
 * edit text and the two empty-state views and routes clicks on the search button to onViewClicked,
 * and unbind clears the fields and detaches that listener.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

public class SearchQuestionActivity_ViewBinding implements Unbinder {
  private SearchQuestionActivity target;

  /**
   * Holds the search button, which has no activity field, so unbind can still reach it to remove
   * the listener.
   */
  private View view7f0902a5;

  public SearchQuestionActivity_ViewBinding(final SearchQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.search_question_root_view, "field 'rootView'", NestedScrollView.class);
    target.searchQuestionEt = Utils.findRequiredViewAsType(source, R.id.search_question_et, "field 'searchQuestionEt'", AppCompatEditText.class);
    target.searchQuestionEmptyIv = Utils.findRequiredViewAsType(source, R.id.search_question_empty_iv, "field 'searchQuestionEmptyIv'", AppCompatImageView.class);
    target.searchQuestionEmptyTips = Utils.findRequiredViewAsType(source, R.id.search_question_empty_tips, "field 'searchQuestionEmptyTips'", AppCompatTextView.class);
    // The button is looked up only for its click listener, and the description string names that
    // method if the view is missing.
    view = Utils.findRequiredView(source, R.id.search_question_btn, "method 'onViewClicked'");
    view7f0902a5 = view;
    // ButterKnife's debouncing listener drops repeated taps that come in quick succession before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchQuestionActivity target = this.target;
    // Unbinding twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.searchQuestionEt = null;
    target.searchQuestionEmptyIv = null;
    target.searchQuestionEmptyTips = null;

    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
  }
}

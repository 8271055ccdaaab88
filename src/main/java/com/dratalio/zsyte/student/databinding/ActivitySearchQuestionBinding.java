/*
 * Binds the question search layout, whose root is a NestedScrollView holding an empty-state image
 * and tip, a text field and a confirm label. bind looks up the four children by id in order, then
 * reuses the root itself as searchQuestionRootView. It returns the binding or throws naming the
 * first missing id. inflate builds the tree from the layout resource and always ends in bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ActivitySearchQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView searchQuestionEmptyIv;

  @NonNull
  public final AppCompatTextView searchQuestionEmptyTips;

  @NonNull
  public final AppCompatEditText searchQuestionEt;

  @NonNull
  public final AppCompatTextView searchQuestionOk;

  /**
   * This points to the same NestedScrollView as rootView and getRoot; it is not a separate child.
   */
  @NonNull
  public final NestedScrollView searchQuestionRootView;

  private ActivitySearchQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView searchQuestionEmptyIv,
      @NonNull AppCompatTextView searchQuestionEmptyTips,
      @NonNull AppCompatEditText searchQuestionEt, @NonNull AppCompatTextView searchQuestionOk,
      @NonNull NestedScrollView searchQuestionRootView) {
    this.rootView = rootView;
    this.searchQuestionEmptyIv = searchQuestionEmptyIv;
    this.searchQuestionEmptyTips = searchQuestionEmptyTips;
    this.searchQuestionEt = searchQuestionEt;
    this.searchQuestionOk = searchQuestionOk;
    this.searchQuestionRootView = searchQuestionRootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. false keeps the inflater from attaching, so the
    // returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order: empty image, empty tips, edit text, then confirm label. If the
    // edit text is missing, id ends as R.id.search_question_et, and the confirm label is never
    // searched.
    missingId: {
      id = R.id.search_question_empty_iv;
      AppCompatImageView searchQuestionEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (searchQuestionEmptyIv == null) {
        break missingId;
      }

      id = R.id.search_question_empty_tips;
      AppCompatTextView searchQuestionEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (searchQuestionEmptyTips == null) {
        break missingId;
      }

      id = R.id.search_question_et;
      AppCompatEditText searchQuestionEt = ViewBindings.findChildViewById(rootView, id);
      if (searchQuestionEt == null) {
        break missingId;
      }

      id = R.id.search_question_ok;
      AppCompatTextView searchQuestionOk = ViewBindings.findChildViewById(rootView, id);
      if (searchQuestionOk == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // the layout root is not a NestedScrollView, and it runs only after all four children were
      // found.
      NestedScrollView searchQuestionRootView = (NestedScrollView) rootView;

      return new ActivitySearchQuestionBinding((NestedScrollView) rootView, searchQuestionEmptyIv,
          searchQuestionEmptyTips, searchQuestionEt, searchQuestionOk, searchQuestionRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

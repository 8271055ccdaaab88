/*
 * Binds item_answer_topic_situation_tag, a layout whose root is itself the AppCompatTextView, so
 * rootView and tvAnswerTopicTag refer to the same view. bind does no ID lookup; it only checks the
 * view for null and casts it.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ItemAnswerTopicSituationTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAnswerTopicTag;

  private ItemAnswerTopicSituationTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAnswerTopicTag) {
    this.rootView = rootView;
    this.tvAnswerTopicTag = tvAnswerTopicTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerTopicSituationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerTopicSituationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root is returned; parent must be non-null when
    // attachToParent is true because addView follows.
    View root = inflater.inflate(R.layout.item_answer_topic_situation_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerTopicSituationTagBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named NullPointerException even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvAnswerTopicTag = (AppCompatTextView) rootView;

    return new ItemAnswerTopicSituationTagBinding((AppCompatTextView) rootView, tvAnswerTopicTag);
  }
}

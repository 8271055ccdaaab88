/*
 * Binds the item_live_practice_answer_card layout, a LinearLayout root around one text view. bind
 * finds that text view by id and wraps it with the root, or throws naming the id when it is
 * absent.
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

public final class ItemLivePracticeAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTopicNumPracticeAnswerCard;

  /**
   * Only bind calls this, once the single lookup has succeeded.
   */
  private ItemLivePracticeAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTvTopicNumPracticeAnswerCard) {
    this.rootView = rootView;
    this.itemTvTopicNumPracticeAnswerCard = itemTvTopicNumPracticeAnswerCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePracticeAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePracticeAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_practice_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePracticeAnswerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With a single lookup, a break from this block always means
    // item_tv_topic_num_practice_answer_card was not found under the root.
    missingId: {
      id = R.id.item_tv_topic_num_practice_answer_card;
      AppCompatTextView itemTvTopicNumPracticeAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicNumPracticeAnswerCard == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new ItemLivePracticeAnswerCardBinding((LinearLayout) rootView,
          itemTvTopicNumPracticeAnswerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_answer_topic_situation layout, a LinearLayout root with one required
 * RecyclerView. inflate builds the tree and passes its root to bind, which finds the RecyclerView
 * by ID and then either builds the binding or throws with the resource name of that ID.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemAnswerTopicSituationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerTopicSituationRecyclerView;

  private ItemAnswerTopicSituationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerTopicSituationRecyclerView) {
    this.rootView = rootView;
    this.answerTopicSituationRecyclerView = answerTopicSituationRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerTopicSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerTopicSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching; if attachToParent is true
    // the root is added to parent below, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_answer_topic_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerTopicSituationBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.answer_topic_situation_recycler_view;
      // Returns null when no view beneath the root carries this ID, which sends control to the
      // exception after the block.
      RecyclerView answerTopicSituationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answerTopicSituationRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAnswerTopicSituationBinding((LinearLayout) rootView,
          answerTopicSituationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

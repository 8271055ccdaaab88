/*
 * Binds the item_answer_topic_situation_new layout, a LinearLayout root with a single
 * RecyclerView, and exposes the same field name as the binding for the other item layout. inflate
 * produces the view tree and delegates to bind, which resolves the RecyclerView and constructs the
 * binding, or throws naming the missing ID.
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

public final class ItemAnswerTopicSituationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerTopicSituationRecyclerView;

  private ItemAnswerTopicSituationNewBinding(@NonNull LinearLayout rootView,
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
  public static ItemAnswerTopicSituationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerTopicSituationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; any attachment happens through addView just below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_topic_situation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerTopicSituationNewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // This layout uses the camelCase ID answerTopicSituationRecyclerView rather than the
      // snake_case ID used by the other item binding, so binding that other layout here would fail
      // the lookup and throw.
      id = R.id.answerTopicSituationRecyclerView;
      RecyclerView answerTopicSituationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answerTopicSituationRecyclerView == null) {
        break missingId;
      }

      return new ItemAnswerTopicSituationNewBinding((LinearLayout) rootView,
          answerTopicSituationRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

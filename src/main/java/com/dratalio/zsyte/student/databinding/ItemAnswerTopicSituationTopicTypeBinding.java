/*
 * Binds item_answer_topic_situation_topic_type, a LinearLayout root holding a tag RecyclerView and
 * two text views. inflate builds the tree and hands the root to bind, which looks up the three
 * children in turn. It either passes them to the private constructor or throws with the name of
 * the first absent ID. The final fields of the resulting binding give typed access to those views.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemAnswerTopicSituationTopicTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topicTypeTagRecyclerView;

  @NonNull
  public final AppCompatTextView tvTopicType;

  @NonNull
  public final AppCompatTextView tvTopicTypeDetail;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ItemAnswerTopicSituationTopicTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicTypeTagRecyclerView, @NonNull AppCompatTextView tvTopicType,
      @NonNull AppCompatTextView tvTopicTypeDetail) {
    this.rootView = rootView;
    this.topicTypeTagRecyclerView = topicTypeTagRecyclerView;
    this.tvTopicType = tvTopicType;
    this.tvTopicTypeDetail = tvTopicTypeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerTopicSituationTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerTopicSituationTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is deferred to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_topic_situation_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerTopicSituationTopicTypeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    // Checks run the recycler view, then tv_topic_type, then tv_topic_type_detail; if only the
    // detail text is missing, id is left at R.id.tv_topic_type_detail and that name goes into the
    // message.
    missingId: {
      id = R.id.topic_type_tag_recycler_view;
      RecyclerView topicTypeTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicTypeTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      AppCompatTextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      id = R.id.tv_topic_type_detail;
      AppCompatTextView tvTopicTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTypeDetail == null) {
        break missingId;
      }

      return new ItemAnswerTopicSituationTopicTypeBinding((LinearLayout) rootView,
          topicTypeTagRecyclerView, tvTopicType, tvTopicTypeDetail);
    }
    // Reached only after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

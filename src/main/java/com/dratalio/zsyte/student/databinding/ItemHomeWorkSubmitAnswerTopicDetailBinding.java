/*
 * Binds the item_home_work_submit_answer_topic_detail layout, exposing its root LinearLayout, a
 * RecyclerView and a text view as typed fields. inflate builds the tree and delegates to bind,
 * which looks up both children before constructing the holder.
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

public final class ItemHomeWorkSubmitAnswerTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTopicNum;

  @NonNull
  public final AppCompatTextView tvTopicTypeDetail;

  /**
   * The constructor is private, so instances come only from bind, which passes views it found
   * under the root.
   */
  private ItemHomeWorkSubmitAnswerTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTopicNum, @NonNull AppCompatTextView tvTopicTypeDetail) {
    this.rootView = rootView;
    this.recyclerViewTopicNum = recyclerViewTopicNum;
    this.tvTopicTypeDetail = tvTopicTypeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkSubmitAnswerTopicDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkSubmitAnswerTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and attaching is done below by hand, so the
    // returned binding wraps the layout root in both cases.
    View root = inflater.inflate(R.layout.item_home_work_submit_answer_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkSubmitAnswerTopicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There are two lookups. If recyclerViewTopicNum is absent, the block exits before
    // tvTopicTypeDetail is searched and the exception names recyclerViewTopicNum.
    missingId: {
      id = R.id.recyclerViewTopicNum;
      RecyclerView recyclerViewTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopicNum == null) {
        break missingId;
      }

      id = R.id.tvTopicTypeDetail;
      AppCompatTextView tvTopicTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTypeDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemHomeWorkSubmitAnswerTopicDetailBinding((LinearLayout) rootView,
          recyclerViewTopicNum, tvTopicTypeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_topic_head layout, a LinearLayout root holding five text views. The inflate
 * overloads create the tree and hand its root to bind, which finds the five views by id one after
 * another. It constructs the binding only when all are present. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, and getRoot returns the LinearLayout root.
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

public final class LayoutTopicHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTopicCheck;

  @NonNull
  public final AppCompatTextView tvTopicNum;

  @NonNull
  public final AppCompatTextView tvTopicScore;

  @NonNull
  public final AppCompatTextView tvTopicScoring;

  @NonNull
  public final AppCompatTextView tvTopicTotalScore;

  private LayoutTopicHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTopicCheck, @NonNull AppCompatTextView tvTopicNum,
      @NonNull AppCompatTextView tvTopicScore, @NonNull AppCompatTextView tvTopicScoring,
      @NonNull AppCompatTextView tvTopicTotalScore) {
    this.rootView = rootView;
    this.tvTopicCheck = tvTopicCheck;
    this.tvTopicNum = tvTopicNum;
    this.tvTopicScore = tvTopicScore;
    this.tvTopicScoring = tvTopicScoring;
    this.tvTopicTotalScore = tvTopicTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToParent true adds the view below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run check, num, score, scoring, total score, stopping at the first that returns null
    // with id still holding its id. For example, if tv_topic_check, tv_topic_num and
    // tv_topic_score exist but tv_topic_scoring does not, the message names tv_topic_scoring and
    // tv_topic_total_score is never searched.
    missingId: {
      id = R.id.tv_topic_check;
      AppCompatTextView tvTopicCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCheck == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      AppCompatTextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_score;
      AppCompatTextView tvTopicScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicScore == null) {
        break missingId;
      }

      id = R.id.tv_topic_scoring;
      AppCompatTextView tvTopicScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicScoring == null) {
        break missingId;
      }

      id = R.id.tv_topic_total_score;
      AppCompatTextView tvTopicTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTotalScore == null) {
        break missingId;
      }

      return new LayoutTopicHeadBinding((LinearLayout) rootView, tvTopicCheck, tvTopicNum,
          tvTopicScore, tvTopicScoring, tvTopicTotalScore);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

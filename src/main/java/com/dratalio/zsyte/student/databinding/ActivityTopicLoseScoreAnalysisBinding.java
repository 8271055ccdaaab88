/*
 * Wraps a layout whose root view is itself the RecyclerView, so bind does no child lookup: it
 * checks the root for null, casts it, and stores that same object both as the root and as
 * topicLoseScoreAnalysisRecycleView.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ActivityTopicLoseScoreAnalysisBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView topicLoseScoreAnalysisRecycleView;

  /**
   * When called from bind, both arguments are the same RecyclerView instance.
   */
  private ActivityTopicLoseScoreAnalysisBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView topicLoseScoreAnalysisRecycleView) {
    this.rootView = rootView;
    this.topicLoseScoreAnalysisRecycleView = topicLoseScoreAnalysisRecycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicLoseScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicLoseScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_lose_score_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicLoseScoreAnalysisBinding bind(@NonNull View rootView) {
    // With no id lookup to report a missing view, this explicit check is the only null guard; its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    RecyclerView topicLoseScoreAnalysisRecycleView = (RecyclerView) rootView;

    return new ActivityTopicLoseScoreAnalysisBinding((RecyclerView) rootView,
        topicLoseScoreAnalysisRecycleView);
  }
}

/*
 * Binds TopicLoseScoreAnalysisActivity's single RecyclerView from the inflated layout and nulls it
 * on unbind, which may run only once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class TopicLoseScoreAnalysisActivity_ViewBinding implements Unbinder {
  private TopicLoseScoreAnalysisActivity target;

  public TopicLoseScoreAnalysisActivity_ViewBinding(TopicLoseScoreAnalysisActivity target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView, with the
    // field name in the message.
    target.topicLoseScoreAnalysisRecycleView = Utils.findRequiredViewAsType(source, R.id.topic_lose_score_analysis_recycle_view, "field 'topicLoseScoreAnalysisRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicLoseScoreAnalysisActivity target = this.target;
    // A second call fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicLoseScoreAnalysisRecycleView = null;
  }
}

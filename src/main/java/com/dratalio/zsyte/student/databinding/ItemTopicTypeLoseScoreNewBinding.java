/*
 * Binds the item_topic_type_lose_score_new layout, a LinearLayout root holding one BarChart,
 * through the same inflate-then-bind path as the bindings above, with a single lookup in bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dratalio.zsyte.student.R;

public final class ItemTopicTypeLoseScoreNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named topicTypeLoseScoreBarChart, but bind fills it from the view with id topicBarChart, so
   * that id is what must exist in the layout.
   */
  @NonNull
  public final BarChart topicTypeLoseScoreBarChart;

  private ItemTopicTypeLoseScoreNewBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart topicTypeLoseScoreBarChart) {
    this.rootView = rootView;
    this.topicTypeLoseScoreBarChart = topicTypeLoseScoreBarChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeLoseScoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeLoseScoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_type_lose_score_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeLoseScoreNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With one lookup, any failure here means topicBarChart is absent, and the message names
      // topicBarChart, not the field.
      id = R.id.topicBarChart;
      BarChart topicTypeLoseScoreBarChart = ViewBindings.findChildViewById(rootView, id);
      if (topicTypeLoseScoreBarChart == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches the type getRoot declares; a different root type
      // throws ClassCastException here.
      return new ItemTopicTypeLoseScoreNewBinding((LinearLayout) rootView,
          topicTypeLoseScoreBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

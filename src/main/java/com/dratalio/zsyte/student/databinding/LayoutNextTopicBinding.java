/*
 * Binds the layout_next_topic layout, a LinearLayout root containing two LinearLayouts and two
 * text views. inflate builds the tree and passes it to bind, which finds the four children by id
 * in declaration order. It returns a binding only if all four are found; otherwise it throws a
 * NullPointerException naming the first id that was missing. nextTopicRootView is the root itself,
 * cast rather than looked up, so it is the same object getRoot returns.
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

public final class LayoutNextTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayoutNextTopic;

  @NonNull
  public final LinearLayout llLayoutUpTopic;

  @NonNull
  public final LinearLayout nextTopicRootView;

  @NonNull
  public final AppCompatTextView tvNextTopic;

  @NonNull
  public final AppCompatTextView tvTopicIndex;

  private LayoutNextTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayoutNextTopic, @NonNull LinearLayout llLayoutUpTopic,
      @NonNull LinearLayout nextTopicRootView, @NonNull AppCompatTextView tvNextTopic,
      @NonNull AppCompatTextView tvTopicIndex) {
    this.rootView = rootView;
    this.llLayoutNextTopic = llLayoutNextTopic;
    this.llLayoutUpTopic = llLayoutUpTopic;
    this.nextTopicRootView = nextTopicRootView;
    this.tvNextTopic = tvNextTopic;
    this.tvTopicIndex = tvTopicIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters while leaving the add
    // to the explicit step below.
    View root = inflater.inflate(R.layout.layout_next_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ll_layout_next_topic, ll_layout_up_topic, tv_next_topic,
    // tv_topic_index, and each failure breaks out with id still holding the failing id. For
    // example, if both layouts exist but tv_next_topic does not, tv_topic_index is never searched
    // and the message names tv_next_topic.
    missingId: {
      id = R.id.ll_layout_next_topic;
      LinearLayout llLayoutNextTopic = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutNextTopic == null) {
        break missingId;
      }

      id = R.id.ll_layout_up_topic;
      LinearLayout llLayoutUpTopic = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutUpTopic == null) {
        break missingId;
      }

      // Casting needs no lookup, so no id is set here; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout nextTopicRootView = (LinearLayout) rootView;

      id = R.id.tv_next_topic;
      AppCompatTextView tvNextTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_index;
      AppCompatTextView tvTopicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicIndex == null) {
        break missingId;
      }

      return new LayoutNextTopicBinding((LinearLayout) rootView, llLayoutNextTopic, llLayoutUpTopic,
          nextTopicRootView, tvNextTopic, tvTopicIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

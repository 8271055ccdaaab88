/*
 * Binds the fragment_answer_topic_analysis layout: a NestedScrollView root holding one
 * CustomWebView, topicAnalysisWebView. inflate builds the tree from the layout and passes it to
 * bind. bind finds the web view by id and throws with the id's resource name if it is absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class FragmentAnswerTopicAnalysisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomWebView topicAnalysisWebView;

  /**
   * Private; only bind calls it, once the web view has been found.
   */
  private FragmentAnswerTopicAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomWebView topicAnalysisWebView) {
    this.rootView = rootView;
    this.topicAnalysisWebView = topicAnalysisWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerTopicAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerTopicAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching, when asked, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer_topic_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerTopicAnalysisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, the throw below is reached only when topic_analysis_web_view is
    // missing.
    missingId: {
      id = R.id.topic_analysis_web_view;
      CustomWebView topicAnalysisWebView = ViewBindings.findChildViewById(rootView, id);
      if (topicAnalysisWebView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws a ClassCastException.
      return new FragmentAnswerTopicAnalysisBinding((NestedScrollView) rootView,
          topicAnalysisWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

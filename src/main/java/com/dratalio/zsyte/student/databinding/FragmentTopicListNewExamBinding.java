/*
 * Holds the RecyclerView of the new exam topic list layout and its root. The root
 * LinearLayoutCompat also carries the ID exposed as examTopicWebView, so that field and getRoot
 * return the same object. inflate loads the layout and calls bind, which does a single child
 * lookup and throws a NullPointerException naming exam_topic_list_new_rv if it is missing.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentTopicListNewExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView examTopicListNewRv;

  /**
   * The same instance as rootView, exposed under the ID the layout root carries.
   */
  @NonNull
  public final LinearLayoutCompat examTopicWebView;

  private FragmentTopicListNewExamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView examTopicListNewRv,
      @NonNull LinearLayoutCompat examTopicWebView) {
    this.rootView = rootView;
    this.examTopicListNewRv = examTopicListNewRv;
    this.examTopicWebView = examTopicWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListNewExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListNewExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so root is the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_topic_list_new_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListNewExamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The only break comes from the RecyclerView lookup, so the throw below can only report
    // exam_topic_list_new_rv.
    missingId: {
      id = R.id.exam_topic_list_new_rv;
      RecyclerView examTopicListNewRv = ViewBindings.findChildViewById(rootView, id);
      if (examTopicListNewRv == null) {
        break missingId;
      }

      // No lookup is needed here, because this is the root itself. A root of any other type fails
      // with a ClassCastException.
      LinearLayoutCompat examTopicWebView = (LinearLayoutCompat) rootView;

      return new FragmentTopicListNewExamBinding((LinearLayoutCompat) rootView, examTopicListNewRv,
          examTopicWebView);
    }
    // For the one possible failure, the message ends in id/exam_topic_list_new_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the exam_item_topic_list_new layout, a LinearLayoutCompat holding a
 * CustomWebView and a text view. The static inflate overloads create the view tree and call bind,
 * which finds both children by id. If either child cannot be found, bind throws a
 * NullPointerException carrying that id's resource name, so a returned binding always has both
 * views.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ExamItemTopicListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomWebView itemExamTopicNewCwv;

  @NonNull
  public final AppCompatTextView itemExamTopicOdds;

  private ExamItemTopicListNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomWebView itemExamTopicNewCwv, @NonNull AppCompatTextView itemExamTopicOdds) {
    this.rootView = rootView;
    this.itemExamTopicNewCwv = itemExamTopicNewCwv;
    this.itemExamTopicOdds = itemExamTopicOdds;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemTopicListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemTopicListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the call return the layout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.exam_item_topic_list_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamItemTopicListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_exam_topic_new_CWV;
      // CustomWebView is a custom view type from a separate library; the lookup casts to it, so a
      // plain view at this id would throw ClassCastException.
      CustomWebView itemExamTopicNewCwv = ViewBindings.findChildViewById(rootView, id);
      if (itemExamTopicNewCwv == null) {
        break missingId;
      }

      // Checked only after the web view was found; if the web view is missing, this lookup is
      // skipped and the message names item_exam_topic_new_CWV.
      id = R.id.item_exam_topic_odds;
      AppCompatTextView itemExamTopicOdds = ViewBindings.findChildViewById(rootView, id);
      if (itemExamTopicOdds == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs last, so missing children are reported before a
      // wrong root type.
      return new ExamItemTopicListNewBinding((LinearLayoutCompat) rootView, itemExamTopicNewCwv,
          itemExamTopicOdds);
    }
    // id still holds the failed lookup's id here, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

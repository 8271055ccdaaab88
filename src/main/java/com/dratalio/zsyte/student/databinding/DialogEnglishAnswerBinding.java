/*
 * Holds typed references to the views of the dialog_english_answer layout: an image button and a
 * RecyclerView under a LinearLayout root. Callers inflate through either inflate overload or pass
 * an existing view to bind. bind checks both children and throws a NullPointerException naming the
 * first missing id, so a binding that exists always has both fields set.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class DialogEnglishAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPracticeTopicAnswer;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogEnglishAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPracticeTopicAnswer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPracticeTopicAnswer = btnPracticeTopicAnswer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnglishAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnglishAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_english_answer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnglishAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups are tried in order; if btn_practice_topic_answer is missing, recyclerView is
    // never looked up and the error names the button.
    missingId: {
      id = R.id.btn_practice_topic_answer;
      AppCompatImageView btnPracticeTopicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnPracticeTopicAnswer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup's generic return type is inferred from this local, so a view of a different
      // type at this id throws ClassCastException rather than returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after both children are found; another root
      // type fails here with ClassCastException.
      return new DialogEnglishAnswerBinding((LinearLayout) rootView, btnPracticeTopicAnswer,
          recyclerView);
    }
    // The message carries the resource name of the id held at the break, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

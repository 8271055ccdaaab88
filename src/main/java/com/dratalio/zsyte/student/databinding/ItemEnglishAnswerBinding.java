/*
 * Binds the item_english_answer layout, a LinearLayout holding a RecyclerView of options and a
 * topic number text view, to typed fields. inflate builds the view tree and passes it to bind,
 * which resolves both children by ID. If either is absent, bind fails with the missing view's
 * resource name, so a returned binding always holds non-null views.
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

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEnglishAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEnglishAnswerOption;

  @NonNull
  public final AppCompatTextView tvEnglishAnswerTopicNum;

  private ItemEnglishAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewEnglishAnswerOption,
      @NonNull AppCompatTextView tvEnglishAnswerTopicNum) {
    this.rootView = rootView;
    this.recyclerViewEnglishAnswerOption = recyclerViewEnglishAnswerOption;
    this.tvEnglishAnswerTopicNum = tvEnglishAnswerTopicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call rather than by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_english_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishAnswerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error can name the missing view.
    int id;
    // If the RecyclerView is missing, the second lookup never runs and the message names
    // recyclerViewEnglishAnswerOption.
    missingId: {
      id = R.id.recyclerViewEnglishAnswerOption;
      RecyclerView recyclerViewEnglishAnswerOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEnglishAnswerOption == null) {
        break missingId;
      }

      id = R.id.tv_english_answer_topic_num;
      AppCompatTextView tvEnglishAnswerTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishAnswerTopicNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemEnglishAnswerBinding((LinearLayout) rootView, recyclerViewEnglishAnswerOption,
          tvEnglishAnswerTopicNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

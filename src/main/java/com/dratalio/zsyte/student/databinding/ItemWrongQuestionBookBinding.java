/*
 * Binds the item_wrong_question_book layout, whose root is a LinearLayoutCompat with one required
 * inner LinearLayoutCompat. inflate builds the tree and calls bind. bind finds the inner container
 * under the root and keeps both it and the root, failing with a NullPointerException when the
 * container is absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWrongQuestionBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat itemWrongQuestionBookLlc;

  private ItemWrongQuestionBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemWrongQuestionBookLlc) {
    this.rootView = rootView;
    this.itemWrongQuestionBookLlc = itemWrongQuestionBookLlc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_wrong_question_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionBookBinding bind(@NonNull View rootView) {
    // With a single required child, the null check is done inline rather than through a labeled
    // block. The error path therefore names item_wrong_question_book_llc directly.
    LinearLayoutCompat itemWrongQuestionBookLlc =
        ViewBindings.findChildViewById(rootView, R.id.item_wrong_question_book_llc);
    if (itemWrongQuestionBookLlc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_wrong_question_book_llc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root and the inner container share a type but are stored separately. The cast fails with
    // ClassCastException if the root is not a LinearLayoutCompat.
    return new ItemWrongQuestionBookBinding((LinearLayoutCompat) rootView,
        itemWrongQuestionBookLlc);
  }
}

/*
 * Binds the item_know_how_popup_grade layout, whose root is itself the single text view. The root
 * and itemTvPopupGradeContent therefore refer to the same AppCompatTextView, and bind needs no id
 * lookups.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ItemKnowHowPopupGradeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemTvPopupGradeContent;

  private ItemKnowHowPopupGradeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemTvPopupGradeContent) {
    this.rootView = rootView;
    this.itemTvPopupGradeContent = itemTvPopupGradeContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowHowPopupGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowHowPopupGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the text view and not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_know_how_popup_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowHowPopupGradeBinding bind(@NonNull View rootView) {
    // A null root gets an explicit NullPointerException that names the argument. A non-null view
    // that is not an AppCompatTextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView itemTvPopupGradeContent = (AppCompatTextView) rootView;

    return new ItemKnowHowPopupGradeBinding((AppCompatTextView) rootView, itemTvPopupGradeContent);
  }
}

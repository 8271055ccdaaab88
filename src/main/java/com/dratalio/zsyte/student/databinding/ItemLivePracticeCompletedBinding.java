/*
 * Gives typed access to the six text views of the item_live_practice_completed layout, whose root
 * is a RelativeLayout. The inflate methods create the view tree and pass its root to bind. bind
 * finds each text view by id and calls the private constructor only when all six exist; otherwise
 * it throws with the name of the first missing one. Callers then read the public final fields,
 * which point at the same views for the binding's whole life.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemLivePracticeCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvPracticeCompletedBtn;

  @NonNull
  public final AppCompatTextView itemTvPracticeCompletedEndDate;

  @NonNull
  public final AppCompatTextView itemTvPracticeCompletedPeople;

  @NonNull
  public final AppCompatTextView itemTvPracticeCompletedSubjects;

  @NonNull
  public final AppCompatTextView itemTvPracticeCompletedTitle;

  @NonNull
  public final AppCompatTextView itemTvPracticeCompletedType;

  /**
   * Private, so every binding comes from bind, where each argument has already been checked for
   * null.
   */
  private ItemLivePracticeCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemTvPracticeCompletedBtn,
      @NonNull AppCompatTextView itemTvPracticeCompletedEndDate,
      @NonNull AppCompatTextView itemTvPracticeCompletedPeople,
      @NonNull AppCompatTextView itemTvPracticeCompletedSubjects,
      @NonNull AppCompatTextView itemTvPracticeCompletedTitle,
      @NonNull AppCompatTextView itemTvPracticeCompletedType) {
    this.rootView = rootView;
    this.itemTvPracticeCompletedBtn = itemTvPracticeCompletedBtn;
    this.itemTvPracticeCompletedEndDate = itemTvPracticeCompletedEndDate;
    this.itemTvPracticeCompletedPeople = itemTvPracticeCompletedPeople;
    this.itemTvPracticeCompletedSubjects = itemTvPracticeCompletedSubjects;
    this.itemTvPracticeCompletedTitle = itemTvPracticeCompletedTitle;
    this.itemTvPracticeCompletedType = itemTvPracticeCompletedType;
  }

  /**
   * Returns the RelativeLayout root with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ItemLivePracticeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePracticeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind. If attachToParent
    // is true, addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_practice_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePracticeCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break carries control past the return to the throw below, with id set to the lookup that
    // failed. The success path never reaches the code after the block.
    missingId: {
      id = R.id.item_tv_practice_completed_btn;
      // The button text view is looked up first, so it is the one named whenever it is missing,
      // whatever else is also absent.
      AppCompatTextView itemTvPracticeCompletedBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPracticeCompletedBtn == null) {
        break missingId;
      }

      id = R.id.item_tv_practice_completed_end_date;
      AppCompatTextView itemTvPracticeCompletedEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPracticeCompletedEndDate == null) {
        break missingId;
      }

      id = R.id.item_tv_practice_completed_people;
      AppCompatTextView itemTvPracticeCompletedPeople = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPracticeCompletedPeople == null) {
        break missingId;
      }

      id = R.id.item_tv_practice_completed_subjects;
      AppCompatTextView itemTvPracticeCompletedSubjects = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPracticeCompletedSubjects == null) {
        break missingId;
      }

      id = R.id.item_tv_practice_completed_title;
      AppCompatTextView itemTvPracticeCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPracticeCompletedTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_practice_completed_type;
      AppCompatTextView itemTvPracticeCompletedType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPracticeCompletedType == null) {
        break missingId;
      }

      // All six views are non-null here. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemLivePracticeCompletedBinding((RelativeLayout) rootView,
          itemTvPracticeCompletedBtn, itemTvPracticeCompletedEndDate, itemTvPracticeCompletedPeople,
          itemTvPracticeCompletedSubjects, itemTvPracticeCompletedTitle,
          itemTvPracticeCompletedType);
    }
    // getResourceName expands the numeric id into the resource's full name. For example, when only
    // the last lookup failed, the name ends in id/item_tv_practice_completed_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_second_round_child layout, a ConstraintLayout root with seven required children:
 * two LinearLayouts, three AppCompatTextViews, an AppCompatImageView and a plain View. inflate
 * creates the tree and delegates to bind, which looks each child up by id in a fixed order. bind
 * returns a binding holding all of them, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemSecondRoundChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemSecondRoundChallenge;

  @NonNull
  public final AppCompatImageView itemSecondRoundCompleteStatus;

  @NonNull
  public final AppCompatTextView itemSecondRoundCompleteTime;

  @NonNull
  public final LinearLayout itemSecondRoundContentLl;

  @NonNull
  public final AppCompatTextView itemSecondRoundTitle;

  @NonNull
  public final LinearLayout itemSecondRoundTopLl;

  /**
   * Typed only as View, so any kind of view carrying the recyclerView_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View recyclerViewLine;

  private ItemSecondRoundChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemSecondRoundChallenge,
      @NonNull AppCompatImageView itemSecondRoundCompleteStatus,
      @NonNull AppCompatTextView itemSecondRoundCompleteTime,
      @NonNull LinearLayout itemSecondRoundContentLl, @NonNull AppCompatTextView itemSecondRoundTitle,
      @NonNull LinearLayout itemSecondRoundTopLl, @NonNull View recyclerViewLine) {
    this.rootView = rootView;
    this.itemSecondRoundChallenge = itemSecondRoundChallenge;
    this.itemSecondRoundCompleteStatus = itemSecondRoundCompleteStatus;
    this.itemSecondRoundCompleteTime = itemSecondRoundCompleteTime;
    this.itemSecondRoundContentLl = itemSecondRoundContentLl;
    this.itemSecondRoundTitle = itemSecondRoundTitle;
    this.itemSecondRoundTopLl = itemSecondRoundTopLl;
    this.recyclerViewLine = recyclerViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondRoundChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondRoundChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives back the ConstraintLayout itself rather than parent, which bind
    // needs to cast; a non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.item_second_round_child, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondRoundChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. For
    // example, if the challenge and status views exist but item_second_round_complete_time is
    // absent, the third check breaks and that id is the one reported.
    missingId: {
      id = R.id.item_second_round_challenge;
      AppCompatTextView itemSecondRoundChallenge = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondRoundChallenge == null) {
        break missingId;
      }

      id = R.id.item_second_round_complete_status;
      AppCompatImageView itemSecondRoundCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondRoundCompleteStatus == null) {
        break missingId;
      }

      id = R.id.item_second_round_complete_time;
      AppCompatTextView itemSecondRoundCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondRoundCompleteTime == null) {
        break missingId;
      }

      id = R.id.item_second_round_content_ll;
      // The generic lookup result is cast to the declared type at this assignment, so a view with
      // this id that is not a LinearLayout throws ClassCastException instead of breaking.
      LinearLayout itemSecondRoundContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondRoundContentLl == null) {
        break missingId;
      }

      id = R.id.item_second_round_title;
      AppCompatTextView itemSecondRoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondRoundTitle == null) {
        break missingId;
      }

      id = R.id.item_second_round_top_ll;
      LinearLayout itemSecondRoundTopLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondRoundTopLl == null) {
        break missingId;
      }

      id = R.id.recyclerView_line;
      View recyclerViewLine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the view is not a ConstraintLayout.
      return new ItemSecondRoundChildBinding((ConstraintLayout) rootView, itemSecondRoundChallenge,
          itemSecondRoundCompleteStatus, itemSecondRoundCompleteTime, itemSecondRoundContentLl,
          itemSecondRoundTitle, itemSecondRoundTopLl, recyclerViewLine);
    }
    // Resolves the id to its resource name for the message; id is always the last value assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

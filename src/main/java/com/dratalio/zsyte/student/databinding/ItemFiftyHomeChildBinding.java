/*
 * Holds the views of the item_fifty_home_child layout: a ConstraintLayout root containing three
 * text views (challenge, complete time and title), a complete status image, and two LinearLayouts
 * named top and content. Callers get an instance only through inflate or bind, since the
 * constructor is private. bind resolves all six children by ID before constructing, so no field is
 * null in a built binding.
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

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFiftyHomeChildBinding implements ViewBinding {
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
   * Private so that bind's checks are the only path to an instance.
   */
  private ItemFiftyHomeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemSecondRoundChallenge,
      @NonNull AppCompatImageView itemSecondRoundCompleteStatus,
      @NonNull AppCompatTextView itemSecondRoundCompleteTime,
      @NonNull LinearLayout itemSecondRoundContentLl,
      @NonNull AppCompatTextView itemSecondRoundTitle,
      @NonNull LinearLayout itemSecondRoundTopLl) {
    this.rootView = rootView;
    this.itemSecondRoundChallenge = itemSecondRoundChallenge;
    this.itemSecondRoundCompleteStatus = itemSecondRoundCompleteStatus;
    this.itemSecondRoundCompleteTime = itemSecondRoundCompleteTime;
    this.itemSecondRoundContentLl = itemSecondRoundContentLl;
    this.itemSecondRoundTitle = itemSecondRoundTitle;
    this.itemSecondRoundTopLl = itemSecondRoundTopLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiftyHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiftyHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here in every case, so the inflater uses parent only for layout params.
    // Attaching, if asked for, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_fifty_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiftyHomeChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error can name the missing view.
    int id;
    // Six lookups run in the order below, and the first null one breaks out with id set to that
    // view's ID. For example, if only item_second_round_content_ll is absent, the first three
    // lookups succeed and the error names that ID, while title and top are never searched.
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

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemFiftyHomeChildBinding((ConstraintLayout) rootView, itemSecondRoundChallenge,
          itemSecondRoundCompleteStatus, itemSecondRoundCompleteTime, itemSecondRoundContentLl,
          itemSecondRoundTitle, itemSecondRoundTopLl);
    }
    // getResourceName yields the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_home_notification layout, a CardView root with six AppCompat text views, and
 * exposes them as final fields for filling one notice card. Both inflate overloads delegate to
 * bind, which resolves the six ids in declaration order and builds the holder only when all are
 * present. A missing id stops the search at once and throws a NullPointerException carrying that
 * id's resource name, so no partly filled holder is returned.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

/**
 * All fields are assigned once by the private constructor and never change.
 */
public final class ItemHomeNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView homeNotifyAnswer;

  @NonNull
  public final AppCompatTextView homeNotifyDate;

  @NonNull
  public final AppCompatTextView homeNotifyMore;

  @NonNull
  public final AppCompatTextView homeNotifyPaper;

  @NonNull
  public final AppCompatTextView homeNotifySubject;

  @NonNull
  public final AppCompatTextView homeNotifyTitle;

  private ItemHomeNotificationBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView homeNotifyAnswer, @NonNull AppCompatTextView homeNotifyDate,
      @NonNull AppCompatTextView homeNotifyMore, @NonNull AppCompatTextView homeNotifyPaper,
      @NonNull AppCompatTextView homeNotifySubject, @NonNull AppCompatTextView homeNotifyTitle) {
    this.rootView = rootView;
    this.homeNotifyAnswer = homeNotifyAnswer;
    this.homeNotifyDate = homeNotifyDate;
    this.homeNotifyMore = homeNotifyMore;
    this.homeNotifyPaper = homeNotifyPaper;
    this.homeNotifySubject = homeNotifySubject;
    this.homeNotifyTitle = homeNotifyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into params, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that it returns the CardView itself, which bind
    // casts. Attaching is then done here explicitly.
    View root = inflater.inflate(R.layout.item_home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // missing.
      id = R.id.home_notify_answer;
      AppCompatTextView homeNotifyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (homeNotifyAnswer == null) {
        break missingId;
      }

      id = R.id.home_notify_date;
      AppCompatTextView homeNotifyDate = ViewBindings.findChildViewById(rootView, id);
      if (homeNotifyDate == null) {
        break missingId;
      }

      id = R.id.home_notify_more;
      AppCompatTextView homeNotifyMore = ViewBindings.findChildViewById(rootView, id);
      if (homeNotifyMore == null) {
        break missingId;
      }

      id = R.id.home_notify_paper;
      AppCompatTextView homeNotifyPaper = ViewBindings.findChildViewById(rootView, id);
      if (homeNotifyPaper == null) {
        break missingId;
      }

      id = R.id.home_notify_subject;
      AppCompatTextView homeNotifySubject = ViewBindings.findChildViewById(rootView, id);
      if (homeNotifySubject == null) {
        break missingId;
      }

      id = R.id.home_notify_title;
      AppCompatTextView homeNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNotifyTitle == null) {
        break missingId;
      }

      // The root cast requires a CardView. Another root type throws ClassCastException even though
      // every child was found.
      return new ItemHomeNotificationBinding((CardView) rootView, homeNotifyAnswer, homeNotifyDate,
          homeNotifyMore, homeNotifyPaper, homeNotifySubject, homeNotifyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

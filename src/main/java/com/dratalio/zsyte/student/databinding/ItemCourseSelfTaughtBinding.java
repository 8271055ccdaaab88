/*
 * Binds item_course_self_taught, a CardView root with a CircleImageView header and four text views
 * for name, number of people, time and title. inflate builds the tree and hands it to bind, which
 * looks up the five children one by one. Only when all five are found does it construct the
 * binding; otherwise it throws with the resource name of the first missing ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCourseSelfTaughtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView courseListHeader;

  @NonNull
  public final AppCompatTextView courseListName;

  @NonNull
  public final AppCompatTextView courseListNumberOfPeople;

  @NonNull
  public final AppCompatTextView courseListTime;

  @NonNull
  public final AppCompatTextView courseListTitle;

  /**
   * Private so every instance comes from bind with all five views resolved.
   */
  private ItemCourseSelfTaughtBinding(@NonNull CardView rootView,
      @NonNull CircleImageView courseListHeader, @NonNull AppCompatTextView courseListName,
      @NonNull AppCompatTextView courseListNumberOfPeople,
      @NonNull AppCompatTextView courseListTime, @NonNull AppCompatTextView courseListTitle) {
    this.rootView = rootView;
    this.courseListHeader = courseListHeader;
    this.courseListName = courseListName;
    this.courseListNumberOfPeople = courseListNumberOfPeople;
    this.courseListTime = courseListTime;
    this.courseListTitle = courseListTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSelfTaughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelfTaughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached afterward by addView, so a null
    // parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.item_course_self_taught, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelfTaughtBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    // Lookups run header, name, number of people, time, title; if the header is missing, the first
    // check breaks at once with id still R.id.course_list_header, and the later IDs are never
    // tried.
    missingId: {
      id = R.id.course_list_header;
      // The generic findChildViewById takes its CircleImageView type from the assignment, so a
      // view of another class under this ID fails with ClassCastException.
      CircleImageView courseListHeader = ViewBindings.findChildViewById(rootView, id);
      if (courseListHeader == null) {
        break missingId;
      }

      id = R.id.course_list_name;
      AppCompatTextView courseListName = ViewBindings.findChildViewById(rootView, id);
      if (courseListName == null) {
        break missingId;
      }

      id = R.id.course_list_number_of_people;
      AppCompatTextView courseListNumberOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (courseListNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.course_list_time;
      AppCompatTextView courseListTime = ViewBindings.findChildViewById(rootView, id);
      if (courseListTime == null) {
        break missingId;
      }

      id = R.id.course_list_title;
      AppCompatTextView courseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseListTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemCourseSelfTaughtBinding((CardView) rootView, courseListHeader, courseListName,
          courseListNumberOfPeople, courseListTime, courseListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

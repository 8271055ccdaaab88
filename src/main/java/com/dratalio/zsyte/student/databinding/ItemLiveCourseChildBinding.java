/*
 * Gives typed access to the views of the item_live_course_child layout: a CircleImageView and five
 * text views under a RelativeLayout root. The inflate methods build the layout and hand its root
 * to bind. bind finds each child by id and builds the binding through the private constructor, or
 * throws if any child is absent. After construction the public fields never change and none is
 * null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveCourseChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView childIvLiveCourseUserHeader;

  @NonNull
  public final AppCompatTextView childTvLiveCourseContent;

  @NonNull
  public final AppCompatTextView childTvLiveCourseDate;

  @NonNull
  public final AppCompatTextView childTvLiveCourseSubjects;

  @NonNull
  public final AppCompatTextView childTvLiveCourseTitle;

  @NonNull
  public final AppCompatTextView childTvLiveCourseUserName;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ItemLiveCourseChildBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView childIvLiveCourseUserHeader,
      @NonNull AppCompatTextView childTvLiveCourseContent,
      @NonNull AppCompatTextView childTvLiveCourseDate,
      @NonNull AppCompatTextView childTvLiveCourseSubjects,
      @NonNull AppCompatTextView childTvLiveCourseTitle,
      @NonNull AppCompatTextView childTvLiveCourseUserName) {
    this.rootView = rootView;
    this.childIvLiveCourseUserHeader = childIvLiveCourseUserHeader;
    this.childTvLiveCourseContent = childTvLiveCourseContent;
    this.childTvLiveCourseDate = childTvLiveCourseDate;
    this.childTvLiveCourseSubjects = childTvLiveCourseSubjects;
    this.childTvLiveCourseTitle = childTvLiveCourseTitle;
    this.childTvLiveCourseUserName = childTvLiveCourseUserName;
  }

  /**
   * Returns RelativeLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ItemLiveCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, which bind needs.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id. This skips
    // the return and reaches the exception below.
    missingId: {
      id = R.id.child_iv_live_course_user_header;
      // The header image is checked first, so if several views are missing, its id is reported
      // ahead of any text view's.
      CircleImageView childIvLiveCourseUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (childIvLiveCourseUserHeader == null) {
        break missingId;
      }

      id = R.id.child_tv_live_course_content;
      AppCompatTextView childTvLiveCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (childTvLiveCourseContent == null) {
        break missingId;
      }

      id = R.id.child_tv_live_course_date;
      AppCompatTextView childTvLiveCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (childTvLiveCourseDate == null) {
        break missingId;
      }

      id = R.id.child_tv_live_course_subjects;
      AppCompatTextView childTvLiveCourseSubjects = ViewBindings.findChildViewById(rootView, id);
      if (childTvLiveCourseSubjects == null) {
        break missingId;
      }

      id = R.id.child_tv_live_course_title;
      AppCompatTextView childTvLiveCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTvLiveCourseTitle == null) {
        break missingId;
      }

      id = R.id.child_tv_live_course_user_name;
      AppCompatTextView childTvLiveCourseUserName = ViewBindings.findChildViewById(rootView, id);
      if (childTvLiveCourseUserName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when
      // every child was found.
      return new ItemLiveCourseChildBinding((RelativeLayout) rootView, childIvLiveCourseUserHeader,
          childTvLiveCourseContent, childTvLiveCourseDate, childTvLiveCourseSubjects,
          childTvLiveCourseTitle, childTvLiveCourseUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

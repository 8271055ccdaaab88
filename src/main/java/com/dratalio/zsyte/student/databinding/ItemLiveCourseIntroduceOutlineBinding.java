/*
 * Holds the five text views of the item_live_course_introduce_outline layout under their
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind finds each
 * text view by id in a fixed order. It then either constructs the binding with all of them or
 * throws, naming the first one it could not find. The fields are final, so a binding stays tied to
 * the views it was built from.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemLiveCourseIntroduceOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvCourseIntroduceOutlineDate;

  @NonNull
  public final AppCompatTextView itemTvCourseIntroduceOutlineExamPoint;

  @NonNull
  public final AppCompatTextView itemTvCourseIntroduceOutlineExamPointDetail;

  @NonNull
  public final AppCompatTextView itemTvCourseIntroduceOutlineNum;

  @NonNull
  public final AppCompatTextView itemTvCourseIntroduceOutlineType;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ItemLiveCourseIntroduceOutlineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTvCourseIntroduceOutlineDate,
      @NonNull AppCompatTextView itemTvCourseIntroduceOutlineExamPoint,
      @NonNull AppCompatTextView itemTvCourseIntroduceOutlineExamPointDetail,
      @NonNull AppCompatTextView itemTvCourseIntroduceOutlineNum,
      @NonNull AppCompatTextView itemTvCourseIntroduceOutlineType) {
    this.rootView = rootView;
    this.itemTvCourseIntroduceOutlineDate = itemTvCourseIntroduceOutlineDate;
    this.itemTvCourseIntroduceOutlineExamPoint = itemTvCourseIntroduceOutlineExamPoint;
    this.itemTvCourseIntroduceOutlineExamPointDetail = itemTvCourseIntroduceOutlineExamPointDetail;
    this.itemTvCourseIntroduceOutlineNum = itemTvCourseIntroduceOutlineNum;
    this.itemTvCourseIntroduceOutlineType = itemTvCourseIntroduceOutlineType;
  }

  /**
   * Narrowed to LinearLayout so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root has no layout params from
   * a parent.
   */
  @NonNull
  public static ItemLiveCourseIntroduceOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseIntroduceOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, not the parent. If
    // attaching is requested, addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_course_introduce_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseIntroduceOutlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks here with id holding the id just tried. The success path returns
    // from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.item_tv_course_introduce_outline_date;
      // Lookups run in declaration order. If both the date and the type view were missing, only
      // the date's id would be named.
      AppCompatTextView itemTvCourseIntroduceOutlineDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCourseIntroduceOutlineDate == null) {
        break missingId;
      }

      id = R.id.item_tv_course_introduce_outline_exam_point;
      AppCompatTextView itemTvCourseIntroduceOutlineExamPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCourseIntroduceOutlineExamPoint == null) {
        break missingId;
      }

      id = R.id.item_tv_course_introduce_outline_exam_point_detail;
      AppCompatTextView itemTvCourseIntroduceOutlineExamPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCourseIntroduceOutlineExamPointDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_course_introduce_outline_num;
      AppCompatTextView itemTvCourseIntroduceOutlineNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCourseIntroduceOutlineNum == null) {
        break missingId;
      }

      id = R.id.item_tv_course_introduce_outline_type;
      AppCompatTextView itemTvCourseIntroduceOutlineType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCourseIntroduceOutlineType == null) {
        break missingId;
      }

      return new ItemLiveCourseIntroduceOutlineBinding((LinearLayout) rootView,
          itemTvCourseIntroduceOutlineDate, itemTvCourseIntroduceOutlineExamPoint,
          itemTvCourseIntroduceOutlineExamPointDetail, itemTvCourseIntroduceOutlineNum,
          itemTvCourseIntroduceOutlineType);
    }
    // getResourceName gives the full name of the failing id, which becomes part of the exception
    // message. For example, the name might end in id/item_tv_course_introduce_outline_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

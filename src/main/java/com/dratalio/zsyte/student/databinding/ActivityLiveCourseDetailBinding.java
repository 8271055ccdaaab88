/*
 * Binds the activity_live_course_detail layout: a TabLayout, six AppCompatTextViews and a
 * CustomViewPager under a LinearLayout root. Callers get an instance only through the inflate
 * overloads or bind. bind checks the eight IDs one after another and stops at the first absent
 * view, turning its ID into a resource name for the NullPointerException. Once built, the holder's
 * fields are final and all refer into the tree that getRoot returns.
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

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

public final class ActivityLiveCourseDetailBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the incoming view to LinearLayout, so another root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutLiveCourseDetail;

  @NonNull
  public final AppCompatTextView tvLiveCourseDetailHeadBtn;

  @NonNull
  public final AppCompatTextView tvLiveCourseDetailHeadContent;

  @NonNull
  public final AppCompatTextView tvLiveCourseDetailHeadDate;

  @NonNull
  public final AppCompatTextView tvLiveCourseDetailHeadDetail;

  @NonNull
  public final AppCompatTextView tvLiveCourseDetailHeadSubjects;

  @NonNull
  public final AppCompatTextView tvLiveCourseDetailHeadTitle;

  /**
   * CustomViewPager comes from the alnevel common widget library. The lookup requires that class
   * or a subclass for this ID.
   */
  @NonNull
  public final CustomViewPager viewPagerLiveCourseDetail;

  private ActivityLiveCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutLiveCourseDetail, @NonNull AppCompatTextView tvLiveCourseDetailHeadBtn,
      @NonNull AppCompatTextView tvLiveCourseDetailHeadContent,
      @NonNull AppCompatTextView tvLiveCourseDetailHeadDate,
      @NonNull AppCompatTextView tvLiveCourseDetailHeadDetail,
      @NonNull AppCompatTextView tvLiveCourseDetailHeadSubjects,
      @NonNull AppCompatTextView tvLiveCourseDetailHeadTitle,
      @NonNull CustomViewPager viewPagerLiveCourseDetail) {
    this.rootView = rootView;
    this.tabLayoutLiveCourseDetail = tabLayoutLiveCourseDetail;
    this.tvLiveCourseDetailHeadBtn = tvLiveCourseDetailHeadBtn;
    this.tvLiveCourseDetailHeadContent = tvLiveCourseDetailHeadContent;
    this.tvLiveCourseDetailHeadDate = tvLiveCourseDetailHeadDate;
    this.tvLiveCourseDetailHeadDetail = tvLiveCourseDetailHeadDetail;
    this.tvLiveCourseDetailHeadSubjects = tvLiveCourseDetailHeadSubjects;
    this.tvLiveCourseDetailHeadTitle = tvLiveCourseDetailHeadTitle;
    this.viewPagerLiveCourseDetail = viewPagerLiveCourseDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is returned unattached and its root's layout
    // parameters are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent. Attaching
    // happens in the next step and only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_live_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // The order runs from tabLayoutLiveCourseDetail through the six head text views to
    // viewPagerLiveCourseDetail. For example, with the tab layout and head_btn found but
    // head_content absent, id still holds tv_live_course_detail_head_content at the break.
    missingId: {
      id = R.id.tabLayoutLiveCourseDetail;
      TabLayout tabLayoutLiveCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLiveCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_live_course_detail_head_btn;
      AppCompatTextView tvLiveCourseDetailHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseDetailHeadBtn == null) {
        break missingId;
      }

      id = R.id.tv_live_course_detail_head_content;
      AppCompatTextView tvLiveCourseDetailHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseDetailHeadContent == null) {
        break missingId;
      }

      id = R.id.tv_live_course_detail_head_date;
      AppCompatTextView tvLiveCourseDetailHeadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseDetailHeadDate == null) {
        break missingId;
      }

      id = R.id.tv_live_course_detail_head_detail;
      AppCompatTextView tvLiveCourseDetailHeadDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseDetailHeadDetail == null) {
        break missingId;
      }

      id = R.id.tv_live_course_detail_head_subjects;
      AppCompatTextView tvLiveCourseDetailHeadSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseDetailHeadSubjects == null) {
        break missingId;
      }

      id = R.id.tv_live_course_detail_head_title;
      AppCompatTextView tvLiveCourseDetailHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourseDetailHeadTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerLiveCourseDetail;
      // A view with this ID that is not a CustomViewPager fails with ClassCastException on
      // assignment, because the lookup's generic result is cast to the variable's type.
      CustomViewPager viewPagerLiveCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLiveCourseDetail == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so the constructor never receives
      // null.
      return new ActivityLiveCourseDetailBinding((LinearLayout) rootView, tabLayoutLiveCourseDetail,
          tvLiveCourseDetailHeadBtn, tvLiveCourseDetailHeadContent, tvLiveCourseDetailHeadDate,
          tvLiveCourseDetailHeadDetail, tvLiveCourseDetailHeadSubjects, tvLiveCourseDetailHeadTitle,
          viewPagerLiveCourseDetail);
    }
    // This line is reached only through a break. The reported name is that of the first absent
    // view, and later IDs are left unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_home_detail layout, a LinearLayout root with nine children: a frame, a divider
 * view, an inner LinearLayout, five AppCompat text views and two AppCompat image views. inflate
 * builds the tree and passes it to bind, which resolves the nine ids in a fixed order before
 * calling the private constructor, so a returned holder has every field set. A layout lacking any
 * of these ids makes bind throw a NullPointerException naming the first one missing in that order.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

/**
 * Immutable after construction; each field keeps pointing at the view tree passed to bind.
 */
public final class ItemHomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayoutHomeDetail;

  /**
   * Typed as a plain View, so only View members are available on the divider without a cast.
   */
  @NonNull
  public final View homeDetailLine;

  @NonNull
  public final LinearLayout llHomeReportDetail;

  @NonNull
  public final AppCompatTextView tvHomeDate;

  @NonNull
  public final AppCompatTextView tvHomeExamName;

  @NonNull
  public final AppCompatImageView tvHomeScoreReport;

  @NonNull
  public final AppCompatTextView tvHomeSubject;

  @NonNull
  public final AppCompatImageView tvHomeTopicDetail;

  @NonNull
  public final AppCompatTextView tvHomeTopicNum;

  private ItemHomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayoutHomeDetail, @NonNull View homeDetailLine,
      @NonNull LinearLayout llHomeReportDetail, @NonNull AppCompatTextView tvHomeDate,
      @NonNull AppCompatTextView tvHomeExamName, @NonNull AppCompatImageView tvHomeScoreReport,
      @NonNull AppCompatTextView tvHomeSubject, @NonNull AppCompatImageView tvHomeTopicDetail,
      @NonNull AppCompatTextView tvHomeTopicNum) {
    this.rootView = rootView;
    this.flLayoutHomeDetail = flLayoutHomeDetail;
    this.homeDetailLine = homeDetailLine;
    this.llHomeReportDetail = llHomeReportDetail;
    this.tvHomeDate = tvHomeDate;
    this.tvHomeExamName = tvHomeExamName;
    this.tvHomeScoreReport = tvHomeScoreReport;
    this.tvHomeSubject = tvHomeSubject;
    this.tvHomeTopicDetail = tvHomeTopicDetail;
    this.tvHomeTopicNum = tvHomeTopicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Passing true would make inflate return the parent
    // instead of the item root.
    View root = inflater.inflate(R.layout.item_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_layout_home_detail;
      FrameLayout flLayoutHomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutHomeDetail == null) {
        break missingId;
      }

      id = R.id.home_detail_line;
      View homeDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailLine == null) {
        break missingId;
      }

      id = R.id.ll_home_report_detail;
      LinearLayout llHomeReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHomeReportDetail == null) {
        break missingId;
      }

      id = R.id.tv_home_date;
      AppCompatTextView tvHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDate == null) {
        break missingId;
      }

      id = R.id.tv_home_exam_name;
      AppCompatTextView tvHomeExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExamName == null) {
        break missingId;
      }

      // The result is cast to AppCompatImageView on assignment, so the layout must put an image
      // view, not a text view, at this id.
      id = R.id.tv_home_score_report;
      AppCompatImageView tvHomeScoreReport = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScoreReport == null) {
        break missingId;
      }

      id = R.id.tv_home_subject;
      AppCompatTextView tvHomeSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubject == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_detail;
      AppCompatImageView tvHomeTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicDetail == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_num;
      AppCompatTextView tvHomeTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopicNum == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast requires a
      // LinearLayout at the top of the layout.
      return new ItemHomeDetailBinding((LinearLayout) rootView, flLayoutHomeDetail, homeDetailLine,
          llHomeReportDetail, tvHomeDate, tvHomeExamName, tvHomeScoreReport, tvHomeSubject,
          tvHomeTopicDetail, tvHomeTopicNum);
    }
    // If the divider is absent, the frame lookup has already passed and id holds
    // R.id.home_detail_line, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

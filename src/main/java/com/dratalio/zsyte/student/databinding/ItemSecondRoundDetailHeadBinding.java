/*
 * Binds the item_second_round_detail_head layout, a CardView root over ten required children: an
 * AppCompatImageView, a LinearLayout, five AppCompatTextViews and three plain Views. bind first
 * takes the root itself as gardViewTestPaperInfo, then looks up the ten children by id in a fixed
 * order. It returns a binding once all are found, or throws a NullPointerException naming the
 * first missing id. Both inflate overloads route through bind, so it is the one place where the
 * layout and this class must agree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemSecondRoundDetailHeadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child: bind assigns the root CardView here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final CardView gardViewTestPaperInfo;

  @NonNull
  public final AppCompatImageView ivSelectionPaperInfoHeadThumb;

  @NonNull
  public final LinearLayout llLayoutSelectionPaperBottom;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderCompleteCount;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderCompleteRate;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderInfoName;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderSubmitCount;

  @NonNull
  public final AppCompatTextView tvSelectionPaperHeaderTitle;

  /**
   * This field and the other two separator fields are typed as plain View, so their lookups accept
   * any view type with the matching id.
   */
  @NonNull
  public final View viewSelectionPaperHeaderBottomLineFirst;

  @NonNull
  public final View viewSelectionPaperHeaderInfoLine;

  @NonNull
  public final View viewSelectionPaperHeaderLineSecond;

  private ItemSecondRoundDetailHeadBinding(@NonNull CardView rootView,
      @NonNull CardView gardViewTestPaperInfo, @NonNull AppCompatImageView ivSelectionPaperInfoHeadThumb,
      @NonNull LinearLayout llLayoutSelectionPaperBottom,
      @NonNull AppCompatTextView tvSelectionPaperHeaderCompleteCount,
      @NonNull AppCompatTextView tvSelectionPaperHeaderCompleteRate,
      @NonNull AppCompatTextView tvSelectionPaperHeaderInfoName,
      @NonNull AppCompatTextView tvSelectionPaperHeaderSubmitCount,
      @NonNull AppCompatTextView tvSelectionPaperHeaderTitle,
      @NonNull View viewSelectionPaperHeaderBottomLineFirst,
      @NonNull View viewSelectionPaperHeaderInfoLine, @NonNull View viewSelectionPaperHeaderLineSecond) {
    this.rootView = rootView;
    this.gardViewTestPaperInfo = gardViewTestPaperInfo;
    this.ivSelectionPaperInfoHeadThumb = ivSelectionPaperInfoHeadThumb;
    this.llLayoutSelectionPaperBottom = llLayoutSelectionPaperBottom;
    this.tvSelectionPaperHeaderCompleteCount = tvSelectionPaperHeaderCompleteCount;
    this.tvSelectionPaperHeaderCompleteRate = tvSelectionPaperHeaderCompleteRate;
    this.tvSelectionPaperHeaderInfoName = tvSelectionPaperHeaderInfoName;
    this.tvSelectionPaperHeaderSubmitCount = tvSelectionPaperHeaderSubmitCount;
    this.tvSelectionPaperHeaderTitle = tvSelectionPaperHeaderTitle;
    this.viewSelectionPaperHeaderBottomLineFirst = viewSelectionPaperHeaderBottomLineFirst;
    this.viewSelectionPaperHeaderInfoLine = viewSelectionPaperHeaderInfoLine;
    this.viewSelectionPaperHeaderLineSecond = viewSelectionPaperHeaderLineSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondRoundDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondRoundDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CardView itself instead of parent, and parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_second_round_detail_head, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the single-argument overload passes null with false and
      // skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondRoundDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so it cannot trigger the missing-id path; a root
      // that is not a CardView throws ClassCastException before any child is checked.
      CardView gardViewTestPaperInfo = (CardView) rootView;

      // Lookups run in field order. For example, if the thumb, bottom layout and complete count
      // exist but tv_selection_paper_header_complete_rate does not, the fourth check breaks and
      // the message names that id, even if later views are also absent.
      id = R.id.iv_selection_paper_info_head_thumb;
      AppCompatImageView ivSelectionPaperInfoHeadThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionPaperInfoHeadThumb == null) {
        break missingId;
      }

      id = R.id.ll_layout_selection_paper_bottom;
      LinearLayout llLayoutSelectionPaperBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutSelectionPaperBottom == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_complete_count;
      // Each lookup result is cast to its declared type on assignment, so a view with this id of
      // another type throws ClassCastException instead of taking the missing-id path.
      AppCompatTextView tvSelectionPaperHeaderCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderCompleteCount == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_complete_rate;
      AppCompatTextView tvSelectionPaperHeaderCompleteRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderCompleteRate == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_info_name;
      AppCompatTextView tvSelectionPaperHeaderInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderInfoName == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_submit_count;
      AppCompatTextView tvSelectionPaperHeaderSubmitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderSubmitCount == null) {
        break missingId;
      }

      id = R.id.tv_selection_paper_header_title;
      AppCompatTextView tvSelectionPaperHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionPaperHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_selection_paper_header_bottom_line_first;
      View viewSelectionPaperHeaderBottomLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionPaperHeaderBottomLineFirst == null) {
        break missingId;
      }

      id = R.id.view_selection_paper_header_info_line;
      View viewSelectionPaperHeaderInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionPaperHeaderInfoLine == null) {
        break missingId;
      }

      id = R.id.view_selection_paper_header_line_second;
      // This is the last of the ten checks, and passing it is the only way to reach the return.
      View viewSelectionPaperHeaderLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionPaperHeaderLineSecond == null) {
        break missingId;
      }

      // Repeats the root cast, so the root is passed both as rootView and as
      // gardViewTestPaperInfo.
      return new ItemSecondRoundDetailHeadBinding((CardView) rootView, gardViewTestPaperInfo,
          ivSelectionPaperInfoHeadThumb, llLayoutSelectionPaperBottom,
          tvSelectionPaperHeaderCompleteCount, tvSelectionPaperHeaderCompleteRate,
          tvSelectionPaperHeaderInfoName, tvSelectionPaperHeaderSubmitCount,
          tvSelectionPaperHeaderTitle, viewSelectionPaperHeaderBottomLineFirst,
          viewSelectionPaperHeaderInfoLine, viewSelectionPaperHeaderLineSecond);
    }
    // id holds the value set just before the failed check, and getResourceName expands it into
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

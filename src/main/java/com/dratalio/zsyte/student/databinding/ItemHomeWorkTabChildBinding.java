/*
 * Binds the item_home_work_tab_child layout: a CardView root holding three buttons and four text
 * views, all exposed as public final fields. Either inflate overload inflates the layout and
 * passes it to bind. bind resolves the seven children in a fixed order and fails at once with the
 * id of the first one it cannot find. The fields are assigned once in the private constructor, so
 * a binding always refers to a single view tree.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemHomeWorkTabChildBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed CardView because bind casts the root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton itemBtnHomeWorkAnswer;

  @NonNull
  public final AppCompatButton itemBtnHomeWorkDownload;

  @NonNull
  public final AppCompatButton itemBtnHomeWorkSubmit;

  @NonNull
  public final AppCompatTextView itemTvHomeWorkEndDate;

  @NonNull
  public final AppCompatTextView itemTvHomeWorkStartDate;

  @NonNull
  public final AppCompatTextView itemTvHomeWorkSubject;

  @NonNull
  public final AppCompatTextView itemTvHomeWorkTitle;

  /**
   * Parameters follow the order in which bind resolves the ids: buttons first, then text views.
   */
  private ItemHomeWorkTabChildBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton itemBtnHomeWorkAnswer,
      @NonNull AppCompatButton itemBtnHomeWorkDownload,
      @NonNull AppCompatButton itemBtnHomeWorkSubmit,
      @NonNull AppCompatTextView itemTvHomeWorkEndDate,
      @NonNull AppCompatTextView itemTvHomeWorkStartDate,
      @NonNull AppCompatTextView itemTvHomeWorkSubject,
      @NonNull AppCompatTextView itemTvHomeWorkTitle) {
    this.rootView = rootView;
    this.itemBtnHomeWorkAnswer = itemBtnHomeWorkAnswer;
    this.itemBtnHomeWorkDownload = itemBtnHomeWorkDownload;
    this.itemBtnHomeWorkSubmit = itemBtnHomeWorkSubmit;
    this.itemTvHomeWorkEndDate = itemTvHomeWorkEndDate;
    this.itemTvHomeWorkStartDate = itemTvHomeWorkStartDate;
    this.itemTvHomeWorkSubject = itemTvHomeWorkSubject;
    this.itemTvHomeWorkTitle = itemTvHomeWorkTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkTabChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the caller attaches the returned root itself, for example by
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkTabChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the inflater returns the card rather than the parent; the
    // check below handles attaching.
    View root = inflater.inflate(R.layout.item_home_work_tab_child, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkTabChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search so that, on exit, it names the absent view. If
    // item_tv_home_work_subject and item_tv_home_work_title are both missing, only the subject is
    // reported, because the search stops at the first gap.
    missingId: {
      id = R.id.item_btn_home_work_answer;
      AppCompatButton itemBtnHomeWorkAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnHomeWorkAnswer == null) {
        break missingId;
      }

      id = R.id.item_btn_home_work_download;
      AppCompatButton itemBtnHomeWorkDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnHomeWorkDownload == null) {
        break missingId;
      }

      id = R.id.item_btn_home_work_submit;
      AppCompatButton itemBtnHomeWorkSubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnHomeWorkSubmit == null) {
        break missingId;
      }

      id = R.id.item_tv_home_work_end_date;
      AppCompatTextView itemTvHomeWorkEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHomeWorkEndDate == null) {
        break missingId;
      }

      id = R.id.item_tv_home_work_start_date;
      AppCompatTextView itemTvHomeWorkStartDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHomeWorkStartDate == null) {
        break missingId;
      }

      id = R.id.item_tv_home_work_subject;
      AppCompatTextView itemTvHomeWorkSubject = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHomeWorkSubject == null) {
        break missingId;
      }

      id = R.id.item_tv_home_work_title;
      AppCompatTextView itemTvHomeWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHomeWorkTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned views.
      return new ItemHomeWorkTabChildBinding((CardView) rootView, itemBtnHomeWorkAnswer,
          itemBtnHomeWorkDownload, itemBtnHomeWorkSubmit, itemTvHomeWorkEndDate,
          itemTvHomeWorkStartDate, itemTvHomeWorkSubject, itemTvHomeWorkTitle);
    }
    // The message carries the resource name, such as one ending in
    // "id/item_btn_home_work_download", rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

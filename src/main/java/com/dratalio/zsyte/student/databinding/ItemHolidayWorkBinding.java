/*
 * Holds direct references to the four text views of the item_holiday_work layout under a
 * ConstraintLayout root, so callers read them as fields instead of searching the tree each time.
 * Either inflate overload builds the view tree and hands it to bind, which resolves the four
 * children in a fixed order and then constructs the holder. bind can also be called on its own for
 * a view inflated elsewhere.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * built.
 */
public final class ItemHolidayWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvHolidayWorkAnswerStatus;

  @NonNull
  public final AppCompatTextView itemTvHolidayWorkDate;

  @NonNull
  public final AppCompatTextView itemTvHolidayWorkTitle;

  @NonNull
  public final AppCompatTextView itemTvHolidayWorkTopicCount;

  private ItemHolidayWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTvHolidayWorkAnswerStatus,
      @NonNull AppCompatTextView itemTvHolidayWorkDate,
      @NonNull AppCompatTextView itemTvHolidayWorkTitle,
      @NonNull AppCompatTextView itemTvHolidayWorkTopicCount) {
    this.rootView = rootView;
    this.itemTvHolidayWorkAnswerStatus = itemTvHolidayWorkAnswerStatus;
    this.itemTvHolidayWorkDate = itemTvHolidayWorkDate;
    this.itemTvHolidayWorkTitle = itemTvHolidayWorkTitle;
    this.itemTvHolidayWorkTopicCount = itemTvHolidayWorkTopicCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidayWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidayWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment is
    // done by hand below so that root stays the layout's own top view rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_holiday_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidayWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_tv_holiday_work_answer_status;
      AppCompatTextView itemTvHolidayWorkAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHolidayWorkAnswerStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_holiday_work_date;
      AppCompatTextView itemTvHolidayWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHolidayWorkDate == null) {
        break missingId;
      }

      id = R.id.item_tv_holiday_work_title;
      AppCompatTextView itemTvHolidayWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHolidayWorkTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_holiday_work_topic_count;
      AppCompatTextView itemTvHolidayWorkTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHolidayWorkTopicCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException, even after all four lookups succeed.
      return new ItemHolidayWorkBinding((ConstraintLayout) rootView, itemTvHolidayWorkAnswerStatus,
          itemTvHolidayWorkDate, itemTvHolidayWorkTitle, itemTvHolidayWorkTopicCount);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, a missing date view reports the item_tv_holiday_work_date entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_holiday_work layout, rooted at a CustomSwipeRefreshLayout, to typed fields.
 * Only one child, an AppCompatImageView, is looked up by id. The root is exposed both through
 * getRoot and through the swipeRefreshLayout field. inflate builds the tree and passes it to bind,
 * which throws a NullPointerException naming the image view's id if that view is absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;

public final class FragmentHolidayWorkBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView holidayWorkBanner;

  /**
   * Refers to the same view as rootView, so a change made through one is seen through the other.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentHolidayWorkBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppCompatImageView holidayWorkBanner,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.holidayWorkBanner = holidayWorkBanner;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_holiday_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidayWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, holiday_work_banner is the only id that can reach the exception below.
    missingId: {
      id = R.id.holiday_work_banner;
      AppCompatImageView holidayWorkBanner = ViewBindings.findChildViewById(rootView, id);
      if (holidayWorkBanner == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up; the cast throws ClassCastException
      // if the layout root is not a CustomSwipeRefreshLayout.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      return new FragmentHolidayWorkBinding((CustomSwipeRefreshLayout) rootView, holidayWorkBanner,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

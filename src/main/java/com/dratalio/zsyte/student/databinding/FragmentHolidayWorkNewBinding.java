/*
 * Binds the fragment_holiday_work_new layout, rooted at a SmartRefreshLayout, to typed fields.
 * bind finds two included layouts by id, a banner and a recycler view, and wraps each in its own
 * nested binding. It then also exposes the root as listSmartRefreshLayout. The lookups run in
 * order, banner first, so a layout that lacks both reports the banner's id in the thrown
 * NullPointerException.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;

public final class FragmentHolidayWorkNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LayoutBannerViewBinding holidayWorkBanner;

  @NonNull
  public final LayoutRecyclerViewBinding holidayWorkRecyclerView;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefreshLayout;

  private FragmentHolidayWorkNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutBannerViewBinding holidayWorkBanner,
      @NonNull LayoutRecyclerViewBinding holidayWorkRecyclerView,
      @NonNull SmartRefreshLayout listSmartRefreshLayout) {
    this.rootView = rootView;
    this.holidayWorkBanner = holidayWorkBanner;
    this.holidayWorkRecyclerView = holidayWorkRecyclerView;
    this.listSmartRefreshLayout = listSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayWorkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayWorkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_holiday_work_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidayWorkNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same id that FragmentHolidayWorkBinding looks up, but here the found view is an
      // include root bound through LayoutBannerViewBinding rather than an image view.
      id = R.id.holiday_work_banner;
      View holidayWorkBanner = ViewBindings.findChildViewById(rootView, id);
      if (holidayWorkBanner == null) {
        break missingId;
      }
      // Runs before the recycler view lookup, so anything LayoutBannerViewBinding.bind throws
      // leaves this method before holiday_work_recycler_view is checked.
      LayoutBannerViewBinding binding_holidayWorkBanner = LayoutBannerViewBinding.bind(holidayWorkBanner);

      id = R.id.holiday_work_recycler_view;
      View holidayWorkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (holidayWorkRecyclerView == null) {
        break missingId;
      }
      LayoutRecyclerViewBinding binding_holidayWorkRecyclerView = LayoutRecyclerViewBinding.bind(holidayWorkRecyclerView);

      // The root itself, not a lookup; the cast throws ClassCastException if the layout root is
      // not a SmartRefreshLayout.
      SmartRefreshLayout listSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHolidayWorkNewBinding((SmartRefreshLayout) rootView,
          binding_holidayWorkBanner, binding_holidayWorkRecyclerView, listSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

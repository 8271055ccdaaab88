/*
 * Exposes a TabLayout and a ViewPager found under a LinearLayoutCompat root of one layout. inflate
 * builds the tree and passes its root to bind, which looks up the tab layout first and then the
 * pager, throwing a NullPointerException that names the first id it cannot find. The two views are
 * only referenced here; nothing in this class links the tabs to the pager or sets an adapter.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

public final class ActivityTiFenBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tifenbaoTabLayout;

  @NonNull
  public final ViewPager tifenbaoViewPaper;

  /**
   * Private, so bind is the only caller, and it passes non-null views only.
   */
  private ActivityTiFenBaoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tifenbaoTabLayout, @NonNull ViewPager tifenbaoViewPaper) {
    this.rootView = rootView;
    this.tifenbaoTabLayout = tifenbaoTabLayout;
    this.tifenbaoViewPaper = tifenbaoViewPaper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiFenBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiFenBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so the returned view is always
    // this layout's root, whatever parent is.
    View root = inflater.inflate(R.layout.activity_ti_fen_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiFenBaoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports tifenbao_tabLayout.
      id = R.id.tifenbao_tabLayout;
      TabLayout tifenbaoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tifenbaoTabLayout == null) {
        break missingId;
      }

      id = R.id.tifenbao_viewPaper;
      ViewPager tifenbaoViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (tifenbaoViewPaper == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityTiFenBaoBinding((LinearLayoutCompat) rootView, tifenbaoTabLayout,
          tifenbaoViewPaper);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

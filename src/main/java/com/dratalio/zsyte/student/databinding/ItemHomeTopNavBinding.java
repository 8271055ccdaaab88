/*
 * Binds the item_home_top_nav layout, whose top view is a ShadowLayout containing one
 * RecyclerView. bind looks up only the list by id. The second field, stageBasketShadow, is the
 * root itself rather than a child, so it needs no lookup and cannot be reported missing.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.shadowlayout.ShadowLayout;

public final class ItemHomeTopNavBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerViewTopNav;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final ShadowLayout stageBasketShadow;

  private ItemHomeTopNavBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView homeRecyclerViewTopNav, @NonNull ShadowLayout stageBasketShadow) {
    this.rootView = rootView;
    this.homeRecyclerViewTopNav = homeRecyclerViewTopNav;
    this.stageBasketShadow = stageBasketShadow;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens separately so that root stays the
    // ShadowLayout.
    View root = inflater.inflate(R.layout.item_home_top_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopNavBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.home_recycler_view_top_nav;
      RecyclerView homeRecyclerViewTopNav = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerViewTopNav == null) {
        break missingId;
      }

      // The root also serves as this field. A root that is not a ShadowLayout throws
      // ClassCastException here, after the list was already found.
      ShadowLayout stageBasketShadow = (ShadowLayout) rootView;

      return new ItemHomeTopNavBinding((ShadowLayout) rootView, homeRecyclerViewTopNav,
          stageBasketShadow);
    }
    // Only the list lookup breaks out, so id always names home_recycler_view_top_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_new_main layout: a RelativeLayout top view with a BottomNavigationView and a
 * ViewPager2, each located by ID under the root. inflate creates the tree and passes it to bind.
 * bind builds the binding only if both children exist, and otherwise throws with the first missing
 * ID.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratalio.zsyte.student.R;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView mainNavigation2;

  @NonNull
  public final ViewPager2 mainViewPager2;

  private ActivityNewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView mainNavigation2, @NonNull ViewPager2 mainViewPager2) {
    this.rootView = rootView;
    this.mainNavigation2 = mainNavigation2;
    this.mainViewPager2 = mainViewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's top view; when attachToParent
    // is true, the addView below attaches it.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // The ID under lookup. After a failed search it identifies the missing view.
    int id;
    missingId: {
      // main_navigation2 is searched before main_view_pager2, which decides which ID is reported
      // if both are absent.
      id = R.id.main_navigation2;
      BottomNavigationView mainNavigation2 = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation2 == null) {
        break missingId;
      }

      id = R.id.main_view_pager2;
      ViewPager2 mainViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager2 == null) {
        break missingId;
      }

      // Runs only after both children were found. The cast requires the top view to be a
      // RelativeLayout.
      return new ActivityNewMainBinding((RelativeLayout) rootView, mainNavigation2, mainViewPager2);
    }
    // Resolves the numeric ID to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

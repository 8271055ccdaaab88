/*
 * Binds the item_home_bottom_nav layout, a LinearLayout root with one RecyclerView, and gives
 * callers that list as a field. Both inflate overloads end in bind, which looks the list up by id
 * and either builds the holder or throws naming the missing id. bind also works on a tree inflated
 * elsewhere.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemHomeBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerViewBottomNav;

  private ItemHomeBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecyclerViewBottomNav) {
    this.rootView = rootView;
    this.homeRecyclerViewBottomNav = homeRecyclerViewBottomNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the container while
    // still returning the item root itself, which bind casts.
    View root = inflater.inflate(R.layout.item_home_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomNavBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.home_recycler_view_bottom_nav;
      RecyclerView homeRecyclerViewBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerViewBottomNav == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemHomeBottomNavBinding((LinearLayout) rootView, homeRecyclerViewBottomNav);
    }
    // Only the RecyclerView lookup can reach here, so id always holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

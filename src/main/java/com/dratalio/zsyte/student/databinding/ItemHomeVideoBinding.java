/*
 * Binds the item_home_video layout, a LinearLayout root with a RecyclerView and a LinearLayout
 * title row. inflate builds the tree, and bind fetches both children, list first and then title,
 * before building the holder. bind throws with the resource name of whichever child is missing
 * first.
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

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerViewVideos;

  @NonNull
  public final LinearLayout llHomeVideosTitle;

  private ItemHomeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecyclerViewVideos, @NonNull LinearLayout llHomeVideosTitle) {
    this.rootView = rootView;
    this.homeRecyclerViewVideos = homeRecyclerViewVideos;
    this.llHomeVideosTitle = llHomeVideosTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params. bind then needs the returned root, which is why the
    // inflater's attach flag is false.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.home_recycler_view_videos;
      RecyclerView homeRecyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerViewVideos == null) {
        break missingId;
      }

      // If both children were missing, only the list's id would be reported, since the list check
      // runs first.
      id = R.id.ll_home_videos_title;
      LinearLayout llHomeVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHomeVideosTitle == null) {
        break missingId;
      }

      return new ItemHomeVideoBinding((LinearLayout) rootView, homeRecyclerViewVideos,
          llHomeVideosTitle);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_intellect_work_detail layout, whose root is itself a RecyclerView with no
 * required children, so bind needs no id lookups. The same root object is stored twice: as the
 * private root and as the public recycler field.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ItemIntellectWorkDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView intellectWorkDetailRecyclerView;

  private ItemIntellectWorkDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView intellectWorkDetailRecyclerView) {
    this.rootView = rootView;
    this.intellectWorkDetailRecyclerView = intellectWorkDetailRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntellectWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntellectWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the returned view is the RecyclerView root.
    View root = inflater.inflate(R.layout.item_intellect_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntellectWorkDetailBinding bind(@NonNull View rootView) {
    // This explicit check means a null argument fails with the message "rootView" rather than at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object, so getRoot() and intellectWorkDetailRecyclerView are
    // interchangeable. A root of another type throws a ClassCastException.
    RecyclerView intellectWorkDetailRecyclerView = (RecyclerView) rootView;

    return new ItemIntellectWorkDetailBinding((RecyclerView) rootView,
        intellectWorkDetailRecyclerView);
  }
}

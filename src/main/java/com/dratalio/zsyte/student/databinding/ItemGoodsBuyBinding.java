/*
 * Wraps the item_goods_buy layout, whose LinearLayout root is its only bound view. No child is
 * looked up by ID, so bind succeeds for any LinearLayout, and only getRoot gives access to the
 * inflated tree.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGoodsBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGoodsBuyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBuyBinding bind(@NonNull View rootView) {
    // An explicit NullPointerException named rootView is thrown for null. The cast below throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGoodsBuyBinding((LinearLayout) rootView);
  }
}

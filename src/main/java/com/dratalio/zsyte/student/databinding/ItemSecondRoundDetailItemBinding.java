/*
 * Binds the item_second_round_detail_item layout, a LinearLayout root with one required child
 * found by id. inflate builds the view and delegates to bind, which returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemSecondRoundDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view under item_detail_web_view must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView itemDetailWebView;

  private ItemSecondRoundDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemDetailWebView) {
    this.rootView = rootView;
    this.itemDetailWebView = itemDetailWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondRoundDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondRoundDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself comes back for bind; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_second_round_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondRoundDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing child breaks out to the throw below with id still set; item_detail_web_view is the
    // only id checked here.
    missingId: {
      id = R.id.item_detail_web_view;
      AppCompatTextView itemDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailWebView == null) {
        break missingId;
      }

      return new ItemSecondRoundDetailItemBinding((LinearLayout) rootView, itemDetailWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

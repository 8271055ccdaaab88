/*
 * Binds the item_improve_bottom layout, which has a LinearLayoutCompat root and one required text
 * view. inflate builds the tree and passes it to bind, which finds the text view or throws.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemImproveBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemImproveBottomTv;

  /**
   * Only bind calls this, so itemImproveBottomTv is never null.
   */
  private ItemImproveBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemImproveBottomTv) {
    this.rootView = rootView;
    this.itemImproveBottomTv = itemImproveBottomTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImproveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImproveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflater returns the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_improve_bottom, parent, false);
    // When the flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImproveBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one lookup, an early exit can only leave id naming item_improve_bottom_tv.
    missingId: {
      id = R.id.item_improve_bottom_tv;
      AppCompatTextView itemImproveBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (itemImproveBottomTv == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a LinearLayoutCompat.
      return new ItemImproveBottomBinding((LinearLayoutCompat) rootView, itemImproveBottomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_user_multi_item layout, a FrameLayout holding an arrow image, a switch and a
 * title text view, and exposes each one as a final field. inflate builds the tree from the layout
 * and delegates to bind. bind looks up the three children in a fixed order and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserMultiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView userMultiArrow;

  @NonNull
  public final SwitchCompat userMultiSwitch;

  @NonNull
  public final AppCompatTextView userMultiTitle;

  private ItemUserMultiItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView userMultiArrow, @NonNull SwitchCompat userMultiSwitch,
      @NonNull AppCompatTextView userMultiTitle) {
    this.rootView = rootView;
    this.userMultiArrow = userMultiArrow;
    this.userMultiSwitch = userMultiSwitch;
    this.userMultiTitle = userMultiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards and
    // only when asked. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_user_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMultiItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with the arrow present but the switch absent, id holds R.id.user_multi_switch when
    // the block is left, and the title lookup never runs.
    missingId: {
      id = R.id.user_multi_arrow;
      AppCompatImageView userMultiArrow = ViewBindings.findChildViewById(rootView, id);
      if (userMultiArrow == null) {
        break missingId;
      }

      id = R.id.user_multi_switch;
      SwitchCompat userMultiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userMultiSwitch == null) {
        break missingId;
      }

      id = R.id.user_multi_title;
      AppCompatTextView userMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (userMultiTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemUserMultiItemBinding((FrameLayout) rootView, userMultiArrow, userMultiSwitch,
          userMultiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

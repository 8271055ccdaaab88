/*
 * Binds the item_screen_tag layout, whose root AppCompatTextView is the only view exposed, so
 * tvItemScreenTag and getRoot() return the same object. inflate creates the view and passes it to
 * bind, which casts it without any id lookup.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ItemScreenTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemScreenTag;

  private ItemScreenTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemScreenTag) {
    this.rootView = rootView;
    this.tvItemScreenTag = tvItemScreenTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tag view itself, not parent, comes back; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_screen_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenTagBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check; a non-null view of the wrong type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvItemScreenTag = (AppCompatTextView) rootView;

    return new ItemScreenTagBinding((AppCompatTextView) rootView, tvItemScreenTag);
  }
}

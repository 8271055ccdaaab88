/*
 * Binds the item_intellectwork_bottom layout, which exposes no child views, so the binding holds
 * only its root, typed as a plain View. inflate builds the tree and bind wraps it.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ItemIntellectworkBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Any View is accepted, since there is no cast or lookup.
   */
  private ItemIntellectworkBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntellectworkBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntellectworkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so the inflater returns the layout root.
    View root = inflater.inflate(R.layout.item_intellectwork_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntellectworkBottomBinding bind(@NonNull View rootView) {
    // A null argument is the only failure bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIntellectworkBottomBinding(rootView);
  }
}

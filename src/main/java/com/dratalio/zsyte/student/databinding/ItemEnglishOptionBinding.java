/*
 * Wraps the item_english_option layout, whose root is itself an AppCompatTextView, so bind does no
 * child lookups. It casts the root and stores it in both rootView and tvItemEnglishOption, which
 * therefore refer to the same view object.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEnglishOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemEnglishOption;

  private ItemEnglishOptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemEnglishOption) {
    this.rootView = rootView;
    this.tvItemEnglishOption = tvItemEnglishOption;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_english_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishOptionBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named rootView even though the parameter is
    // marked non-null. A root of any other type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvItemEnglishOption = (AppCompatTextView) rootView;

    return new ItemEnglishOptionBinding((AppCompatTextView) rootView, tvItemEnglishOption);
  }
}

/*
 * Wraps the layout_magic_indicator layout, whose root is itself a MagicIndicator, in a
 * ViewBinding. The inflate overloads build the view tree and pass its root to bind, which casts it
 * and stores it as both the root and the magicIndicator field, so the two fields hold the same
 * object.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMagicIndicatorBinding implements ViewBinding {
  @NonNull
  private final MagicIndicator rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  private LayoutMagicIndicatorBinding(@NonNull MagicIndicator rootView,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public MagicIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. Attaching is done
    // separately below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_magic_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MagicIndicator magicIndicator = (MagicIndicator) rootView;

    return new LayoutMagicIndicatorBinding((MagicIndicator) rootView, magicIndicator);
  }
}

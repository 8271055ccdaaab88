/*
 * Binds the fragment_test_live_math_practice layout, whose binding holds only its LinearLayout
 * root. inflate builds the tree and passes the root to bind, which does no id lookups and only
 * casts it.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class FragmentTestLiveMathPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTestLiveMathPracticeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestLiveMathPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestLiveMathPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_test_live_math_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestLiveMathPracticeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId path; a null root is rejected here, and a root
    // of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTestLiveMathPracticeBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the fragment_stage_basket_tab_child layout, a ConstraintLayout root holding one
 * RecyclerView. inflate builds the tree and passes the root to bind, which looks the list up by id
 * and either returns a binding or throws a NullPointerException naming the id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentStageBasketTabChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView basketChildRv;

  private FragmentStageBasketTabChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView basketChildRv) {
    this.rootView = rootView;
    this.basketChildRv = basketChildRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStageBasketTabChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStageBasketTabChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stage_basket_tab_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStageBasketTabChildBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block gives a single error path; id holds
    // R.id.basketChildRv when the break is taken.
    missingId: {
      id = R.id.basketChildRv;
      RecyclerView basketChildRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (basketChildRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStageBasketTabChildBinding((ConstraintLayout) rootView, basketChildRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_stage_percentage layout, whose root is a CardView holding one
 * RecyclerView. Either inflate overload inflates the layout and calls bind. bind finds
 * popup_stage_percentage_rv under the root and returns the binding, or throws a
 * NullPointerException with that id's resource name if it is absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class PopupStagePercentageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView popupStagePercentageRv;

  private PopupStagePercentageBinding(@NonNull CardView rootView,
      @NonNull RecyclerView popupStagePercentageRv) {
    this.rootView = rootView;
    this.popupStagePercentageRv = popupStagePercentageRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStagePercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStagePercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_stage_percentage, parent, false);
    // Attaching is a separate step after inflation, so the inflated root, not the parent, is what
    // bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStagePercentageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the throw below can report it by name.
      id = R.id.popup_stage_percentage_rv;
      RecyclerView popupStagePercentageRv =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (popupStagePercentageRv == null) {
        break missingId;
      }

      // The root is cast to CardView only after the list was found.
      return new PopupStagePercentageBinding((CardView) rootView, popupStagePercentageRv);
    }
    // This is reached only when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

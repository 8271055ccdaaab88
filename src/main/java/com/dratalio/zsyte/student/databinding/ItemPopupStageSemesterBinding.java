/*
 * Binds the item_popup_stage_semester layout, a LinearLayoutCompat root holding one required
 * AppCompatTextView found by id. inflate builds the layout and delegates to bind, which either
 * returns a binding with both views or throws naming the missing id.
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

public final class ItemPopupStageSemesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemPopupStageSemesterTv;

  private ItemPopupStageSemesterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemPopupStageSemesterTv) {
    this.rootView = rootView;
    this.itemPopupStageSemesterTv = itemPopupStageSemesterTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupStageSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupStageSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent, which bind needs
    // to cast; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_popup_stage_semester, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupStageSemesterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id still set to the view that was not found.
    missingId: {
      id = R.id.item_popup_stage_semester_tv;
      AppCompatTextView itemPopupStageSemesterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupStageSemesterTv == null) {
        break missingId;
      }

      return new ItemPopupStageSemesterBinding((LinearLayoutCompat) rootView,
          itemPopupStageSemesterTv);
    }
    // Turns the numeric id into its full resource name, such as
    // com.dratalio.zsyte.student:id/item_popup_stage_semester_tv, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_stage_semester layout, a LinearLayoutCompat root holding one
 * RecyclerView. Both inflate overloads pass the new root to bind. bind looks up
 * popup_stage_semester_rv and either returns a binding holding it or throws a NullPointerException
 * naming that id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class PopupStageSemesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView popupStageSemesterRv;

  private PopupStageSemesterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView popupStageSemesterRv) {
    this.rootView = rootView;
    this.popupStageSemesterRv = popupStageSemesterRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStageSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStageSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_stage_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStageSemesterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so a null result leaves it naming this list for the
      // exception.
      id = R.id.popup_stage_semester_rv;
      RecyclerView popupStageSemesterRv =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (popupStageSemesterRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type fails the cast
      // here.
      return new PopupStageSemesterBinding((LinearLayoutCompat) rootView, popupStageSemesterRv);
    }
    // getResourceName turns the int id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

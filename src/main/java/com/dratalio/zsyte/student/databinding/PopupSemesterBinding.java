/*
 * Gives typed access to the popup_semester layout, a FrameLayout root holding one RecyclerView.
 * bind takes the root itself as llLayoutPopupKnowHowRoot and looks up recycler_view_semester among
 * its children. It throws a NullPointerException naming that id if the list is absent, and both
 * inflate overloads go through bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class PopupSemesterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field holds the same object as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout llLayoutPopupKnowHowRoot;

  @NonNull
  public final RecyclerView recyclerViewSemester;

  private PopupSemesterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llLayoutPopupKnowHowRoot, @NonNull RecyclerView recyclerViewSemester) {
    this.rootView = rootView;
    this.llLayoutPopupKnowHowRoot = llLayoutPopupKnowHowRoot;
    this.recyclerViewSemester = recyclerViewSemester;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root happens before the lookup, so a root of another type fails with
   * ClassCastException even when the list is present.
   */
  @NonNull
  public static PopupSemesterBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as llLayoutPopupKnowHowRoot.
    FrameLayout llLayoutPopupKnowHowRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup, so the throw below can only name recycler_view_semester.
      id = R.id.recycler_view_semester;
      RecyclerView recyclerViewSemester =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSemester == null) {
        break missingId;
      }

      // The root is passed both as the binding's root and as llLayoutPopupKnowHowRoot; both fields
      // then point at one view.
      return new PopupSemesterBinding((FrameLayout) rootView, llLayoutPopupKnowHowRoot,
          recyclerViewSemester);
    }
    // The int id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_know_how layout, whose FrameLayout root holds two RecyclerViews.
 * bind exposes the root twice: as rootView and as llLayoutPopupKnowHowRoot. It then looks up the
 * book-module list and the grade list in that order. It throws a NullPointerException naming the
 * first one missing, and both inflate overloads go through the same check.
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

public final class PopupKnowHowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field refers to the same object as rootView; bind sets it from the root, not by looking
   * up an id.
   */
  @NonNull
  public final FrameLayout llLayoutPopupKnowHowRoot;

  @NonNull
  public final RecyclerView recyclerViewBookModule;

  @NonNull
  public final RecyclerView recyclerViewGrade;

  private PopupKnowHowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llLayoutPopupKnowHowRoot, @NonNull RecyclerView recyclerViewBookModule,
      @NonNull RecyclerView recyclerViewGrade) {
    this.rootView = rootView;
    this.llLayoutPopupKnowHowRoot = llLayoutPopupKnowHowRoot;
    this.recyclerViewBookModule = recyclerViewBookModule;
    this.recyclerViewGrade = recyclerViewGrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKnowHowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKnowHowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_know_how, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is taken by cast rather than by lookup because findChildViewById searches the root's
   * children, not the root itself. A root that is not a FrameLayout fails with ClassCastException
   * before any child is checked.
   */
  @NonNull
  public static PopupKnowHowBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as llLayoutPopupKnowHowRoot.
    FrameLayout llLayoutPopupKnowHowRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // This id is set before the lookup so that, if the view is absent, the throw below names
      // recycler_view_book_module.
      id = R.id.recycler_view_book_module;
      RecyclerView recyclerViewBookModule =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookModule == null) {
        break missingId;
      }

      // This is reached only after the book-module list was found, so if both lists are missing
      // the message names the first.
      id = R.id.recycler_view_grade;
      RecyclerView recyclerViewGrade = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrade == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as the named
      // root field.
      return new PopupKnowHowBinding((FrameLayout) rootView, llLayoutPopupKnowHowRoot,
          recyclerViewBookModule, recyclerViewGrade);
    }
    // This is reached only by a break, with id naming the list that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

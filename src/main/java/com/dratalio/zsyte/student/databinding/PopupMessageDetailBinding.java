/*
 * Gives typed access to the popup_message_detail layout, a BLLinearLayout root with three required
 * text views for cancel, content and title. Both inflate overloads end in bind, which finds the
 * three views in that order. It either returns a binding holding all three or throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dratalio.zsyte.student.R;

public final class PopupMessageDetailBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageDetailCancel;

  @NonNull
  public final AppCompatTextView messageDetailContent;

  @NonNull
  public final AppCompatTextView messageDetailTitle;

  private PopupMessageDetailBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView messageDetailCancel,
      @NonNull AppCompatTextView messageDetailContent,
      @NonNull AppCompatTextView messageDetailTitle) {
    this.rootView = rootView;
    this.messageDetailCancel = messageDetailCancel;
    this.messageDetailContent = messageDetailContent;
    this.messageDetailTitle = messageDetailTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the explicit addView below attaches it when
    // asked, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.popup_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the three checks jumps past the return to the throw, with id left at the
    // failed lookup.
    missingId: {
      // The ids in this layout are camel case (messageDetailCancel and so on) and must match the
      // layout's id names exactly.
      id = R.id.messageDetailCancel;
      AppCompatTextView messageDetailCancel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetailCancel == null) {
        break missingId;
      }

      id = R.id.messageDetailContent;
      AppCompatTextView messageDetailContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContent == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when cancel and content were both found.
      id = R.id.messageDetailTitle;
      AppCompatTextView messageDetailTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDetailTitle == null) {
        break missingId;
      }

      // The cast to BLLinearLayout runs only after every child check passed.
      return new PopupMessageDetailBinding((BLLinearLayout) rootView, messageDetailCancel,
          messageDetailContent, messageDetailTitle);
    }
    // For example, a layout lacking only messageDetailContent throws with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

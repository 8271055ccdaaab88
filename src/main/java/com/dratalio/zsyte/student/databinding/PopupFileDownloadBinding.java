/*
 * Gives typed access to the popup_file_download layout, a BLConstraintLayout root with four text
 * views, a ProgressBar and one more view held only as a plain View. Both inflate overloads pass
 * the new root to bind, which looks up the seven children in declaration order. If one is absent,
 * bind throws a NullPointerException naming the first one missing. It builds the binding only when
 * all seven are found, so no field of a returned instance is null.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.dratalio.zsyte.student.R;

public final class PopupFileDownloadBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView popupDownloadCancel;

  @NonNull
  public final TextView popupDownloadLook;

  @NonNull
  public final ProgressBar popupDownloadProgress;

  @NonNull
  public final TextView popupDownloadProgressText;

  @NonNull
  public final TextView popupDownloadTip;

  @NonNull
  public final TextView popupSmallLook;

  /**
   * This field is typed as View, not TextView, so callers get only the View API from it unless
   * they cast.
   */
  @NonNull
  public final View textView11;

  private PopupFileDownloadBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView popupDownloadCancel, @NonNull TextView popupDownloadLook,
      @NonNull ProgressBar popupDownloadProgress, @NonNull TextView popupDownloadProgressText,
      @NonNull TextView popupDownloadTip, @NonNull TextView popupSmallLook,
      @NonNull View textView11) {
    this.rootView = rootView;
    this.popupDownloadCancel = popupDownloadCancel;
    this.popupDownloadLook = popupDownloadLook;
    this.popupDownloadProgress = popupDownloadProgress;
    this.popupDownloadProgressText = popupDownloadProgressText;
    this.popupDownloadTip = popupDownloadTip;
    this.popupSmallLook = popupSmallLook;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach. That way root is always
    // the layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.popup_file_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFileDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up under the root and breaks out on null. All seven checks
    // behave the same, and the first failure decides the message.
    missingId: {
      id = R.id.popup_download_cancel;
      TextView popupDownloadCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadCancel == null) {
        break missingId;
      }

      id = R.id.popup_download_look;
      TextView popupDownloadLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadLook == null) {
        break missingId;
      }

      // popup_download_progress and popup_download_progress_text are separate ids; the bar is cast
      // to ProgressBar and the label to TextView.
      id = R.id.popup_download_progress;
      ProgressBar popupDownloadProgress =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadProgress == null) {
        break missingId;
      }

      id = R.id.popup_download_progress_text;
      TextView popupDownloadProgressText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadProgressText == null) {
        break missingId;
      }

      id = R.id.popup_download_tip;
      TextView popupDownloadTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadTip == null) {
        break missingId;
      }

      id = R.id.popup_small_look;
      TextView popupSmallLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupSmallLook == null) {
        break missingId;
      }

      id = R.id.textView11;
      // There is no cast here, so any view class under this id is accepted; only its absence
      // fails.
      View textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The root cast to BLConstraintLayout happens only after all lookups pass, so a missing
      // child is reported before a wrong root type would be.
      return new PopupFileDownloadBinding((BLConstraintLayout) rootView, popupDownloadCancel,
          popupDownloadLook, popupDownloadProgress, popupDownloadProgressText, popupDownloadTip,
          popupSmallLook, textView11);
    }
    // For example, if only popup_small_look is missing, the first five checks pass, id becomes
    // popup_small_look, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

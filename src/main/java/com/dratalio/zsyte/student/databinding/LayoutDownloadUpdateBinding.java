/*
 * Binds the views of the layout_download_update layout. inflate builds the layout and hands its
 * root to bind. bind looks up four required child views by id and wraps them, with the root, in a
 * holder of final fields. Callers read the public fields and getRoot. There is no static state,
 * and bind can also be called on a view tree that was inflated elsewhere.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class LayoutDownloadUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView popupDownloadCancel;

  @NonNull
  public final LinearLayoutCompat popupDownloadDelete;

  @NonNull
  public final AppCompatTextView popupDownloadFileName;

  @NonNull
  public final LinearLayoutCompat popupDownloadShare;

  private LayoutDownloadUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView popupDownloadCancel, @NonNull LinearLayoutCompat popupDownloadDelete,
      @NonNull AppCompatTextView popupDownloadFileName,
      @NonNull LinearLayoutCompat popupDownloadShare) {
    this.rootView = rootView;
    this.popupDownloadCancel = popupDownloadCancel;
    this.popupDownloadDelete = popupDownloadDelete;
    this.popupDownloadFileName = popupDownloadFileName;
    this.popupDownloadShare = popupDownloadShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, so bind always
    // receives the view it expects, while parent is still used to build layout params. Attaching
    // is then done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_download_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadUpdateBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.popupDownloadCancel;
      // findChildViewById searches only the views beneath rootView and returns null when none has
      // the id.
      TextView popupDownloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadCancel == null) {
        break missingId;
      }

      id = R.id.popupDownloadDelete;
      LinearLayoutCompat popupDownloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadDelete == null) {
        break missingId;
      }

      id = R.id.popupDownloadFileName;
      AppCompatTextView popupDownloadFileName = ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadFileName == null) {
        break missingId;
      }

      id = R.id.popupDownloadShare;
      LinearLayoutCompat popupDownloadShare = ViewBindings.findChildViewById(rootView, id);
      if (popupDownloadShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new LayoutDownloadUpdateBinding((LinearLayoutCompat) rootView, popupDownloadCancel,
          popupDownloadDelete, popupDownloadFileName, popupDownloadShare);
    }
    // id still holds the last id tried. So if popupDownloadDelete is missing, the message ends
    // with the resource name of that id, such as <package>:id/popupDownloadDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

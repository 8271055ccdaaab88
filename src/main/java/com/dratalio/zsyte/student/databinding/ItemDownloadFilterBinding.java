/*
 * Binds item_download_filter, a LinearLayoutCompat root with one TextView. inflate creates the
 * tree and delegates to bind, which finds the TextView by ID and builds the binding, or throws
 * naming the ID when it is absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class ItemDownloadFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemDownloadFilterName;

  private ItemDownloadFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemDownloadFilterName) {
    this.rootView = rootView;
    this.itemDownloadFilterName = itemDownloadFilterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root is returned; with attachToParent true it is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_download_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadFilterBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_download_filter_name;
      // Null here means no view beneath the root has this ID, so control breaks out to the
      // exception.
      TextView itemDownloadFilterName = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadFilterName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; a root of any other class fails this cast.
      return new ItemDownloadFilterBinding((LinearLayoutCompat) rootView, itemDownloadFilterName);
    }
    // There is only one lookup, so a failure here always reports item_download_filter_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

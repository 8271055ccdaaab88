/*
 * Gives typed access to the popup_download_progress layout: a RelativeLayout root with two text
 * views and a ProgressBar, all required. bind looks them up in a fixed order (button text,
 * progress bar, title) and stops at the first absent one, throwing with its resource name.
 * Otherwise it passes the three views and the root to the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class PopupDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDownloadProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDownloadTitle;

  private PopupDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnDownloadProgress, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvDownloadTitle) {
    this.rootView = rootView;
    this.btnDownloadProgress = btnDownloadProgress;
    this.progressBar = progressBar;
    this.tvDownloadTitle = tvDownloadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and attached separately when requested. This way
    // bind receives the layout's own root, since attaching during inflate would make the inflater
    // return the parent instead.
    View root = inflater.inflate(R.layout.popup_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null ends the search, so views after a missing
      // one are never looked up.
      id = R.id.btn_download_progress;
      AppCompatTextView btnDownloadProgress =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadProgress == null) {
        break missingId;
      }

      // The id resource here is progressBar in camel case, unlike the snake-case ids around it, so
      // the layout's id must match it exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      AppCompatTextView tvDownloadTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded.
      return new PopupDownloadProgressBinding((RelativeLayout) rootView, btnDownloadProgress,
          progressBar, tvDownloadTitle);
    }
    // For example, a layout missing only tv_download_title passes the first two checks and throws
    // with the resource name of tv_download_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

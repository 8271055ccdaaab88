/*
 * Binds the dialog_download_paper layout, a RelativeLayout holding a progress text view, a
 * ProgressBar and a title view, to typed fields. Inflation and binding are split: inflate produces
 * the view tree and bind resolves the three children by id, so bind can also be used on a view
 * that was inflated elsewhere. A missing child makes bind throw instead of returning a half-filled
 * binding.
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

public final class DialogDownloadPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDownloadProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDownloadTitle;

  private DialogDownloadPaperBinding(@NonNull RelativeLayout rootView,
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
  public static DialogDownloadPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that the returned view is the layout root
    // itself; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_download_paper, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_download_progress, progress_bar, tv_download_title; the first
    // one that returns null jumps past the return with id still set to that view's id.
    missingId: {
      id = R.id.btn_download_progress;
      AppCompatTextView btnDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      AppCompatTextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogDownloadPaperBinding((RelativeLayout) rootView, btnDownloadProgress,
          progressBar, tvDownloadTitle);
    }
    // Converts the failing id into its resource name so the error shows which view the layout
    // lacks, e.g. an entry name of progress_bar when only the ProgressBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

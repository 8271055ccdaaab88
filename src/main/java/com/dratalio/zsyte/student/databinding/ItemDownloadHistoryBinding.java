/*
 * Holds typed references to the views of the item_download_history layout: a ConstraintLayout root
 * with a file name text, size and tip texts, a file type image and a more image. Both inflate
 * overloads end in bind, which finds each child by ID once and throws if one is absent, so every
 * built instance has all five fields set. getRoot hands back the root for placing in a container.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratalio.zsyte.student.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDownloadHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDownloadFileName;

  @NonNull
  public final TextView itemDownloadFileSize;

  @NonNull
  public final TextView itemDownloadFileTip;

  @NonNull
  public final AppCompatImageView itemDownloadFileType;

  @NonNull
  public final AppCompatImageView itemDownloadMore;

  private ItemDownloadHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDownloadFileName, @NonNull TextView itemDownloadFileSize,
      @NonNull TextView itemDownloadFileTip, @NonNull AppCompatImageView itemDownloadFileType,
      @NonNull AppCompatImageView itemDownloadMore) {
    this.rootView = rootView;
    this.itemDownloadFileName = itemDownloadFileName;
    this.itemDownloadFileSize = itemDownloadFileSize;
    this.itemDownloadFileTip = itemDownloadFileTip;
    this.itemDownloadFileType = itemDownloadFileType;
    this.itemDownloadMore = itemDownloadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_download_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error can name the missing view.
    int id;
    // A break from this labeled block skips the constructor and falls to the throw, with id still
    // holding the failed lookup. Lookups run in the order shown, so if the size and tip views are
    // both absent, the size ID is the one reported.
    missingId: {
      id = R.id.item_download_file_name;
      AppCompatTextView itemDownloadFileName = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadFileName == null) {
        break missingId;
      }

      id = R.id.item_download_file_size;
      TextView itemDownloadFileSize = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadFileSize == null) {
        break missingId;
      }

      id = R.id.item_download_file_tip;
      TextView itemDownloadFileTip = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadFileTip == null) {
        break missingId;
      }

      id = R.id.item_download_file_type;
      AppCompatImageView itemDownloadFileType = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadFileType == null) {
        break missingId;
      }

      id = R.id.item_download_more;
      AppCompatImageView itemDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemDownloadHistoryBinding((ConstraintLayout) rootView, itemDownloadFileName,
          itemDownloadFileSize, itemDownloadFileTip, itemDownloadFileType, itemDownloadMore);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing tip view
    // gives a message ending in id/item_download_file_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

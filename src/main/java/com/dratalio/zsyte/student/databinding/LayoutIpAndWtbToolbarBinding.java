/*
 * Binds the layout_ip_and_wtb_toolbar layout. inflate builds it and passes the root to bind, which
 * finds the end image view and the end text view by id and stores them with the LinearLayout root.
 * If either view is missing, bind throws instead of returning a partly filled holder.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class LayoutIpAndWtbToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivToolbarEndScreen;

  @NonNull
  public final AppCompatTextView tvToolbarEndGrasp;

  private LayoutIpAndWtbToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivToolbarEndScreen,
      @NonNull AppCompatTextView tvToolbarEndGrasp) {
    this.rootView = rootView;
    this.ivToolbarEndScreen = ivToolbarEndScreen;
    this.tvToolbarEndGrasp = tvToolbarEndGrasp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIpAndWtbToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIpAndWtbToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching afterwards by hand needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_ip_and_wtb_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIpAndWtbToolbarBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.ivToolbarEndScreen;
      // findChildViewById searches beneath rootView and returns null when no view has the id. A
      // view that has the id but is of a different class throws ClassCastException at this
      // assignment.
      AppCompatImageView ivToolbarEndScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarEndScreen == null) {
        break missingId;
      }

      id = R.id.tvToolbarEndGrasp;
      AppCompatTextView tvToolbarEndGrasp = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarEndGrasp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both children were already
      // found.
      return new LayoutIpAndWtbToolbarBinding((LinearLayout) rootView, ivToolbarEndScreen,
          tvToolbarEndGrasp);
    }
    // For example, if only tvToolbarEndGrasp is absent, id was last set to its id, and the message
    // names <package>:id/tvToolbarEndGrasp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

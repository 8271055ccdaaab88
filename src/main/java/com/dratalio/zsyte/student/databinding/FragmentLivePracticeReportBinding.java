/*
 * Binds fragment_live_practice_report, a FrameLayout root that holds one CustomWebView. inflate
 * creates the tree detached and optionally adds it to parent before binding. bind resolves the
 * single web view by id and throws NullPointerException naming that id if it is absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class FragmentLivePracticeReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomWebView webViewLivePracticeReport;

  private FragmentLivePracticeReportBinding(@NonNull FrameLayout rootView,
      @NonNull CustomWebView webViewLivePracticeReport) {
    this.rootView = rootView;
    this.webViewLivePracticeReport = webViewLivePracticeReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePracticeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePracticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_practice_report, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePracticeReportBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // id is set before the lookup so that the exception path below can name the view.
      id = R.id.web_view_live_practice_report;
      CustomWebView webViewLivePracticeReport = ViewBindings.findChildViewById(rootView, id);
      if (webViewLivePracticeReport == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the web view is found, so a missing view is reported
      // before a wrong root type.
      return new FragmentLivePracticeReportBinding((FrameLayout) rootView, webViewLivePracticeReport);
    }
    // Builds the message from the resource name of web_view_live_practice_report, the only id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

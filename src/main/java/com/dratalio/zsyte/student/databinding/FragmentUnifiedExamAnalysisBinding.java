/*
 * Holds the single RecyclerView of the unified exam analysis layout along with its LinearLayout
 * root. inflate loads the layout and passes the root to bind, which looks up the list by ID and
 * either builds the binding or throws a NullPointerException naming the missing resource.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentUnifiedExamAnalysisBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView unifiedExamAnalysisRecyclerView;

  private FragmentUnifiedExamAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView unifiedExamAnalysisRecyclerView) {
    this.rootView = rootView;
    this.unifiedExamAnalysisRecyclerView = unifiedExamAnalysisRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnifiedExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnifiedExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added by hand, so root is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_unified_exam_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnifiedExamAnalysisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The one lookup breaks out of this block when it fails, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.unified_exam_analysis_recycler_view;
      RecyclerView unifiedExamAnalysisRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unifiedExamAnalysisRecyclerView == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found.
      return new FragmentUnifiedExamAnalysisBinding((LinearLayout) rootView,
          unifiedExamAnalysisRecyclerView);
    }
    // Since only one ID is looked up, the message always ends in
    // id/unified_exam_analysis_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

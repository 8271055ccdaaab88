/*
 * Binds the fragment_paper_single_subject_new layout, whose two children are themselves wrapped by
 * other binding classes. bind finds each child view by ID, then passes it to
 * LayoutMagicIndicatorBinding.bind or LayoutViewPagerBinding.bind. The resulting nested bindings,
 * not raw views, are stored in the fields. A missing child ID ends the labelled block and throws a
 * NullPointerException naming it. Any exception from a nested bind passes up through this method
 * unchanged.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class FragmentPaperSingleSubjectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under R.id.single_subject_indicator. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutMagicIndicatorBinding singleSubjectIndicator;

  @NonNull
  public final LayoutViewPagerBinding singleSubjectViewPager;

  private FragmentPaperSingleSubjectNewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMagicIndicatorBinding singleSubjectIndicator,
      @NonNull LayoutViewPagerBinding singleSubjectViewPager) {
    this.rootView = rootView;
    this.singleSubjectIndicator = singleSubjectIndicator;
    this.singleSubjectViewPager = singleSubjectViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperSingleSubjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperSingleSubjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result stays the LinearLayout root. Attaching by hand
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paper_single_subject_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperSingleSubjectNewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the error path after the block.
    int id;
    missingId: {
      id = R.id.single_subject_indicator;
      // Looked up as a plain View because the nested binding, not this class, decides its concrete
      // type.
      View singleSubjectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (singleSubjectIndicator == null) {
        break missingId;
      }
      // The indicator's nested bind runs before the pager is looked up. If the pager is missing,
      // that work has already been done when the exception is thrown.
      LayoutMagicIndicatorBinding binding_singleSubjectIndicator = LayoutMagicIndicatorBinding.bind(singleSubjectIndicator);

      id = R.id.single_subject_view_pager;
      View singleSubjectViewPager = ViewBindings.findChildViewById(rootView, id);
      if (singleSubjectViewPager == null) {
        break missingId;
      }
      // Runs only after the pager view was found, so LayoutViewPagerBinding.bind never receives
      // null from this method.
      LayoutViewPagerBinding binding_singleSubjectViewPager = LayoutViewPagerBinding.bind(singleSubjectViewPager);

      // Both nested bindings exist at this point, and the root must be a LinearLayout for the cast
      // to succeed.
      return new FragmentPaperSingleSubjectNewBinding((LinearLayout) rootView,
          binding_singleSubjectIndicator, binding_singleSubjectViewPager);
    }
    // The last ID tried is the one that was not found. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_single_subject_analysis_new layout, whose root is a SmartRefreshLayout, to
 * typed fields. inflate builds the view tree and hands the root to bind, which finds five required
 * children by id in field order and throws a NullPointerException naming the first one absent. The
 * analysisIndicator child is an included layout, so it is wrapped in its own
 * LayoutMagicIndicatorBinding rather than stored as a bare view. The root is exposed twice,
 * through getRoot and through listSmartRefreshLayout.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;

public final class FragmentSingleSubjectAnalysisNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Nested binding for the included indicator layout; its views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutMagicIndicatorBinding analysisIndicator;

  @NonNull
  public final AppCompatTextView analysisLoseScore;

  @NonNull
  public final ViewPager2 analysisViewPager2;

  @NonNull
  public final AppCompatTextView examDate;

  @NonNull
  public final AppCompatTextView gradeExamName;

  /**
   * Same object as rootView, so refresh settings made through this field and through getRoot apply
   * to one view.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefreshLayout;

  private FragmentSingleSubjectAnalysisNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutMagicIndicatorBinding analysisIndicator,
      @NonNull AppCompatTextView analysisLoseScore, @NonNull ViewPager2 analysisViewPager2,
      @NonNull AppCompatTextView examDate, @NonNull AppCompatTextView gradeExamName,
      @NonNull SmartRefreshLayout listSmartRefreshLayout) {
    this.rootView = rootView;
    this.analysisIndicator = analysisIndicator;
    this.analysisLoseScore = analysisLoseScore;
    this.analysisViewPager2 = analysisViewPager2;
    this.examDate = examDate;
    this.gradeExamName = gradeExamName;
    this.listSmartRefreshLayout = listSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSubjectAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSubjectAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true it is added afterward,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_subject_analysis_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSubjectAnalysisNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analysisIndicator;
      View analysisIndicator = ViewBindings.findChildViewById(rootView, id);
      if (analysisIndicator == null) {
        break missingId;
      }
      // Runs only after the included root was found; any checks on views inside it belong to
      // LayoutMagicIndicatorBinding.bind, not to this method's missingId path.
      LayoutMagicIndicatorBinding analysisIndicatorBinding = LayoutMagicIndicatorBinding.bind(analysisIndicator);

      id = R.id.analysisLoseScore;
      AppCompatTextView analysisLoseScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (analysisLoseScore == null) {
        break missingId;
      }

      id = R.id.analysisViewPager2;
      ViewPager2 analysisViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (analysisViewPager2 == null) {
        break missingId;
      }

      id = R.id.examDate;
      AppCompatTextView examDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (examDate == null) {
        break missingId;
      }

      id = R.id.gradeExamName;
      AppCompatTextView gradeExamName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeExamName == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself; the cast throws
      // ClassCastException if the layout's root has another type.
      SmartRefreshLayout listSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSingleSubjectAnalysisNewBinding((SmartRefreshLayout) rootView,
          analysisIndicatorBinding, analysisLoseScore, analysisViewPager2, examDate,
          gradeExamName, listSmartRefreshLayout);
    }
    // Example: if examDate is absent, the earlier lookups succeed, id holds R.id.examDate, and the
    // message names a resource of the form package:id/examDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

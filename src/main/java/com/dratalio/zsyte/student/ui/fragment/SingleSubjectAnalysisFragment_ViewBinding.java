/*
 * Binds the six views of SingleSubjectAnalysisFragment and sends clicks on the lose-score area to
 * its onViewClick through a debouncing listener. The clicked view is also kept in the binding, so
 * that unbind can detach its listener after nulling the fragment's fields. A second unbind throws.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SingleSubjectAnalysisFragment_ViewBinding implements Unbinder {
  private SingleSubjectAnalysisFragment target;

  /**
   * This is held apart from target.analysisLoseScore because unbind nulls that field before it
   * removes the click listener.
   */
  private View analysisLoseScoreView;

  public SingleSubjectAnalysisFragment_ViewBinding(final SingleSubjectAnalysisFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvGradeExam = Utils.findRequiredViewAsType(source, R.id.tv_grade_exam, "field 'tvGradeExam'", AppCompatTextView.class);
    target.tvNumTopic = Utils.findRequiredViewAsType(source, R.id.tv_num_topic, "field 'tvNumTopic'", AppCompatTextView.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // view found is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.analysis_lose_score, "field 'analysisLoseScore' and method 'onViewClick'");
    target.analysisLoseScore = Utils.castView(view, R.id.analysis_lose_score, "field 'analysisLoseScore'", FrameLayout.class);
    analysisLoseScoreView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap does not call onViewClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.analysisTabLayout = Utils.findRequiredViewAsType(source, R.id.analysis_tab_layout, "field 'analysisTabLayout'", TabLayout.class);
    target.analysisViewPager = Utils.findRequiredViewAsType(source, R.id.analysis_view_pager, "field 'analysisViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    SingleSubjectAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvGradeExam = null;
    target.tvNumTopic = null;
    target.analysisLoseScore = null;
    target.analysisTabLayout = null;
    target.analysisViewPager = null;

    analysisLoseScoreView.setOnClickListener(null);
    analysisLoseScoreView = null;
  }
}

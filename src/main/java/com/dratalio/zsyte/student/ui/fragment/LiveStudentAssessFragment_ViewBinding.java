/*
 * Connects LiveStudentAssessFragment to its inflated layout. The constructor finds the rating bar,
 * the score and count texts and the assess button, sends button clicks to onViewClick through a
 * debouncing listener, and copies the level array and the two format strings from resources.
 * unbind clears the view fields and the click listener, then calls the parent unbind.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.RefreshFragment_ViewBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveStudentAssessFragment_ViewBinding extends RefreshFragment_ViewBinding {
  private LiveStudentAssessFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnAssessView;

  public LiveStudentAssessFragment_ViewBinding(final LiveStudentAssessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", AppCompatTextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_assess, "field 'btnAssess' and method 'onViewClick'");
    target.btnAssess = Utils.castView(view, R.id.btn_assess, "field 'btnAssess'", FloatingActionButton.class);
    btnAssessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource values are copied into plain fields, and unbind leaves them set.
    target.assessArray = res.getStringArray(R.array.array_assess_level);
    target.countFormat = res.getString(R.string.fragment_live_assess_count_format);
    target.scoreFormat = res.getString(R.string.fragment_live_assess_score_format);
  }

  @Override
  public void unbind() {
    LiveStudentAssessFragment target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.tvScore = null;
    target.tvPeopleNum = null;
    target.btnAssess = null;

    btnAssessView.setOnClickListener(null);
    btnAssessView = null;

    super.unbind();
  }
}

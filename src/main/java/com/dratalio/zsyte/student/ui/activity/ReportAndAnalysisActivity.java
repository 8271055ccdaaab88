/*
 * Hosts two pages, the score report and the paper details for one exam, in a view pager that is
 * switched from two tabs in the toolbar. A caller opens it through start, which packs the exam id
 * and the wanted page into a bundle. initCreate reads that bundle, builds the toolbar tabs, gives
 * the exam id to the pager adapter and selects the first page. After that, tab clicks come back
 * through the OnToolbarTabListener callbacks and move the pager. The toolbar tab highlight and the
 * pager page both follow the same rule: a CURRENT_ITEM of 0 means the left tab and page 0, and
 * anything else means page 1.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import utils.AppUtils;
import com.alnevel.library.common.widget.CustomViewPager;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.listener.OnToolbarTabListener;
import com.dratalio.zsyte.student.ui.adapter.ReportAndAnalysisAdapter;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.ToolbarTabUtils;

/**
 * 测评报告 + 试卷分析
 */

public class ReportAndAnalysisActivity extends BaseActivity implements OnToolbarTabListener {

    public static final String EXAM_ID = "examId";
    public static final String CURRENT_ITEM = "currentItem";

    /**
     * Package-private rather than private, so ReportAndAnalysisActivity_ViewBinding in the same
     * package can assign it; it stays null until that binding runs.
     */
    @BindView(R.id.report_analysis_view_pager)
    CustomViewPager mViewPager;

    /**
     * Labels are read when the instance is created; index 0 is the left tab and page 0, index 1
     * the right tab and page 1.
     */
    private String[] tabValues = {AppUtils.getString(R.string.home_score_report), AppUtils.getString(R.string.home_paper_details)};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_analysis;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initCreate(@Nullable Bundle savedInstanceState) {
        // The bundle field is inherited from BaseActivity; without it there is no exam id, so no
        // tabs or pages are set up.
        if (bundle == null) return;

        // Only 0 selects the left tab; for example currentItem 5 gives false here and page 1
        // below, matching the right tab.
        initToolbarView(bundle.getInt(CURRENT_ITEM) == 0);
        mViewPager.setAdapter(new ReportAndAnalysisAdapter(getSupportFragmentManager(), bundle.getString(EXAM_ID)));
        mViewPager.setCurrentItem(bundle.getInt(CURRENT_ITEM) == 0 ? 0 : 1);
    }

    protected void initToolbarView(boolean isSelected) {
        // Clears the stock title so only the centered custom tab view shows.
        mToolbar.setTitle("");

        // Inflated with no parent, so the inflated view gets no layout params from its root; the
        // Toolbar params built below supply them when it is added.
        View toolbarView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.layout_toolbar, null);

        // The shared toolbar layout carries end-side controls that this page does not use, so both
        // are hidden.
        View toolbarFilter = toolbarView.findViewById(R.id.iv_toolbar_end_screen);
        toolbarFilter.setVisibility(View.GONE);

        View toolbarGrasp = toolbarView.findViewById(R.id.tv_toolbar_end_grasp);
        toolbarGrasp.setVisibility(View.GONE);

        // Passes this activity as the listener, which routes tab taps to onLeftTabViewClick and
        // onRightViewClick.
        ToolbarTabUtils.initToolbarTabView(toolbarView, tabValues, isSelected, this);

        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        mToolbar.addView(toolbarView, layoutParams);
    }

    @Override
    public void onLeftTabViewClick() {
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onRightViewClick() {
        mViewPager.setCurrentItem(1);
    }

    /**
     * currentItem 0 opens the score report; any other value opens the paper details.
     */
    public static void start(String examId, int currentItem) {
        Bundle bundle = new Bundle();
        bundle.putString(EXAM_ID, examId);
        bundle.putInt(CURRENT_ITEM, currentItem);
        AppUtils.startActivity(ReportAndAnalysisActivity.class, bundle);
    }

}

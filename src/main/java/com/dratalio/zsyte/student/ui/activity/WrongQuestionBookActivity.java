/*
 * Shows the wrong-question book as tabbed pages. Tab titles from a string array feed a pager
 * adapter, and the tab layout follows the pager.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

import app.report.WrongQuestionBookPagerAdapter;

/**
 * @Description 错题本
 */
public class WrongQuestionBookActivity extends BaseActivity {

    @BindView(R.id.wrong_tabLayout)
    TabLayout wrongTabLayout;
    @BindView(R.id.wrong_viewPaper)
    ViewPager wrongViewPaper;
    @BindArray(R.array.wrong_book_title)
    String[] titleArray;

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.ListMyWrong);
        // titleArray must already be bound here; asList wraps the array without copying it.
        List<String> titles = Arrays.asList(titleArray);

        WrongQuestionBookPagerAdapter adapter = new WrongQuestionBookPagerAdapter(getSupportFragmentManager(), titles);
        wrongViewPaper.setAdapter(adapter);
        wrongTabLayout.setupWithViewPager(wrongViewPaper);
        // The limit equals the adapter's page count, so with 3 pages each page keeps up to 3
        // neighbours alive and paging never destroys a page.
        wrongViewPaper.setOffscreenPageLimit(adapter.getCount());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_question_book;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}

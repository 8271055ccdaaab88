/*
 * Home screen that inflates fragment_test, loads nothing in lazyLoadData and shows a fixed toast
 * when its button is clicked.
 */
package com.dratalio.zsyte.student.ui.fragment;

import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.ToastUtils;

/**
 * 功能：首页
 */
public class NewHomeFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * The binding class attaches this to btn_test.
     */
    @OnClick
    public void onViewClicked() {
        ToastUtils.showToast("敬请期待");
    }
}

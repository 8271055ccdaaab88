/*
 * Adds a presenter to BaseActivity: a subclass supplies it through createPresenter, and it
 * observes this activity's lifecycle until onDestroy removes it and calls its onDestroy.
 */
package com.dratalio.zsyte.student.ui.base;

import android.os.Bundle;

import mvp.LifecyclePresenter;
import mvp.MvpView;

import utils.AppUtils;

/**
 * 描    述：MVPActivity基类
 *  用于构造MVP结构模式
 */
public abstract class MVPActivity<P extends LifecyclePresenter, ENTITY> extends BaseActivity implements MvpView<ENTITY> {
    protected P presenter;
    protected abstract P createPresenter();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after BaseActivity's set-up, so views are already bound when createPresenter
        // runs.
        presenter = createPresenter();
        if (!AppUtils.isNull(presenter)) {
            //使Presenter能自主管理自己的生命周期
            this.getLifecycle().addObserver(presenter);
        }
        // initView already ran inside BaseActivity.onCreate, before the presenter existed; this
        // call is the first one that sees the presenter.
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!AppUtils.isNull(presenter)) {
            this.getLifecycle().removeObserver(presenter);
        }
        // Runs after super.onDestroy, so the base cleanup, including request cancelling and
        // unbinding, has already happened.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}

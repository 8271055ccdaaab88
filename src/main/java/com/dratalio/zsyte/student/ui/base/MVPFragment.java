/*
 * Adds a presenter and ButterKnife binding to BaseFragment, tied to the fragment's view.
 * onCreateView binds views, then creates the presenter and adds it as an observer of the
 * fragment's lifecycle. onDestroyView destroys and removes the presenter and unbinds, and
 * onDestroy removes it once more in case only the fragment itself goes.
 */
package com.dratalio.zsyte.student.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import mvp.LifecyclePresenter;
import mvp.MvpView;

import utils.AppUtils;

/**
 * 描    述：MVPFragment基类
 */
public abstract class MVPFragment<P extends LifecyclePresenter, ENTITY> extends BaseFragment implements MvpView<ENTITY> {
    protected P presenter;
    protected abstract P createPresenter();
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the view from BaseFragment, so super runs first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made each time the view is created, so one returning from the back
        // stack gets a fresh one.
        presenter = createPresenter();
        if (!AppUtils.isNull(presenter)) {
            //使Presenter能自主管理自己的生命周期
            this.getLifecycle().addObserver(presenter);
        }
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears a loading state left by the destroyed view.
        hideLoadingView();
        // The presenter is told to destroy before it stops observing, so it cleans up while still
        // registered.
        if (presenter != null) {
            presenter.onDestroy();
            this.getLifecycle().removeObserver(presenter);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed from the lifecycle when the fragment itself is destroyed, as well as with its
        // view.
        if (!AppUtils.isNull(presenter)) {
            // Removing an observer that is not registered does nothing, so this second removal
            // after onDestroyView is harmless.
            this.getLifecycle().removeObserver(presenter);
        }
    }
}

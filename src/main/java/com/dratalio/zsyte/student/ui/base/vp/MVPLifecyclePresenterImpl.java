/*
 * Turns the host's lifecycle callbacks into a stream of Lifecycle events and drops the view
 * reference on destroy. Each callback pushes the matching event into a shared subject. Both
 * onHostStop and onStop push ON_STOP. No callback here pushes ON_RESUME. Both destroy methods null
 * the view, and only the one that takes an owner also pushes ON_DESTROY.
 */
package com.dratalio.zsyte.student.ui.base.vp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import mvp.LifecyclePresenter;
import mvp.MvpView;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public abstract class MVPLifecyclePresenterImpl<V extends MvpView> implements LifecyclePresenter {
    private V view;
    /**
     * Being a BehaviorSubject, a new subscriber first gets the latest event pushed, then every
     * later one, so a late subscriber still learns the current state.
     */
    private BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onHostStop(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onHostCreate(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onHostPause(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // ON_DESTROY goes out while the view is still held, and only then is the reference
        // cleared.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        if (view != null) {
            view = null;
        }
    }
}

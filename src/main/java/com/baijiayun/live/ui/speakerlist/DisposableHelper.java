/*
 * Collects Rx subscriptions in one shared static CompositeDisposable so they can all be cancelled
 * together: every DisposingObserver registers its Disposable when subscribed, and dispose()
 * cancels all of those registered so far.
 */
package com.baijiayun.live.ui.speakerlist;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

class DisposableHelper {

    private static CompositeDisposable compositeDisposable;

    abstract static class DisposingObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {
            add(d);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {

        }
    }

    private static void add(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    static void dispose() {
        getCompositeDisposable().dispose();
    }

    private static CompositeDisposable getCompositeDisposable() {
        // A disposed composite is replaced so that later subscriptions are tracked again; RxJava's
        // CompositeDisposable would instead cancel anything added to it once disposed.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    private DisposableHelper() {
    }
}

package com.alnevel.library.jetpack.base;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * An app-wide event. Read as state with observe/value; observeInActivity, observeInFragment and
 * observeEvent deliver only the values set after the observer was added, and so does observe on an
 * event made with sticky false. post/send/update may be called from any thread. (Java, so that
 * Kotlin callers keep `event.value = x` with setValue overridden.)
 */
public class AppEvent<T> extends MutableLiveData<T> {
    private int version = 0;
    private final boolean sticky;

    public AppEvent() {
        this(true);
    }

    public AppEvent(boolean sticky) {
        this.sticky = sticky;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (sticky) super.observe(owner, observer);
        else observeEvent(owner, observer);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value);
        else new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    public void post(T value) {
        update(value);
    }

    public void send(T value) {
        update(value);
    }

    public void sendValue(T value) {
        update(value);
    }

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observeEvent(activity, observer);
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observeEvent(fragment.getViewLifecycleOwner(), observer);
    }

    public void observeEvent(LifecycleOwner owner, Observer<? super T> observer) {
        int start = version;
        super.observe(owner, value -> {
            if (version != start) observer.onChanged(value);
        });
    }
}

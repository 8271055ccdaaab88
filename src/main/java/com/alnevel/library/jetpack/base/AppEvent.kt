package com.alnevel.library.jetpack.base

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An app-wide event. Read as state with observe/value; observeInActivity, observeInFragment and
 * observeEvent deliver only the values set after the observer was added. post/send/sendValue/update may be
 * called from any thread.
 */
class AppEvent<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun post(value: T) = update(value)

    fun send(value: T) = update(value)

    fun sendValue(value: T) = update(value)

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observeEvent(activity, observer)

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) =
        observeEvent(fragment.viewLifecycleOwner, observer)

    fun observeEvent(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        observe(owner) { if (version != start) observer.onChanged(it) }
    }
}

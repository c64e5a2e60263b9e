package com.obdazo.vpnapp.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-shot events: each value reaches every observer that was there when it was
 * set, once, and is not replayed to an observer that subscribes later (a recreated view).
 */
open class LiveEvent<T> : MutableLiveData<T>() {
    private val wrappers = mutableListOf<PendingObserver<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.firstOrNull { it === observer || it.observer === observer }
        if (wrapper != null) {
            wrappers.remove(wrapper)
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}

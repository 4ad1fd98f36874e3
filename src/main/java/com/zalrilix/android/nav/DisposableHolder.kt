/*
 * Keeps a started flag and collects Rx subscriptions; stop clears the flag and disposes every
 * collected subscription, while the container stays reusable afterwards.
 */
package com.zalrilix.android.nav

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class DisposableHolder : CameraLifecycle {
    private var started: Boolean = false
    private val disposables = CompositeDisposable()

    override fun start() {
        started = true
    }

    override fun stop() {
        started = false
        disposables.clear()
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}

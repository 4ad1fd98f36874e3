/*
 * Turns each event from the presenter into a request to email support. The subscription starts
 * after super in didBecomeActive and moves to the main thread. AutoDispose ends it with the
 * interactor's active lifecycle, so taps are handled only while active.
 */
package com.uber.inactive_generic

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class InactiveGenericInteractor(
    private val presenter: InactiveGenericInteractor.Presenter,
) : Interactor<InactiveGenericInteractor.Presenter, InactiveGenericRouter>(presenter) {

    interface Presenter {

        fun events(): Observable<Unit>
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.events()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.emailSupport() }
    }

    override fun willResignActive() {
        super.willResignActive()
    }
}

package com.uber.inactive_generic

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.g_2
import com.uber.rib.core.m_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class InactiveGenericInteractor(
    private val presenter: InactiveGenericInteractor.Presenter,
) : m_2<InactiveGenericInteractor.Presenter, InactiveGenericRouter>(presenter) {

    interface Presenter {

        fun events(): Observable<Unit>
    }

    override fun a(savedInstanceState: g_2?) {
        super.a(savedInstanceState)

        // Each event opens the support email on the main thread. AutoDispose ties the subscription
        // to this interactor, so it ends with it.
        presenter.events()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { o().emailSupport() }
    }

    override fun an_() {
        super.an_()
    }
}

/*
 * Drives the carrier agreement screen. On activation it gives the presenter a grid adapter, a
 * title and formatted markdown sections, then asks the router to attach the confirm-agreement
 * child, whose callbacks come back here. Confirming calls acceptTos on the carrier status client
 * and sends the outcome to the Listener, or shows a network error on the presenter. Link taps
 * inside the markdown items are forwarded to the router to open.
 */
package com.uber.carrier_agreement

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.confirm_agreement.ConfirmAgreementInteractor
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient
import com.uber.model.core.generated.freight.ufc.CarrierAgreementStep
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import freight.text.MarkdownTextItem
import realtime.CarrierEarningsData

/**
 * RIB logic layer for the Carrier Agreement.
 */
open class CarrierAgreementInteractor(
    private val presenter: Presenter,
    private val recyclerAdapter: GridAdapter,
    private val carrierAgreementStep: CarrierAgreementStep,
    private val client: CarrierStatusClient<CarrierEarningsData>,
    private val listener: Listener,
    private val presidioAnalytics: AnalyticsTracker,
) : Interactor<CarrierAgreementInteractor.Presenter, CarrierAgreementRouter>(presenter),
    ConfirmAgreementInteractor.AnalyticsListener,
    ConfirmAgreementInteractor.ConfirmAgreementListener,
    MarkdownTextItem.MarkdownLinkListener {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presidioAnalytics.trackCustom("8ffb3595-2e2e")

        // The same adapter instance is filled with items below. A missing title or markdown list
        // leaves that part empty.
        presenter.setAdapter(recyclerAdapter)
        carrierAgreementStep.title()?.let {
            presenter.setTitle(it)
        }
        // Sections the presenter cannot format (formatSectionText returns null) are dropped
        // instead of being shown blank.
        carrierAgreementStep.markdownText()?.map(::toMarkdownItem)?.mapNotNull { it }?.let {
            recyclerAdapter.addAll(it)
        }
        router.attachConfirmAgreement()
    }

    private fun toMarkdownItem(t: RichText): MarkdownTextItem? {
        return presenter.formatSectionText(t)?.let { text ->
            toMarkdownItem(text)
        }
    }

    /**
     * Each item takes the presenter's accent attribute as colorAttr and reports link taps back to
     * this interactor.
     */
    private fun toMarkdownItem(text: CharSequence) =
        MarkdownTextItem(text, colorAttr = presenter.accentColorRes, linkListener = this)

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * The response is observed on the main thread and disposed with this interactor's scope. If
     * readyToLogin is true, onAgreementReady is called; if it is false, onAgreementNotReady is
     * called; if the data or the flag is null, a network error is shown.
     */
    override fun onConfirmed() {
        client
            .acceptTos()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this as ScopeProvider))
            .subscribe { response ->
                response.data()?.readyToLogin()?.let {
                    if (it) {
                        listener.onAgreementReady()
                    } else {
                        listener.onAgreementNotReady()
                    }
                } ?: presenter.showNetworkError()
            }
    }

    override fun onCheckboxChecked() {
        presidioAnalytics.trackCustom("35043775-d447")
    }

    override fun onAgreeClicked() {
        presidioAnalytics.trackCustom("e441c84b-8a58")
    }

    override fun onMarkdownTextLinkClicked(url: String) {
        url?.let {
            router.openUrl(url)
        }
    }

    /**
     * Implemented by CarrierAgreementView.
     */
    interface Presenter {
        fun showNetworkError()

        fun setAdapter(adapter: GridAdapter)

        fun setTitle(text: RichText)

        val accentColorRes: Int

        fun formatSectionText(text: RichText): CharSequence?
    }

    /**
     * One of these is called for each acceptTos response that carries a readyToLogin value.
     */
    interface Listener {
        fun onAgreementNotReady()
        fun onAgreementReady()
    }
}

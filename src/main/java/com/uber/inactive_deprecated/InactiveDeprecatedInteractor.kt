/*
 * Drives an inactive-status screen. On activation it records an impression event, then pushes
 * title, description, primary-button text and error states from the info streams into the
 * presenter. Clicks are routed to the router to open a URL, an email or the support footer.
 * Finally it subscribes to the status client's inactive info and hands each result to both the
 * info stream and the error repository through setInfoListener. Every subscription is bound to the
 * interactor's lifecycle through AutoDispose.
 */
package com.uber.inactive_deprecated

import realtime.CarrierEarningsData
import app.freight.inactive.InactiveInfoRepository
import app.freight.inactive.InactiveInfoView
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.InactiveUserStatusMetadata
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor
import com.zalrilix.rx2.java.ClickThrottler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables

open class InactiveDeprecatedInteractor(
    presenter: InactiveView,
    private val listener: Listener,
    private val carrierStatusClient: CarrierStatusClient<CarrierEarningsData>,
    private val inactiveInfoStream: InactiveInfoView,
    private val inactiveInfoNetworkErrorsStream: InactiveInfoRepository,
    private val presidioAnalytics: AnalyticsTracker
) : Interactor<InactiveDeprecatedInteractor.InactiveView, InactiveRouterDeprecated>(presenter), SupportFooterInteractor.SupportFooterListener {

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // The impression is recorded before any stream is bound, with empty metadata because no
        // title is known yet.
        presidioAnalytics.trackCustom(IMPRESSION, getInactiveUserStatusMetadata())

        inactiveInfoStream.getTitleStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { presenter.bindTitle(it) }

        bindTrackingEvents()

        inactiveInfoStream.getMarkdownStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { presenter.bindDescription(it) }

        // Nothing reaches the router until the presenter's title stream has emitted at least once,
        // since throttleAndObserve combines with it.
        throttleAndObserve(inactiveInfoStream.getFooterStream())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.openUrl(it) }

        throttleAndObserve(inactiveInfoStream.getContactTextStream())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.openEmail(it) }

        throttleAndObserve(inactiveInfoStream.getContactActionStream())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.attachSupportFooter() }

        inactiveInfoStream.getSubtitleStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { presenter.bindPrimaryButtonText(it) }

        // Emissions from both the info stream and the error stream put the view into the same
        // unchecked state.
        inactiveInfoNetworkErrorsStream.getInfoStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { presenter.showUnchecked() }

        inactiveInfoNetworkErrorsStream.getErrorStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { presenter.showUnchecked() }

        // Any emission from the presenter's description stream reports dismissal to the listener;
        // the emitted Unit itself is ignored.
        presenter.descriptionStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { listener.onDismissed() }

        // The result is kept unsubscribed here so that the two subscriptions below can each feed a
        // different consumer.
        val inactiveInfo = carrierStatusClient.getInactiveInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))

        inactiveInfo.subscribe { inactiveInfoStream.setInfoListener(it) }
        inactiveInfo.subscribe { inactiveInfoNetworkErrorsStream.setInfoListener(it) }
    }

    private fun bindTrackingEvents() {
        inactiveInfoStream.getTitleStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // A play event is tracked for every title emission; an absent title is recorded as
                // an empty string.
                presidioAnalytics.trackCustom(PLAY_VIDEO, getInactiveUserStatusMetadata(Value = it.orNull()))
            }

        throttleAndObserve(inactiveInfoStream.getTitleStream())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // This open event is tracked only after a presenter click has been combined with a
                // title, so it follows the same throttled path as the router actions.
                presidioAnalytics.trackCustom(OPEN_VIDEO, getInactiveUserStatusMetadata(Value = it.orNull()))
            }
    }

    // Combines with the presenter's click stream, throttles, and keeps only the value from [observable].
    private fun <T : Any> throttleAndObserve(observable: Observable<T>): Observable<T> {
        // combineLatest emits whenever either source emits, so with one click and value A followed
        // by a new value B, the pair (click, B) goes through without a second click.
        return Observables.combineLatest(presenter.titleStream(), observable)
            .compose(ClickThrottler.create())
            .map { it.second }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null value becomes an empty string, so the metadata never holds null.
     */
    private fun getInactiveUserStatusMetadata(Value: String? = null): InactiveUserStatusMetadata =
        InactiveUserStatusMetadata(Value ?: "")

    /**
     * This is the counterpart of attachSupportFooter, which runs on the contact action stream.
     */
    override fun onSupportDismissed() {
        router.detachSupportFooter()
    }

    interface Listener {

        fun onDismissed()
    }

    interface InactiveView {

        fun titleStream(): Observable<Unit>

        fun bindTitle(title: Optional<String>)

        fun descriptionStream(): Observable<Unit>

        fun bindDescription(description: Optional<MarkdownText>)

        fun showUnchecked()

        fun bindPrimaryButtonText(primaryButtonText: Optional<String>)
    }

    companion object {
        /**
         * These values are analytics event identifiers passed to trackCustom.
         */
        private const val IMPRESSION = "5432dbcd-3055"
        private const val PLAY_VIDEO = "8d4d54bd-bafa"
        private const val OPEN_VIDEO = "4e2bc7f3-32d8"
    }
}

/*
 * On activation, logs an event, labels and enables the deeplink button, and opens the deeplink URL
 * when the button is tapped, logging an analytics event at each step. Taps are debounced first. A
 * null or empty URL is only logged and never opened.
 */
package com.uber.ctaDeeplink

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.model.core.analytics.generated.platform.analytics.freight.DeeplinkMetadata
import com.uber.model.core.generated.freight.ufc.presentation.DeeplinkAction
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DeeplinkActionInteractor(
    private val deeplinkAction: DeeplinkAction,
    private val presenter: DeeplinkActionPresenter,
    private val presidioAnalytics: AnalyticsTracker)
    : Interactor<DeeplinkActionPresenter, DeeplinkActionRouter>(presenter) {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The string template turns a null URL into the text "null", so the metadata always gets a
        // string.
        presidioAnalytics.trackCustom("79079aee-f710", DeeplinkMetadata("${deeplinkAction.deeplinkURL}"))
        presenter.setText(deeplinkAction.buttonText)
        presenter.setEnabled(true)
        presenter.clicks()
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnNext { trackDeeplink("ef2a1593-bddf") }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(this))
            .subscribe {
                if (deeplinkAction.deeplinkURL.isNullOrEmpty()) {
                    trackDeeplink("1329e025-c946")
                }
                else {
                    router.openDeeplink(deeplinkAction.deeplinkURL)
                    trackDeeplink("e59ba166-0c95")
                }
            }
    }

    private fun trackDeeplink(stringId: String) {
        presidioAnalytics.trackCustom(stringId, DeeplinkMetadata("${deeplinkAction.deeplinkURL}"))
    }

    companion object
}

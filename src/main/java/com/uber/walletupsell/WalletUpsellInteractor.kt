/*
 * Drives a web page. On activation it asks the presenter to load the URL with the given auth
 * manager, analytics and web-view parameters, then listens on the main thread for two close
 * signals. A plain close calls listener.onCancel. A waitlist close calls listener.onDone, which
 * publishes three navigation targets and then reports the screen transaction finished. AutoDispose
 * ties both subscriptions to this interactor's lifecycle. A back press only records an analytics
 * event.
 */
package com.uber.walletupsell

import app.navigation.targets.NavigationTarget
import app.navigation.targets.NavigationTargetSink
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.BranchOnboardUpsellMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.external_web_view.core.WebViewAnalytics
import com.zalrilix.external_web_view.core.WebViewParameters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import webauth.AuthManager

class WalletUpsellInteractor(
    presenter: Presenter,

    private val analyticsClient: WebViewAnalytics,
    private val presidioAnalytics: AnalyticsTracker,
    private val autoAuthManager: AuthManager,
    private val autoAuthWebViewParameters: WebViewParameters,
    private val mutablePageRefreshStream: NavigationTargetSink,
    private val pageContextV2: PageContextV2,
    private val screenTransactionListener: ScreenTransactionListener,
    private val url: String
) : Interactor<WalletUpsellInteractor.Presenter, WalletUpsellRouter>(presenter) {

    /**
     * Public and mutable, so callers can swap in their own handling; this default is used unless
     * it is replaced before a close event arrives.
     */
    var listener: Listener = object : Listener {
        override fun onDone() {
            // All three targets are published before the transaction is reported finished, so
            // sinks see every refresh request first.
            mutablePageRefreshStream.publish(NavigationTarget.SEARCH)
            mutablePageRefreshStream.publish(NavigationTarget.EARNINGS)
            mutablePageRefreshStream.publish(NavigationTarget.CARRIER_MANAGEMENT)
            screenTransactionListener.onTransactionFinished()
        }

        override fun onCancel() {
        }
    }


    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // The final true becomes refreshOnLoad, which the view stores and forwards to its web
        // view's authenticated load.
        presenter.loadUrl(
            url,
            autoAuthManager,
            analyticsClient,
            autoAuthWebViewParameters,
            true
        )

        presenter.closeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                listener.onCancel()
            }

        presenter.waitlistCloseEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                listener.onDone()
            }
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    override fun handleBackPress(): Boolean {

        val metadata = BranchOnboardUpsellMetadata(pageContextV2)

        presidioAnalytics.trackCustom(
            "fe16d591-9afe",
            metadata
        )

        // Returning false leaves the back press unhandled here, so it keeps propagating after the
        // event is tracked.
        return false
    }


    interface ScreenTransactionListener {

        fun onTransactionFinished()
    }

    interface Listener {

        fun onDone()

        fun onCancel()
    }

    interface Presenter {

        fun closeEvents(): Observable<Unit>

        fun waitlistCloseEvents(): Observable<Unit>

        fun loadUrl(
            url: String,
            archAutoAuthManager: AuthManager,
            analyticsClient: WebViewAnalytics,
            authWebViewParameters: WebViewParameters,
            refreshOnLoad: Boolean
        )
    }
}

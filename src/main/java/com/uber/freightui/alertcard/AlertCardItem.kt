/*
 * Builds a grid item that shows an alert card with an icon and a message, and reports analytics
 * for it. Each bind fills the view, sends one event at once and starts a three second timer that
 * sends a second event. Both events carry the same alert message as metadata.
 */
package com.uber.freightui.alertcard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.CarrierAlertMetadata
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.zalrilix.presidio.freight.R
class AlertCardItem(
    private val alertMessage: String,
    private val platformIcon: PlatformIcon,
    private val presidioAnalytics: AnalyticsTracker
) : GridAdapter.GridItem<AlertCardView> {

    override fun createView(parent: ViewGroup): AlertCardView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.alert_card, parent, false) as AlertCardView
    }

    override fun bindView(viewToBind: AlertCardView, viewHolderScope: ViewHolderScope) {
        viewToBind.setIcon(platformIcon)
        viewToBind.setMessage(alertMessage)

        trackAlert("74f8e84e-75f7")

        // Second event once the card has been bound for three seconds
        Observable.timer(3, TimeUnit.SECONDS).observeOn(Schedulers.io()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe {
            // The timer is tied to the view holder scope, so if the card is unbound before three
            // seconds pass, the second event is never sent.
            trackAlert("76489239-6e56")
        }
    }

    /**
     * Both event ids go through here so that every event carries the alert message.
     */
    private fun trackAlert(eventId: String) {
        presidioAnalytics.trackCustom(eventId, CarrierAlertMetadata(alertMessage))
    }
}

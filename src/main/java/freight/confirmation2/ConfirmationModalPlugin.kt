/*
 * Shows a direct-spot-bidding confirmation sheet unless the store reports the feature already
 * enabled or the caller forces it, and reports completion through a relay. It records custom
 * analytics events when the sheet is shown, when the primary button is clicked and when the sheet
 * emits an event. The first unforced sheet event enables the feature in the store, so later
 * unforced calls skip the sheet. loadModal turns the next relay emission into a Single, so callers
 * should subscribe before the sheet can finish.
 */
package freight.confirmation2

import android.content.Context
import app.confirmation.ConfirmationModalStore
import app.confirmation.api.ExtraConfigs
import app.confirmation.api.ConfirmationModalPresenter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

open class ConfirmationModalPlugin(
        data: ElreVoModal,
        private val builder: ConfirmationModalBuilder,
        private val store: ConfirmationModalStore,
        presidioAnalytics: AnalyticsTracker
) : ConfirmationModalPresenter {
    private val modal: ElreVoModal = data
    private val analytics: AnalyticsTracker = presidioAnalytics
    /**
     * Holds the forced-show flag from the latest showModal call; the map lambda below shadows this
     * name with the store value.
     */
    private var hasSeen = false
    /**
     * A PublishRelay keeps no past value, so a loadModal subscriber only sees emissions made after
     * it subscribed.
     */
    private val resultRelay: Relay<Unit> = PublishRelay.create()

    override fun showModal(context: Context, scope: ScopeProvider, extraConfigs: ExtraConfigs) {
        hasSeen = extraConfigs.forceShowDirectSpotBidding
        val sheet = builder.createModal(context, scope)
        // Only this modal type consults the store and shows the sheet; for any other type the
        // sheet is built but never shown here.
        if (modal.confirmationModalType.isDirectSpotBiddingModalType) {
            // Inverting the stored flag gives shouldShow, e.g. enabled=false gives shouldShow=true
            // and the sheet appears.
            store.isDirectSpotBiddingEnabled()
                    .map({ hasSeen ->
                        !hasSeen
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scope))
                    .subscribe({ shouldShow ->
                        // The forced flag shows the modal even when it was already seen
                        when {
                            hasSeen -> {
                                sheet.show()
                                analytics.trackCustom("aea671b6-1870")
                            }
                            shouldShow -> {
                                sheet.show()
                                analytics.trackCustom("aea671b6-1870")
                            }
                            else -> {
                                // Neither forced nor due, so completion is signalled at once
                                // without showing anything.
                                resultRelay.accept(Unit)
                            }
                        }
                    })
        }
        sheet.primaryClicks()
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe({
                    analytics.trackCustom("b6c269a9-d5cb")
                })
        sheet.sheetEvents().`as`(AutoDispose.autoDisposable(scope)).subscribe({
            analytics.trackCustom("ec13c939-d5fb")
            // Skipped when forced, so a forced display does not change the stored flag.
            if (!hasSeen) {
                store.enableDirectSpotBidding()
            }
            resultRelay.accept(Unit)
        })
    }

    override fun loadModal(): Single<Unit> {
        // Succeeds with the first Unit emitted after subscription; hide() keeps callers from
        // pushing values into the relay.
        return resultRelay.hide().firstOrError()
    }
}

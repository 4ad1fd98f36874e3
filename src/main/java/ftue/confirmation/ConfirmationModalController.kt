/*
 * Shows a confirmation modal built from a ConfirmationModal model and reports what happens to it.
 * Each primary-button or navigation click dismisses the modal, logs an event and pushes Unit into
 * a relay that events() exposes. Showing the modal logs one event at once and another after a
 * five-second timer. The click and timer subscriptions are both bound to the caller's scope
 * provider, so they stop when that scope ends.
 */
package ftue.confirmation

import android.content.Context
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDisposable
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import confirmation.cards.ConfirmationModalMapper
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.jakewharton.rxrelay2.PublishRelay
internal class ConfirmationModalController(
        private val presidioAnalytics: AnalyticsTracker) : ConfirmationModalListener {

    /**
     * PublishRelay keeps no history, so only subscribers already attached through events() receive
     * a click.
     */
    private val relay = PublishRelay.create<Unit>()

    override fun show(confirmationModal: ConfirmationModal, context: Context, scopeProvider: ScopeProvider) {
        ConfirmationModal2
                .builder(context)
                .setContentItems(ConfirmationModalMapper.toItems(confirmationModal.infoCards))
                .setPrimaryButtonText(confirmationModal.primaryButtonText)
                .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                .setDismissOnBack(true)
                .build()
                .let { modal  ->
                    Observable.merge(modal.primaryClicks(), modal.navigationClicks())
                            .observeOn(AndroidSchedulers.mainThread())
                            .autoDisposable(scopeProvider)
                            .subscribe {
                                modal.dismiss()
                                presidioAnalytics.trackCustom(
                                        "9ccd02f7-5dca",
                                        PageContextV2Metadata(PageContextV2.SEARCH)
                                )
                                // The relay emits last, after dismiss() and the analytics call, so
                                // listeners react once the modal has been asked to close.
                                relay.accept(Unit)
                            }
                    // The let block returns the modal, so show() runs only after the click
                    // subscription is attached.
                    modal
                }
                .show()

        // This is logged as soon as the modal is shown and does not depend on any click.
        presidioAnalytics.trackCustom(
                "389a10fb-d81b",
                PageContextV2Metadata(PageContextV2.SEARCH)
        )

        // Logs a follow-up event five seconds after the modal is displayed
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .autoDisposable(scopeProvider)
                .subscribe {
                    presidioAnalytics.trackCustom(
                            "ad4eecec-1294",
                            PageContextV2Metadata(PageContextV2.SEARCH)
                    )
                }
    }

    /**
     * hide() exposes the relay as a plain Observable, so callers can listen but cannot push values
     * into it.
     */
    override fun events(): Observable<Unit> = relay.hide()
}

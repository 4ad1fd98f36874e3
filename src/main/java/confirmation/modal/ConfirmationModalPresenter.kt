/*
 * Shows the bid differentiation modal and signals completion through a relay. showModal builds the
 * modal, then asks the store whether the first-time view was already shown. If so, it signals
 * finish at once. Otherwise it logs an event and shows the modal, and when a sheet event arrives
 * it marks the view seen and signals finish.
 */
package confirmation.modal

import android.content.Context
import app.confirmation.ConfirmationModalStore
import app.confirmation.api.ExtraConfigs
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ConfirmationModalPresenter(
    private val builder: ConfirmationModalBuilder,
    private val store: ConfirmationModalStore,
    private val presidioAnalytics: AnalyticsTracker
) : app.confirmation.api.ConfirmationModalPresenter {

    /**
     * A PublishRelay keeps no value, so loadModal must be subscribed before showModal emits, or
     * that finish signal is missed.
     */
    private val finish: Relay<Unit> = PublishRelay.create()

    override fun loadModal(): Single<Unit> = finish.hide().firstOrError()

    override fun showModal(
        context: Context,
        scope: ScopeProvider,
        extraConfigs: ExtraConfigs
    ) {
        val modal = builder.createModal(context, scope)

        store.isBidDifferentiationFtueShown()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe { hasWelcomeBeenShown: Boolean ->
                if (!hasWelcomeBeenShown) {
                    presidioAnalytics.trackCustom("f6671507-8f11")
                    modal.show()
                } else finish.accept(Unit)
            }

        modal.sheetEvents().observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe {
                store.markBidDifferentiationFtueSeen()

                finish.accept(Unit)
            }
    }
}

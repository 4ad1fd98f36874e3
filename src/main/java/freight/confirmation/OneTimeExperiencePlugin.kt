/*
 * Presents the modal made by a ConfirmationModalFactory and reports one-time-experience completion
 * when its primary button is pressed. showModal builds the modal and shows it only for the
 * dedicated-lane learn-more type. Each primary click sends a completion request, and the result is
 * tracked as a success or a failure. Sheet events are pushed into a PublishRelay, and loadModal
 * turns that relay into a Single. Because the relay does not replay, loadModal must be subscribed
 * before the first sheet event, or that event is lost.
 */
package freight.confirmation

import realtime.ApiResult
import realtime.CarrierEarningsData
import android.content.Context
import app.confirmation.api.ExtraConfigs
import app.confirmation.api.ConfirmationModalFactory
import app.confirmation.api.ConfirmationModalPresenter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient
import com.uber.model.core.generated.edge.services.freight.carrier.RegisterOneTimeExperienceCompleteErrors
import com.uber.model.core.generated.edge.services.freight.carrier.RegisterOneTimeExperienceCompleteReq
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.uber.model.core.generated.freight.ufc.presentation.RegisterOneTimeExperienceCompleteRes
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Single
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

internal open class OneTimeExperiencePlugin(
    private val data: ElreVoModal,
    private val builder: ConfirmationModalFactory,
    private val ftueClient: ExperienceConfigurationClient<CarrierEarningsData>,
    private val presidioAnalytics: AnalyticsTracker
) : ConfirmationModalPresenter {

    /**
     * This relay emits only to current subscribers and never completes, so a Single from loadModal
     * waits until a sheet event arrives after it subscribes.
     */
    private val completionRelay: Relay<Unit> = PublishRelay.create()

    override fun showModal(context: Context, scope: ScopeProvider, extraConfigs: ExtraConfigs) {
        val confirmationModal = builder.createModal(
            context,
            scope
        )

        // For any other type the modal is built but not shown, yet the subscriptions below are
        // still attached.
        if (data.confirmationModalType.isDedicatedLaneLearnMoreModalType) {
            confirmationModal.show()
            presidioAnalytics.trackCustom("621fda07-bb04")
        }

        confirmationModal.primaryClicks()
            .flatMapSingle {
                presidioAnalytics.trackCustom("bb465e65-a9b8")
                ftueClient.registerOneTimeExperienceComplete(RegisterOneTimeExperienceCompleteReq(null))
            }
            .`as`(AutoDispose.autoDisposable<ApiResult<RegisterOneTimeExperienceCompleteRes, RegisterOneTimeExperienceCompleteErrors>>(scope))
            .subscribe {
                // The outcome of each request chooses which of the two events is tracked.
                if (it.isSuccessful) {
                    presidioAnalytics.trackCustom("d95df2f9-2ace")
                } else {
                    presidioAnalytics.trackCustom("a091d204-1ab3")
                }
            }

        confirmationModal.sheetEvents()
            .`as`(AutoDispose.autoDisposable<Unit>(scope))
            .subscribe {
                // Every sheet event is treated the same way, since its value is not inspected.
                completionRelay.accept(Unit)
            }
    }

    /**
     * hide stops callers from casting back to the Relay, and firstOrError makes the Single succeed
     * on the first event after subscription.
     */
    override fun loadModal(): Single<Unit> = completionRelay.hide().firstOrError()
}

/*
 * A plugin factory that supplies the presenter for ElreVoModal payloads of the dedicated-lane
 * learn-more type. isApplicable filters payloads by that type flag. createNewPlugin then wires a
 * ConfirmationModalBuilder into a OneTimeExperiencePlugin, using the shared card plugin group and
 * the injected analytics and experience client. The plugin can be turned on or off by the
 * dedicated-lane learn-more switch from ModalSwitchSource.
 */
package freight.confirmation

import realtime.CarrierEarningsData
import app.confirmation.api.ConfirmationModalPresenter
import app.confirmation.plugins.CardPluginGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import confirmation.plugin.ModalSwitchSource

open class OneTimeExperiencePluginFactory(
    cardPluginPoint: CardPluginGroup,
    private val dependencies: Dependencies
) : PluginFactory<ElreVoModal, ConfirmationModalPresenter> {

    /**
     * These are provided by the host, and both are fetched again on each createNewPlugin call.
     */
    interface Dependencies {
        fun getExperienceConfigurationClient(): ExperienceConfigurationClient<CarrierEarningsData>
        fun presidioAnalytics(): AnalyticsTracker
    }

    private val cardPluginPoint = cardPluginPoint

    /**
     * This uses the same type flag that OneTimeExperiencePlugin checks before showing, so a
     * payload accepted here is always shown.
     */
    override fun isApplicable(dynamicDependency: ElreVoModal) = isLearnMoreModal(dynamicDependency)

    /**
     * Each call makes a new builder and a new presenter bound to the given payload, so no modal
     * state is shared between plugins.
     */
    override fun createNewPlugin(dynamicDependency: ElreVoModal): ConfirmationModalPresenter {
        val confirmationModalFactory = ConfirmationModalBuilder(
            data = dynamicDependency,
            cardPluginPoint = cardPluginPoint,
            presidioAnalytics = dependencies.presidioAnalytics()
        )
        return OneTimeExperiencePlugin(
            data = dynamicDependency,
            builder = confirmationModalFactory,
            ftueClient = dependencies.getExperienceConfigurationClient(),
            presidioAnalytics = dependencies.presidioAnalytics()
        )
    }

    /**
     * The switch of the dedicated-lane learn-more modal.
     */
    override fun pluginSwitch(): PluginSwitch = ModalSwitchSource.create()
        .dedicatedLaneLearnMoreModalSwitch()

    /**
     * The result depends only on the payload's type flag and not on its cards or button text.
     */
    private fun isLearnMoreModal(dynamicDependency: ElreVoModal) =
        dynamicDependency.confirmationModalType.isDedicatedLaneLearnMoreModalType
}

/*
 * Plugin factory that produces a ConfirmationModalPresenter for bid differentiation modals.
 * isApplicable lets a modal through only when its type is the bidding differentiation type and the
 * carrierBiddingDifferentiation experiment's cached value is true. createNewPlugin then wires a
 * ConfirmationModalBuilder with the shared card plugins to a presenter backed by the store from
 * getRibHost.
 */
package confirmation.modal

import app.confirmation.ConfirmationModalStore
import app.confirmation.api.ConfirmationModalPresenter
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import confirmation.plugin.ModalSwitchSource
import freight.parameters.FreightParameters
import app.confirmation.plugins.CardPluginGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

class ConfirmationModalPluginFactory(
    private val cardPluginPoint: CardPluginGroup,
    private val dependencies: Dependencies
) : PluginFactory<ElreVoModal, ConfirmationModalPresenter> {

    interface Dependencies {
        fun getRibHost(): ConfirmationModalStore
        fun experiments(): FreightParameters
        fun presidioAnalytics(): AnalyticsTracker
    }

    override fun createNewPlugin(dynamicDependency: ElreVoModal): ConfirmationModalPresenter {
        return createConfirmationModalPlugin(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: ElreVoModal): Boolean {
        return isBiddingDifferentiation(dynamicDependency)
    }

    private fun createConfirmationModalPlugin(input: ElreVoModal): ConfirmationModalPresenter {
        val plugin =
            ConfirmationModalBuilder(input, cardPluginPoint, dependencies.presidioAnalytics())
        return ConfirmationModalPresenter(
            plugin,
            dependencies.getRibHost(),
            dependencies.presidioAnalytics()
        )
    }

    /**
     * Gated by the bid_differentiation_modal switch from ModalSwitchSource.
     */
    override fun pluginSwitch(): PluginSwitch {
        return ModalSwitchSource.create().bidDifferentiationModalSwitch()
    }

    /**
     * For a modal of another type the experiment is not read at all; for the matching type the
     * result is exactly the cached experiment value.
     */
    private fun isBiddingDifferentiation(input: ElreVoModal): Boolean {
        return if (input.confirmationModalType.isBiddingDifferentiationModalType
        ) {
            dependencies.experiments().carrierBiddingDifferentiation.cachedValue as Boolean
        } else {
            false
        }
    }
}

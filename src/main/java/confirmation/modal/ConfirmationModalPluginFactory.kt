package confirmation.modal

import app.confirmation.ConfirmationModalStore
import app.confirmation.api.ConfirmationModalController
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.PresidioAnalytics
import confirmation.plugin.ModalSwitchSource
import freight.parameters.FreightParameters
import app.confirmation.plugins.CardPluginGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

/**
 * Supplies the controller for the bidding differentiation modal type, and only while the
 * experiment is on.
 */
class ConfirmationModalPluginFactory(
    private val cardPluginPoint: CardPluginGroup,
    private val dependencies: Dependencies
) : PluginFactory<ElreVoModal, ConfirmationModalController> {

    interface Dependencies {
        fun confirmationModalStore(): ConfirmationModalStore
        fun experiments(): FreightParameters
        fun presidioAnalytics(): PresidioAnalytics
    }

    override fun createNewPlugin(dynamicDependency: ElreVoModal): ConfirmationModalController {
        return createConfirmationModalPlugin(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: ElreVoModal): Boolean {
        return isBiddingDifferentiation(dynamicDependency)
    }

    private fun createConfirmationModalPlugin(input: ElreVoModal): ConfirmationModalController {
        // The builder and the presenter share the same analytics instance.
        val plugin =
            ConfirmationModalBuilder(input, cardPluginPoint, dependencies.presidioAnalytics())
        return ConfirmationModalPresenter(
            plugin,
            dependencies.confirmationModalStore(),
            dependencies.presidioAnalytics()
        )
    }

    /**
     * The plugin is also gated by the bid differentiation switch, which matches the modal type
     * checked in isApplicable.
     */
    override fun pluginSwitch(): PluginSwitch {
        return ModalSwitchSource.create().bidDifferentiationModalSwitch()
    }

    /**
     * Other modal types never apply, whatever the experiment's value. The cached experiment value
     * is cast directly to Boolean.
     */
    private fun isBiddingDifferentiation(input: ElreVoModal): Boolean {
        return if (input.confirmationModalType().isBiddingDifferentiationModalType()
        ) {
            dependencies.experiments().carrierBiddingDifferentiation().cachedValue as Boolean
        } else {
            false
        }
    }
}

/*
 * Creates the presenter for ElreVo modals by pairing a card factory with a
 * ConfirmationModalPlugin. It applies only to cancellation policy modal types and is gated by a
 * plugin switch.
 */
package elrevo

import app.confirmation.plugins.CardPluginGroup
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import app.confirmation.api.ConfirmationModalPresenter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import confirmation.plugin.ModalSwitchSource
import app.confirmation.ConfirmationModal2

class ElreVoPluginFactory(
    private val cardPluginPoint: CardPluginGroup,
    private val dependencies: Dependencies,
) : PluginFactory<ElreVoModal, ConfirmationModalPresenter> {

    /**
     * The host supplies the store that records shown policy versions, along with the analytics
     * tracker.
     */
    interface Dependencies {
        fun getRibHost(): ConfirmationModal2
        fun presidioAnalytics(): AnalyticsTracker
    }

    /**
     * Each call makes a new factory and plugin pair that share the same builder, so the isChecked
     * value written by the factory is the one the plugin reads.
     */
    public override fun createNewPlugin(dynamicDependency: ElreVoModal): ConfirmationModalPresenter {
        val builder = ConfirmationModalCardFactory(
            dynamicDependency,
            cardPluginPoint,
            dependencies.presidioAnalytics()
        )
        return ConfirmationModalPlugin(dynamicDependency, builder, dependencies.getRibHost())
    }

    // Applies only to cancellation policy confirmation modals
    override fun isApplicable(dynamicDependency: ElreVoModal) =
        dynamicDependency.confirmationModalType.isCancellationPolicyModalType

    /**
     * Builds a new ModalSwitchSource on each call.
     */
    public override fun pluginSwitch(): PluginSwitch {
        return ModalSwitchSource.create().cancellationPolicyModalSwitch()
    }
}

/*
 * Creates a ConfirmationModalPlugin for direct-spot-bidding modals, with availability gated by a
 * switch from ModalSwitchSource. Each creation wraps the modal in a new ConfirmationModalBuilder
 * sharing one card plugin group. It also fetches the store and analytics tracker from
 * Dependencies.
 */
package freight.confirmation2

import app.confirmation.ConfirmationModalStore
import app.confirmation.api.ConfirmationModalPresenter
import app.confirmation.plugins.CardPluginGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import confirmation.plugin.ModalSwitchSource

class ConfirmationModalPluginFactory(
    private val cardPluginPoint: CardPluginGroup,
    dependencies: Dependencies
) :
        PluginFactory<ElreVoModal, ConfirmationModalPresenter> {

    /**
     * Supplies the collaborators passed to each plugin; both are requested again on every
     * createNewPlugin call.
     */
    interface Dependencies {
        fun getRibHost(): ConfirmationModalStore
        fun presidioAnalytics(): AnalyticsTracker
    }

    private val dependencies: Dependencies = dependencies

    /**
     * Accepts a modal only when its type is a direct spot bidding type, the same type that
     * ConfirmationModalPlugin shows.
     */
    override fun isApplicable(dynamicDependency: ElreVoModal): Boolean {
        return dynamicDependency.confirmationModalType.isDirectSpotBiddingModalType
    }

    /**
     * Each call yields a new plugin with its own relay and forced-show flag, so no display state
     * carries over between plugins.
     */
    override fun createNewPlugin(dynamicDependency: ElreVoModal): ConfirmationModalPresenter {
        return ConfirmationModalPlugin(
            dynamicDependency,
            ConfirmationModalBuilder(dynamicDependency, cardPluginPoint),
            dependencies.getRibHost(),
            dependencies.presidioAnalytics())
    }

    override fun pluginSwitch(): PluginSwitch {
        return ModalSwitchSource.create().directSpotBiddingLearnMoreModalSwitch()
    }
}

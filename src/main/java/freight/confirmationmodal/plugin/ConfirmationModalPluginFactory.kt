/*
 * Supplies the confirmation-modal presenter for ElreVoModal data whose type marks it as the
 * bidding counter-offer rebidding V2 modal. For each such modal, it creates a builder and an
 * interactor that share the same analytics tracker. It also exposes the switch from
 * ModalSwitchSource.
 */
package freight.confirmationmodal.plugin

import app.confirmation.ConfirmationModalStore
import app.confirmation.api.ConfirmationModalPresenter
import app.confirmation.plugins.CardPluginGroup
import com.uber.model.core.generated.freight.ufc.presentation.ElreVoModal
import com.zalrilix.analytics.core.AnalyticsTracker
import confirmation.plugin.ModalSwitchSource
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

class ConfirmationModalPluginFactory(
  private val cardPluginPoint: CardPluginGroup,
  private val dependencies: Dependencies,
) : PluginFactory<ElreVoModal, ConfirmationModalPresenter> {

  override fun isApplicable(dynamicDependency: ElreVoModal): Boolean {
    // Applicability depends only on the modal type flag and not on the card contents.
    return dynamicDependency.confirmationModalType.isBiddingCounterOfferRebiddingV2ModalType
  }

  override fun createNewPlugin(dynamicDependency: ElreVoModal): ConfirmationModalPresenter {
    val builder = ConfirmationModalBuilder(
      dynamicDependency, cardPluginPoint, dependencies.presidioAnalytics()
    )

    // The ConfirmationModalStore that the interactor uses to read and mark the seen flag comes
    // from getRibHost.
    return ConfirmationModalInteractor(
      builder, dependencies.getRibHost(), dependencies.presidioAnalytics()
    )
  }

  override fun pluginSwitch(): PluginSwitch {
    return ModalSwitchSource.create().biddingCounterOfferV2ModalSwitch()
  }

  /**
   * Has to be supplied by the host so that each new plugin gets its store and analytics tracker.
   */
  interface Dependencies {
    fun getRibHost(): ConfirmationModalStore
    fun presidioAnalytics(): AnalyticsTracker
  }
}

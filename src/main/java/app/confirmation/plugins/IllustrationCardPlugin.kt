/*
 * Maps an illustration card model to one centered illustration binder, behind the illustration
 * release switch.
 */
package app.confirmation.plugins

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.comfirmationmodal.cards.model.ModalCardModel.IllustrationCardModel
import com.uber.freightui.centeredIllustrationCard.CenteredIllustrationCardViewBinder
import ui.grid.GridAdapter

class IllustrationCardPlugin : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {
  override fun pluginSwitch(): PluginSwitch = ReleaseFeatures.FACTORY.create().illustrationCard

  /**
   * Non-illustration models, or a null illustration card, give an empty list.
   */
  override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> =
      (dynamicDependency as? IllustrationCardModel)
          ?.illustrationCard
          ?.let { listOf(CenteredIllustrationCardViewBinder(it.illustration, 0)) }
          .orEmpty()

  /**
   * Only the type is tested, so an illustration model without a card is applicable yet yields no
   * items.
   */
  override fun isApplicable(dynamicDependency: ModalCardModel): Boolean =
      dynamicDependency is IllustrationCardModel
}

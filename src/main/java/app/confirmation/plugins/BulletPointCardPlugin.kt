/*
 * Turns a bullet-point card model into a single centered bullet item for the modal grid, gated by
 * the bullet-point release switch.
 */
package app.confirmation.plugins

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.comfirmationmodal.cards.model.ModalCardModel.BulletPointCardModel
import com.uber.freightui.bullet_point.CenteredBulletPointItem
import ui.grid.GridAdapter

class BulletPointCardPlugin : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {
  override fun pluginSwitch(): PluginSwitch = ReleaseFeatures.FACTORY.create().bulletPointList

  /**
   * Any other model type, or a null bullet-point card, yields an empty list instead of failing.
   */
  override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> =
      (dynamicDependency as? BulletPointCardModel)
          ?.bulletPointCard
          ?.let { listOf(CenteredBulletPointItem(it.text)) }
          .orEmpty()

  /**
   * Checks the type only, so a matching model with no card is applicable but produces nothing.
   */
  override fun isApplicable(dynamicDependency: ModalCardModel): Boolean =
      dynamicDependency is BulletPointCardModel
}

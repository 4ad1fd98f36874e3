/*
 * Maps a text-icon list card model to grid items through TextIconListCardMapper, behind the
 * text-icon list release switch.
 */
package app.confirmation.plugins

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.comfirmationmodal.cards.model.ModalCardModel.TextIconListCardModel
import confirmation.cards.TextIconListCardMapper
import ui.grid.GridAdapter

class TextIconListCardPlugin : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {
  override fun pluginSwitch(): PluginSwitch = ReleaseFeatures.FACTORY.create().textIconListCard

  /**
   * Returns an empty list when the model is another type or its text-icon list card is null.
   */
  override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> =
      (dynamicDependency as? TextIconListCardModel)
          ?.textIconListCard
          ?.let(TextIconListCardMapper::toItems)
          .orEmpty()

  /**
   * Checks the type only, so an applicable model can still produce an empty list.
   */
  override fun isApplicable(dynamicDependency: ModalCardModel): Boolean =
      dynamicDependency is TextIconListCardModel
}

/*
 * Maps a checklist card model to grid items through ChecklistCardMapper, behind the checklist
 * release switch.
 */
package app.confirmation.plugins

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.comfirmationmodal.cards.model.ModalCardModel.ChecklistCardModel
import confirmation.cards.ChecklistCardMapper
import ui.grid.GridAdapter

class ChecklistCardPlugin : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {
  override fun pluginSwitch(): PluginSwitch = ReleaseFeatures.FACTORY.create().checklistCard

  /**
   * Returns an empty list when the model is another type or its checklist card is null.
   */
  override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> =
      (dynamicDependency as? ChecklistCardModel)
          ?.checklistCard
          ?.let(ChecklistCardMapper::toItems)
          .orEmpty()

  /**
   * Checks the type only, so an applicable model can still produce an empty list.
   */
  override fun isApplicable(dynamicDependency: ModalCardModel): Boolean =
      dynamicDependency is ChecklistCardModel
}

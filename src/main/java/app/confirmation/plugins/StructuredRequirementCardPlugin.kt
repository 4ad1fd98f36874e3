/*
 * Maps a structured-requirement card model to grid items through RequirementRows, behind the
 * structured-requirement release switch.
 */
package app.confirmation.plugins

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.requirements.RequirementRows
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.comfirmationmodal.cards.model.ModalCardModel.StructuredRequirementCardModel
import ui.grid.GridAdapter

class StructuredRequirementCardPlugin : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {
  override fun pluginSwitch(): PluginSwitch =
      ReleaseFeatures.FACTORY.create().structuredRequirementCard

  /**
   * A model of another type, or one whose structured-requirement card is null, gives an empty
   * list.
   */
  override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> =
      (dynamicDependency as? StructuredRequirementCardModel)
          ?.structuredRequirementCard
          ?.let(RequirementRows::toItems)
          .orEmpty()

  /**
   * Checks the type only, so an applicable model can still produce an empty list.
   */
  override fun isApplicable(dynamicDependency: ModalCardModel): Boolean =
      dynamicDependency is StructuredRequirementCardModel
}

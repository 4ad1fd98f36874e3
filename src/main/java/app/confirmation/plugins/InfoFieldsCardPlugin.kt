/*
 * Maps an info-fields card model to grid binders through InfoFieldsCardHelper, behind the
 * info-fields release switch.
 */
package app.confirmation.plugins

import app.fields.InfoFieldsCardHelper
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import com.uber.comfirmationmodal.cards.model.ModalCardModel.InfoFieldsCardModel
import ui.grid.GridAdapter

class InfoFieldsCardPlugin : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {
  override fun pluginSwitch(): PluginSwitch = ReleaseFeatures.FACTORY.create().infoFieldsCard

  /**
   * Returns an empty list when the model is another type or its info-fields card is null.
   */
  override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> =
      (dynamicDependency as? InfoFieldsCardModel)
          ?.infoFieldsCard
          ?.let(InfoFieldsCardHelper::buildBinders)
          .orEmpty()

  /**
   * Checks the type only, so an applicable model can still produce an empty list.
   */
  override fun isApplicable(dynamicDependency: ModalCardModel): Boolean =
      dynamicDependency is InfoFieldsCardModel
}

/*
 * Turns a title card model into grid items for a confirmation modal by handing its title card to
 * TitleCardMapper, and reports itself applicable only to ModalCardModel.TitleCardModel inputs; its
 * on/off switch comes from ReleaseFeatures.
 */
package app.confirmation.plugins

import com.uber.comfirmationmodal.cards.model.ModalCardModel
import confirmation.cards.TitleCardMapper
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import ui.grid.GridAdapter

/**
 * Creates grid items for a [ModalCardModel.TitleCardModel].
 */
class TitleCardPlugin : PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>> {

    override fun createNewPlugin(dynamicDependency: ModalCardModel): List<GridAdapter.GridItem<*>> {
        return createPlugins(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: ModalCardModel): Boolean {
        return isTitleCardModel(dynamicDependency)
    }

    private fun createPlugins(input: ModalCardModel): List<GridAdapter.GridItem<*>> {
        // The safe cast covers direct calls with another card type: any non-title model yields an
        // empty list instead of a ClassCastException.
        val title = (input as? ModalCardModel.TitleCardModel)?.titleCard ?: return emptyList()
        return TitleCardMapper.toItems(title)
    }

    override fun pluginSwitch(): PluginSwitch {
        return ReleaseFeatures.FACTORY.create().titleCard
    }

    private fun isTitleCardModel(input: ModalCardModel): Boolean {
        return input is ModalCardModel.TitleCardModel
    }
}

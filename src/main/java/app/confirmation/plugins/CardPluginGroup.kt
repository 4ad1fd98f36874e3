/*
 * Collects every card plugin for confirmation modals into one creator, which maps a card model to
 * grid items. Experiments and feature gates are handed to the base creator, and the injected
 * dependencies are passed on to the URL action plugin.
 */
package app.confirmation.plugins

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.comfirmationmodal.cards.model.ModalCardModel
import ui.grid.GridAdapter

open class CardPluginGroup(
    experiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val dependencies: Dependencies
) : PluginCreator<ModalCardModel, List<GridAdapter.GridItem<*>>>(experiments, pluginSettings) {
    /**
     * Only the URL action plugin's needs are included, because it is the one factory here that
     * takes constructor input.
     */
    interface Dependencies : UrlActionCardPlugin.Dependencies

    /**
     * Each call builds a new list of fresh plugin instances.
     */
    override fun getPluginFactories(): List<PluginFactory<ModalCardModel, List<GridAdapter.GridItem<*>>>> = listOf(
        HeaderWithMarkdownTextCardPlugin(),
        StructuredRequirementCardPlugin(),
        InfoFieldsCardPlugin(),
        ChecklistCardPlugin(),
        TextIconListCardPlugin(),
        IllustrationCardPlugin(),
        TitleCardPlugin(),
        BulletPointCardPlugin(),
        UrlActionCardPlugin(dependencies)
    )
}

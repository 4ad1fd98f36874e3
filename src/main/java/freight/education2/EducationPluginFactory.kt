/*
 * Gathers the seven education card plugins into one list for PluginCreator, which is built with
 * the cached experiments and feature gate. Only the URL action and share plugins need the parent.
 * EducationParent merges both of their parent interfaces, so a single object serves both.
 */
package freight.education2

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import ui.grid.GridAdapter.GridItem

/**
 * Provides the plugins that build the views of education detail cards.
 */
open class EducationPluginFactory(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    private val parent: EducationParent,
) : PluginCreator<EducationDetailsCard, List<GridItem<*>>>(cachedExperiments, pluginSettings) {

    override fun getPluginFactories(): List<PluginFactory<EducationDetailsCard, List<GridItem<*>>>> {
        // Every call builds new instances of all seven plugins. The list keeps the order shown,
        // and ImmutableList rejects null elements.
        return ImmutableList.of<PluginFactory<EducationDetailsCard, List<GridItem<*>>>>(
            TitlePlugin(),
            TextIconListPlugin(),
            UrlActionPlugin(parent),
            ShareEducationPlugin(parent),
            BulletPointPlugin(),
            MarkdownPlugin(),
            IllustrationPlugin()
        )
    }

    /**
     * Implementing this one interface supplies both getUrlActions and getActions to the two
     * plugins that receive parent.
     */
    interface EducationParent : ShareEducationPlugin.ShareEducationParent, UrlActionPlugin.UrlActionParent
}

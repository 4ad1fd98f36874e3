/*
 * Registers the filter-card plugins with the shared plugin creator, which is given the cached
 * experiments and the feature gate. getPluginFactories builds a new immutable list on each call.
 * The no-prior-saved-search plugin comes first, and the saved-search mini card plugin, which
 * receives the host dependencies, comes second.
 */
package freight.plugins

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.SearchFilterCard
import freight.filtercard.NoPriorSavedSearchPlugin
import freight.filtercard.SavedSearchMiniCardPlugin
import ui.grid.GridAdapter.GridItem

open class SearchFilterPluginProvider(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    parent: SearchFilterDependencies
) :
    PluginCreator<SearchFilterCard, List<GridItem<*>>>(
        cachedExperiments,
        pluginSettings
    ) {
    private val parent: SearchFilterDependencies

    /**
     * all the search plugins.
     * @return the search plugins
     */
    protected override fun getPluginFactories(): List<PluginFactory<SearchFilterCard, List<GridItem<*>>>> =
        ImmutableList.of(
            NoPriorSavedSearchPlugin(),
            SavedSearchMiniCardPlugin(
                parent
            )
        )

    init {
        this.parent = parent
    }

    /**
     * Extends the mini card dependencies, so one host object can be passed straight to that
     * plugin.
     */
    interface SearchFilterDependencies : SavedSearchMiniCardPlugin.SavedSearchDependencies
}

/*
 * Supplies the feed card plugin creator with its three plugin factories, each built from the same
 * dependencies object. The base PluginCreator turns a FeedCardModel into grid items, with the
 * cached experiments and feature gate handed straight to it.
 */
package feedcard.plugins2

import app.experiment2.CachedExperiments
import app.freight.feed.FeedCardModel
import app.freight.feedcards.DedicatedIxteRenPlugin
import app.freight.feedcards.UpsellCardPlugin
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.google.common.collect.ImmutableList
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory
import ui.grid.GridAdapter

/**
 * Plugin creator for feed cards.
 */
open class FeedCardPluginProvider(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    dependencies: Dependencies
) : PluginCreator<FeedCardModel, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {
    /**
     * Kept so getPluginFactories can hand the same object to every factory.
     */
    private val dependencies: Dependencies = dependencies

    /**
     * UpsellCardPlugin is cast to the list's element type, and the suppression silences the
     * unchecked-cast warning that cast raises.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getPluginFactories(): List<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>>> {
        // Returns a read-only list in the order DedicatedIxteRenPlugin, UpsellCardPlugin,
        // StyledInfoCardPluginFactory.
        return ImmutableList.of<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>>>(
            DedicatedIxteRenPlugin(
                dependencies
            ),
            UpsellCardPlugin(
                dependencies
            ) as PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>>,
            StyledInfoCardPluginFactory(
                dependencies
            )
        )
    }

    /**
     * Dependencies for [FeedCardPluginProvider], combining those of its plugins.
     */
    interface Dependencies :
        UpsellCardPlugin.Dependencies, DedicatedIxteRenPlugin.DedicatedIxteRenDependencies,
        StyledInfoCardPluginFactory.Dependencies
}

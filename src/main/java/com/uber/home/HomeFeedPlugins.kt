/*
 * Supplies the feed-card plugin factories that turn FeedCardModel values into lists of grid items
 * for the home feed, on top of PluginCreator, which receives the cached experiments and the
 * feature gate. Every factory is built from the same dependencies object. Its type merges the
 * parent or dependencies interface that each factory requires, so one implementer, HomeScope here,
 * can serve them all.
 */
package com.uber.home

import com.google.common.collect.ImmutableList
import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.ProductCarouselCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory
import app.experiment2.CachedExperiments
import app.freight.feedcards.EaterMessageFeedCardPlugin
import com.uber.feedcard_factories.legacy_feedcard_model.ProductCardPluginFactory
import app.freight.feed.FeedCardModel
import ui.grid.GridAdapter
import freight.plugin.HeaderCardPluginFactory
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

open class HomeFeedPlugins(
        cachedExperiments: CachedExperiments,
        pluginSettings: FeatureGate,
        private val dependencies: HomeFeedPluginsDependencies
) : PluginCreator<FeedCardModel, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {

    /**
     * Builds a new immutable list on each call. The factories keep the order given here, and
     * Guava's ImmutableList.of rejects null elements. StyledInfoCardPluginFactory gets a false
     * flag as well as the dependencies.
     */
    override fun getPluginFactories(): List<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>>> {
        return ImmutableList.of<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>>>(
                ActionableBannerFeedCardPluginFactory(dependencies),
                ProductCardPluginFactory(dependencies),
                StyledInfoCardPluginFactory(dependencies, false),
                HeaderCardPluginFactory(dependencies),
                ProductCarouselCardPluginFactory(dependencies),
                EmptySearchCardPluginFactory(dependencies),
                EaterMessageFeedCardPlugin(dependencies)
        )
    }

    /**
     * Adding a factory to the list above also means adding its required interface here, so that
     * HomeScope, which extends this interface, has to provide it.
     */
    interface HomeFeedPluginsDependencies : ProductCardPluginFactory.Parent, EaterMessageFeedCardPlugin.Parent, ActionableBannerFeedCardPluginFactory.Dependencies, EmptySearchCardPluginFactory.Parent, ProductCarouselCardPluginFactory.Dependencies, StyledInfoCardPluginFactory.Dependencies, HeaderCardPluginFactory.Dependencies
}

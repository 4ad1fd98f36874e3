/*
 * Supplies the card plugin factories that turn feed card models into grid items on the
 * similar-products page. One dependencies object satisfies all six factories, because its
 * interface extends each of their dependency interfaces. The job and offer plugins also receive a
 * fixed page context. The factories are returned in a fixed order.
 */
package com.uber.similar_products

import com.google.common.collect.ImmutableList
import com.uber.feedcard_factories.legacy_feedcard_model.EmptyStateCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.ProductCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import app.experiment2.CachedExperiments
import app.freight.feed.FeedCardModel
import app.freight.feedcards.JobCardPlugin
import app.freight.feedcards.OfferCardPlugin
import ui.grid.GridAdapter
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory

class SimilarProductsCardPlugins(cachedExperiments: CachedExperiments, pluginSettings: FeatureGate, private val dependencies: SimilarProductsDependencies) : PluginCreator<FeedCardModel, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {
    /**
     * Fixed page context handed only to the job and offer card plugins, so both are built for the
     * similar-products page whatever feed they render.
     */
    private val pageContext = PageContextV2.SIMILAR_PRODUCTS

    /**
     * Merges every dependency interface the six factories below require, so the single
     * dependencies object passed to this class can be given to each factory unchanged.
     */
    interface SimilarProductsDependencies : JobCardPlugin.JobCardDependencies, OfferCardPlugin.OfferCardDependencies, EmptyStateCardPluginFactory.Dependencies, EndOfFeedCardPluginFactory.Parent, ProductCardPluginFactory.Parent, StyledInfoCardPluginFactory.Dependencies

    override fun getPluginFactories(): List<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>>> {
        // A new immutable list is built on each call. ImmutableList.of rejects null elements, and
        // callers cannot modify the returned list.
        return ImmutableList.of(
            EndOfFeedCardPluginFactory(dependencies),
            StyledInfoCardPluginFactory(dependencies),
            JobCardPlugin(dependencies, pageContext),
            OfferCardPlugin(dependencies, pageContext),
            EmptyStateCardPluginFactory(dependencies),
            ProductCardPluginFactory(dependencies),
        )
    }
}

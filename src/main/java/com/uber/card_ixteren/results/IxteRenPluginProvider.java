/*
 * Supplies the plugin factories that turn feed card models into lists of grid items for a results
 * feed, on top of PluginCreator with its experiments and feature gate. One dependency object meets
 * the needs of all six factories through a combined interface, so the caller wires a single
 * component.
 */
package com.uber.card_ixteren.results;

import app.experiment2.CachedExperiments;
import app.freight.feed.FeedCardModel;
import app.freight.feedcards.JobCardPlugin;
import app.freight.feedcards.OfferCardPlugin;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.google.common.collect.ImmutableList;

import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.ProductCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.SearchRecommendationHeaderCardPluginFactory;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;

import java.util.List;

import ui.grid.GridAdapter;

public class IxteRenPluginProvider extends PluginCreator<FeedCardModel, List<GridAdapter.GridItem<?>>> {
    private final IxteRenDependencies dependencies;

    /**
     * Joins the parent interfaces each factory requires; pageContext is declared again here so the
     * single implementation satisfies the inherited declaration.
     */
    public interface IxteRenDependencies extends JobCardPlugin.JobCardDependencies, OfferCardPlugin.OfferCardDependencies, EmptySearchCardPluginFactory.Parent, EndOfFeedCardPluginFactory.Parent, ProductCardPluginFactory.Parent, SearchRecommendationHeaderCardPluginFactory.Dependencies {
        @Override
        PageContextV2 pageContext();
    }

    public IxteRenPluginProvider(CachedExperiments experiments, FeatureGate featureGate, IxteRenDependencies dependencies) {
        super(experiments, featureGate);
        this.dependencies = dependencies;
    }

    @Override
    protected List<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>>> getPluginFactories() {
        // The raw cast is needed because the list is built as ImmutableList of Object, which
        // cannot be returned directly as the generic factory type. Every call builds new factory
        // instances. The job and offer plugins take the page context from the dependencies, while
        // the recommendation header factory always receives SAVED_SEARCH_RESULTS.
        return (List) ImmutableList.<Object>of(new JobCardPlugin(this.dependencies, this.dependencies.pageContext()), new OfferCardPlugin(this.dependencies, this.dependencies.pageContext()), new EndOfFeedCardPluginFactory(this.dependencies), new EmptySearchCardPluginFactory(this.dependencies), new SearchRecommendationHeaderCardPluginFactory(this.dependencies, PageContextV2.SAVED_SEARCH_RESULTS), new ProductCardPluginFactory(this.dependencies));
    }
}

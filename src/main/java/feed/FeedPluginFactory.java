/*
 * Supplies PluginCreator with the ordered list of feed plugin factories, typed from FeedCardModel
 * to lists of grid items; the superclass receives the cached experiments and feature gate. One
 * FeedPluginDependencies object meets every plugin's dependency interface, so it goes to each
 * constructor that takes arguments. Its pageContext() is passed on separately to the job, offer
 * and search-recommendation plugins. The enabled flag reaches only TrailerPoolSignUpCardPlugin,
 * and only at the moment the list is built.
 */
package feed;

import app.experiment2.CachedExperiments;
import app.freight.feed.FeedCardModel;
import app.freight.feedcards.AlertCardPlugin;
import app.freight.feedcards.DedicatedLanesUpsellCardPlugin;
import app.freight.feedcards.DriverProfileCardPlugin;
import app.freight.feedcards.EaterMessageFeedCardPlugin;
import app.freight.feedcards.IconMessageCardPlugin;
import app.freight.feedcards.InfoFieldsCardPlugin;
import app.freight.feedcards.JobCardPlugin;
import app.freight.feedcards.ListHeaderPlugin;
import app.freight.feedcards.ListHeaderWithButtonPlugin;
import app.freight.feedcards.NoJobsCardPlugin;
import app.freight.feedcards.OfferCardPlugin;
import app.freight.feedcards.SavedSearchCardPlugin;
import app.freight.feedcards.SpaceCardPlugin;
import app.freight.feedcards.TrailerPoolSignUpCardPlugin;
import app.freight.feedcards.UpsellCardPlugin;

import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.ProductCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.SearchRecommendationHeaderCardPluginFactory;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;

import freight.plugin.MessageCardPluginFactory;

import java.util.List;

import com.google.common.collect.ImmutableList;

import ui.grid.GridAdapter.GridItem;

public class FeedPluginFactory extends PluginCreator<FeedCardModel, List<GridItem<?>>> {

    /**
     * A single object serves every plugin, because FeedPluginDependencies extends all their
     * dependency interfaces.
     */
    private final FeedPluginDependencies dependencies;
    /**
     * Starts as true. A boolean is copied into TrailerPoolSignUpCardPlugin when getPluginFactories
     * runs, so setEnabled affects only lists built after the call, not ones already returned.
     */
    private boolean enabled = true;

    /**
     * cachedExperiments and featureGate go to PluginCreator, and dependencies is kept for building
     * the plugin list.
     */
    public FeedPluginFactory(CachedExperiments cachedExperiments, FeatureGate featureGate, FeedPluginDependencies dependencies) {
        super(cachedExperiments, featureGate);
        this.dependencies = dependencies;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Builds a new ImmutableList of fresh plugin instances in the order listed each time it is
     * called; 21 plugins are listed, and four of them take no arguments. The raw List cast is
     * needed because ImmutableList.of is typed with the raw PluginFactory, which does not convert
     * to the parameterized element type.
     */
    @Override
    protected List<PluginFactory<FeedCardModel, List<GridItem<?>>>> getPluginFactories() {
        return (List) ImmutableList.<PluginFactory>of(
                new ListHeaderPlugin(),
                new ListHeaderWithButtonPlugin(dependencies),
                new JobCardPlugin(dependencies, dependencies.pageContext()),
                new OfferCardPlugin(dependencies, dependencies.pageContext()),
                new NoJobsCardPlugin(dependencies),
                new InfoFieldsCardPlugin(),
                new DriverProfileCardPlugin(dependencies),
                new IconMessageCardPlugin(),
                new SpaceCardPlugin(),
                new SavedSearchCardPlugin(dependencies),
                new TrailerPoolSignUpCardPlugin(dependencies, enabled),
                new UpsellCardPlugin(dependencies),
                new DedicatedLanesUpsellCardPlugin(dependencies),
                new AlertCardPlugin(dependencies),
                new SearchRecommendationHeaderCardPluginFactory(dependencies, dependencies.pageContext()),
                new EmptySearchCardPluginFactory(dependencies),
                new EndOfFeedCardPluginFactory(dependencies),
                new MessageCardPluginFactory(dependencies),
                new ActionableBannerFeedCardPluginFactory(dependencies),
                new ProductCardPluginFactory(dependencies),
                new EaterMessageFeedCardPlugin(dependencies)
        );
    }

    /**
     * Combines the dependency interface of each plugin so one implementation can be handed to all
     * of them; a plugin whose dependencies are not covered here cannot be given this object.
     */
    public interface FeedPluginDependencies extends AlertCardPlugin.AlertCardDependencies,
            SavedSearchCardPlugin.SavedSearchCardDependencies,
            DedicatedLanesUpsellCardPlugin.DedicatedLanesUpsellDependencies,
            DriverProfileCardPlugin.DriverProfileCardDependencies,
            EaterMessageFeedCardPlugin.Parent,
            ListHeaderWithButtonPlugin.ListHeaderWithButtonDependencies,
            JobCardPlugin.JobCardDependencies,
            NoJobsCardPlugin.NoJobsCardDependencies,
            OfferCardPlugin.OfferCardDependencies,
            TrailerPoolSignUpCardPlugin.TrailerPoolSignUpDependencies,
            UpsellCardPlugin.Dependencies,
            ActionableBannerFeedCardPluginFactory.Dependencies,
            EmptySearchCardPluginFactory.Parent,
            EndOfFeedCardPluginFactory.Parent,
            ProductCardPluginFactory.Parent,
            SearchRecommendationHeaderCardPluginFactory.Dependencies,
            MessageCardPluginFactory.Dependencies {

        @Override
        PageContextV2 pageContext();
    }
}

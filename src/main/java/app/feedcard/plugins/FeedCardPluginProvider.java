/*
 * Supplies the feed-card plugin factories to the PluginCreator base class, which maps a
 * FeedCardModel to a list of grid items. The constructor hands the experiment cache and feature
 * gate to the base class and keeps one Dependencies object. Five of the six factories read from
 * that object. The factories come in a fixed order: list header, job card, no-jobs card,
 * saved-search card, actionable banner and product card.
 */
package app.feedcard.plugins;

import app.freight.feedcards.JobCardPlugin;
import app.freight.feedcards.ListHeaderPlugin;
import app.freight.feedcards.NoJobsCardPlugin;
import app.freight.feedcards.SavedSearchCardPlugin;

import app.experiment2.CachedExperiments;
import app.freight.feed.FeedCardModel;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.ProductCardPluginFactory;

import java.util.List;

import com.google.common.collect.ImmutableList;

import ui.grid.GridAdapter;

public class FeedCardPluginProvider extends PluginCreator<FeedCardModel, List<GridAdapter.GridItem<?>>> {

  /**
   * Dependencies of the plugins created by this provider.
   */
  public interface Dependencies
      extends JobCardPlugin.JobCardDependencies,
          NoJobsCardPlugin.NoJobsCardDependencies,
          ActionableBannerFeedCardPluginFactory.Dependencies,
          SavedSearchCardPlugin.SavedSearchCardDependencies,
          ProductCardPluginFactory.Parent {}

  /**
   * One object implements every plugin's dependency interface, so it is handed to each factory
   * that needs one unchanged.
   */
  private final Dependencies dependencies;

  public FeedCardPluginProvider(
      final CachedExperiments cachedExperiments,
      final FeatureGate featureGate,
      final Dependencies dependencies) {
    super(cachedExperiments, featureGate);
    this.dependencies = dependencies;
  }

  @Override
  protected List<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>>> getPluginFactories() {
    // The order here is the order of the returned list, and the list cannot be modified
    // afterwards. The job card also receives the page context, read from the same dependencies.
    return ImmutableList.of(
        new ListHeaderPlugin(),
        new JobCardPlugin(dependencies, dependencies.pageContext()),
        new NoJobsCardPlugin(dependencies),
        new SavedSearchCardPlugin(dependencies),
        new ActionableBannerFeedCardPluginFactory(dependencies),
        new ProductCardPluginFactory(dependencies));
  }
}

/*
 * A plugin creator for feed cards that supplies a single saved-search plugin factory. Its
 * dependency interface extends the plugin's own with a page context, so one object serves both the
 * plugin and the page context. Experiments and the feature gate go straight to the PluginCreator
 * base.
 */
package app.ixteren;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;

import java.util.List;

import com.google.common.collect.ImmutableList;

import ui.grid.GridAdapter;

public class SavedSearchPluginProvider
    extends PluginCreator<FeedCard, List<GridAdapter.GridItem<?>>> {
  private final SavedSearchProviderDependencies dependencies;

  public SavedSearchPluginProvider(
      CachedExperiments cachedExperiments,
      FeatureGate featureParameter,
      SavedSearchProviderDependencies dependencies) {
    super(cachedExperiments, featureParameter);
    this.dependencies = dependencies;
  }

  /**
   * The only factory in the list is a saved-search plugin built from these dependencies.
   */
  @Override
  protected List<PluginFactory<FeedCard, List<GridAdapter.GridItem<?>>>> getPluginFactories() {
    // A new plugin is built on each call. The immutable list cannot be changed by whoever receives
    // it.
    return ImmutableList.of(
        new SavedSearchPlugin(dependencies, dependencies.getPageContext()));
  }

  public interface SavedSearchProviderDependencies extends SavedSearchPlugin.SavedSearchDependencies {
    PageContextV2 getPageContext();
  }
}

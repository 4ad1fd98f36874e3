/*
 * Supplies the fixed list of feed-card plugin factories that the PluginCreator base receives,
 * typed from a FeedCardModel to a list of grid items, with experiments and a feature gate passed
 * to that base. One Parent2 object serves every plugin: it satisfies the job, offer and product
 * card dependency interfaces and also provides the page context that the job and offer plugins
 * take.
 */
package feedcard.plugins;

import app.experiment2.CachedExperiments;
import app.freight.feed.FeedCardModel;
import app.freight.feedcards.JobCardPlugin;
import app.freight.feedcards.ListHeaderPlugin;
import app.freight.feedcards.OfferCardPlugin;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.uber.feedcard_factories.legacy_feedcard_model.ProductCardPluginFactory;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;

import java.util.List;

import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class PageCardFactory extends PluginCreator<FeedCardModel, List<GridAdapter.GridItem<?>>> {
  private final Parent2 parent;

  /**
   * Merges the three plugins' dependency interfaces so one object can be passed to all of them;
   * pageContext is redeclared here so it is reachable through this single type.
   */
  public interface Parent2 extends JobCardPlugin.JobCardDependencies, OfferCardPlugin.OfferCardDependencies,
      ProductCardPluginFactory.Parent {
    @Override
    PageContextV2 pageContext();
  }

  public PageCardFactory(CachedExperiments experiments,
                         FeatureGate featureGate,
                         Parent2 parent) {
    super(experiments, featureGate);
    this.parent = parent;
  }

  @Override
  protected List<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>>> getPluginFactories() {
    // Creates new plugin instances on each call, in the order header, job, offer, product.
    return ImmutableList.of(new ListHeaderPlugin(),
        new JobCardPlugin(parent, parent.pageContext()),
        new OfferCardPlugin(parent, parent.pageContext()),
        new ProductCardPluginFactory(parent));
  }
}

/*
 * Supplies the plugin factories that turn FeedCardModel values into grid items for a past-jobs
 * feed. The experiments and featureGate objects are handed to PluginCreator, and the Parent2
 * object is shared by the job-card factory and the product-card factory.
 */
package dravalio;

import app.experiment2.CachedExperiments;
import app.freight.feed.FeedCardModel;
import app.freight.feedcards.JobCardPlugin;
import app.freight.feedcards.ListHeaderPlugin;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.uber.feedcard_factories.legacy_feedcard_model.ProductCardPluginFactory;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;

import java.util.List;

import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class DravaLioFeedPlugins extends PluginCreator<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    private final Parent2 parent;

    public DravaLioFeedPlugins(CachedExperiments experiments, FeatureGate featureGate, Parent2 parent) {
        super(experiments, featureGate);
        this.parent = parent;
    }

    @Override
    protected List<PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>>> getPluginFactories() {
      // Each call builds three new factories in a fixed order: list header, job card, then product
      // card. Only the job card factory is given the PAST_JOBS page context.
      return ImmutableList.of(
        new ListHeaderPlugin(),
        new JobCardPlugin(parent, PageContextV2.PAST_JOBS),
        new ProductCardPluginFactory(parent)
      );
    }

    /**
     * Combines both plugins' dependency interfaces, so a single parent object can satisfy
     * JobCardPlugin and ProductCardPluginFactory together.
     */
    public interface Parent2 extends JobCardPlugin.JobCardDependencies, ProductCardPluginFactory.Parent {
    }
}

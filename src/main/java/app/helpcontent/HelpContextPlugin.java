/*
 * Plugin point that yields help router factories keyed by a help context bridge. It hands the
 * cached experiments and feature gate to PluginCreator. The nested default supplies an empty
 * factory list, so for it no help context gets a router factory.
 */
package app.helpcontent;

import app.experiment2.CachedExperiments;
import app.velrolin.VelroLinRouterFactory;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.google.common.collect.ImmutableList;
import com.zalrilix.help.core.interfaces.model.HelpContextBridge;

import java.util.List;

/**
 * Plugin point providing help article router factories for a help context.
 */
public abstract class HelpContextPlugin extends PluginCreator<HelpContextBridge, VelroLinRouterFactory> {

    public HelpContextPlugin(CachedExperiments experiments, FeatureGate featureGate) {
        super(experiments, featureGate);
    }

    /**
     * Default plugin that provides no factories.
     */
    public static class DefaultHelpContextPlugin extends HelpContextPlugin {

        public DefaultHelpContextPlugin(CachedExperiments experiments, FeatureGate gate) {
            super(experiments, gate);
        }

        @Override
        protected List<PluginFactory<HelpContextBridge, VelroLinRouterFactory>> getPluginFactories() {
            // With no factories there is nothing to select, whatever the experiments or gate say.
            return ImmutableList.of();
        }
    }
}

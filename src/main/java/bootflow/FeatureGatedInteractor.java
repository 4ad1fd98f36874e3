package bootflow;

import add.ErrorUnion;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginManager;
import app.plugin.factory.PluginSelector;

import errorhandling.RouterFactory;

/**
 * Picks the error-screen plugin for a server error among the selector's candidates that their
 * switches and the feature gate let through.
 */
public class FeatureGatedInteractor extends PluginManager<ErrorUnion, RouterFactory> {
    public FeatureGatedInteractor(CachedExperiments experiments, FeatureGate featureGate, PluginSelector<ErrorUnion, RouterFactory> selector) {
        super(experiments, featureGate, selector);
    }
}

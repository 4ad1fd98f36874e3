/*
 * Plugin loader for bitmap effect surfaces keyed by effect type. It builds a BitmapEffectRegistry
 * and answers getPluginMap from it, so the blur and draw factories it defines are what this loader
 * offers.
 */
package app.norlalia;

import app.effects.NorlaLiaDependencies;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.KeyedPluginLoader;
import app.plugin.factory.PluginCreator.CompanionType;
import app.plugin.factory.PluginFactory;

import java.util.Map;

/**
 * Provides plugin surfaces for bitmap effects.
 */
public class NorlaLiaPlugin extends KeyedPluginLoader<BitmapEffectType, CompanionType, BitmapEffectSurface> {

    private final BitmapEffectRegistry registry;

    public NorlaLiaPlugin(
            CachedExperiments experiments,
            FeatureGate gate,
            NorlaLiaDependencies dependencies) {
        super(experiments, gate);
        // The lambda implements the combined listener's single method, returning the same
        // dependencies object on every call.
        this.registry = new BitmapEffectRegistry(() -> identity(dependencies));
    }

    @Override
    protected Map<BitmapEffectType, PluginFactory<CompanionType, BitmapEffectSurface>> getPluginMap() {
        return registry.getPluginMap();
    }

    private static NorlaLiaDependencies identity(NorlaLiaDependencies dependencies) {
        return dependencies;
    }

}

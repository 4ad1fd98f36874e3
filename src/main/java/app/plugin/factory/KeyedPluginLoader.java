/*
 * Looks up one plugin factory by key in the map a subclass supplies, and builds a plugin from it
 * when its switch is enabled and it accepts the dependency, logging the outcome to the plugin
 * state stream. The same map backs getPluginFactories, so the inherited creator sees every
 * registered factory, in the map's iteration order.
 */
package app.plugin.factory;

import app.experiment2.CachedExperiments;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public abstract class KeyedPluginLoader<Key, TDynamicDependency, TPluginType> extends PluginCreator<TDynamicDependency, TPluginType> {

    @Deprecated
    public KeyedPluginLoader(CachedExperiments experiments, FeatureGate featureGate) {
        super(experiments, featureGate);
    }


    public TPluginType getPlugin(Key key, TDynamicDependency dependency) {
        // A true result here skips the lookup completely: nothing is logged and null is returned.
        if (getPageParams()) {
            return null;
        }
        // A key with no factory returns null without logging. A factory that is found is logged
        // once, with its switch state and whether a plugin was built.
        PluginFactory<TDynamicDependency, TPluginType> factory = getPluginMap().get(key);
        if (factory != null) {
            boolean enabled = isSwitchEnabled(factory.pluginSwitch());
            if (enabled && factory.isApplicable(dependency)) {
                getPluginStateStream().log(getClass(), factory.pluginSwitch().experimentName(), true, true, key);
                // Record the plugin's usage
                PluginUsageRecorder.recordUsage(factory);
                return factory.createNewPlugin(dependency);
            }
            getPluginStateStream().log(getClass(), factory.pluginSwitch().experimentName(), enabled, false, key);
        }

        return null;
    }


    @Override
    protected List<PluginFactory<TDynamicDependency, TPluginType>> getPluginFactories() {
        return ImmutableList.copyOf(getPluginMap().values());
    }

    protected abstract Map<Key, PluginFactory<TDynamicDependency, TPluginType>> getPluginMap();
}

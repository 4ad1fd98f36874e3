package app.plugin.factory;

import app.experiment2.CachedExperiments;
import app.plugin.state.EventLogger;
import app.plugin.state.PluginRelayFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters candidate factories by switch, global gate and applicability, then lets the selector
 * decide which of them create plugins. With no candidates, getPlugin returns null and getPlugins
 * an empty list.
 */
@Deprecated
public class PluginManager<D, P> {

    @Deprecated
    public static class Sentinel {
        private Sentinel() {}

    }

    private static final Sentinel SENTINEL = new Sentinel();

    private final List<PluginFactory<D, P>> plugins;
    private final FeatureGate featureGate;
    private final PluginSelector<D, P> selector;
    private final SwitchChecker switchChecker;
    private final EventLogger analytics;

    /**
     * @param experiments    source of the switch checks and of the analytics logger
     * @param featureGate    global and per-switch gate
     * @param pluginSelector supplies the plugin candidates
     */
    @Deprecated
    public PluginManager(CachedExperiments experiments, FeatureGate featureGate, PluginSelector<D, P> pluginSelector) {
        // getCandidates is called only once, here. The list it returns is the one used by every
        // later lookup.
        this(pluginsOf(pluginSelector),
                new SwitchChecker(featureGate, experiments),
                featureGate,
                pluginSelector,
                PluginRelayFactory.get(experiments.getUserContext())
        );
    }

    PluginManager(List<PluginFactory<D, P>> plugins,
                  SwitchChecker switchChecker,
                  FeatureGate featureGate,
                  PluginSelector<D, P> selector,
                  EventLogger analytics) {
        this.plugins = plugins;
        this.featureGate = featureGate;
        this.selector = selector;
        this.switchChecker = switchChecker;
        this.analytics = analytics;
    }

    /**
     * getPlugin(D) receives a dynamicDependency object,
     * it allows each of the factories to decide if they are in a state
     * to create an object.
     *
     * @param dynamicDependency Used to satisfy constraints for each of the plugins
     * @return the P of the first factory returned by the selector,
     * if none matched then null.
     */
    public P getPlugin(final D dynamicDependency) {
        List<PluginFactory<D, P>> pluginFactories = new ArrayList<>();
        for (PluginFactory<D, P> plugin : plugins) {
            // The switch is checked before the global gate, so it is queried even when everything
            // is disabled.
            boolean enabled = switchChecker.isEnabled(plugin.pluginSwitch()) && !isGloballyDisabled();
            // isApplicable runs only for enabled factories.
            boolean applicable = enabled && plugin.isApplicable(dynamicDependency);

            if (applicable) {
                pluginFactories.add(plugin);
            }
            // Every candidate is logged, including those filtered out.
            analytics.log(getClass(), plugin.pluginSwitch().experimentName(), enabled, applicable);
        }

        // The selector sees only applicable factories, in candidate order. Only the first selected
        // factory creates a plugin.
        List<PluginFactory<D, P>> selected = selector.select(pluginFactories);
        if (selected.size() > 0) {
            PluginFactory<D, P> factory = selected.get(0);
            // Record the plugin's usage
            PluginUsageRecorder.recordUsage(factory);
            return factory.createNewPlugin(dynamicDependency);
        } else {
            return null;
        }
    }

    /**
     * getPlugins(D) receives a dynamicDependency object,
     * it allows each of the factories to decide if and which plugins should be sent
     * out for processing.
     * getPlugins returns a list of zero or more plugins, specified by the selector.
     * The returned plugins are re-created for every selection.
     *
     * @param dynamicDependency Used to satisfy constraints for each of the plugins
     * @return list of plugins
     */
    public List<P> getPlugins(final D dynamicDependency) {
        // Uses the same filter as getPlugin but creates one plugin per selected factory. Whatever
        // a factory returns, null included, is added to the result.
        List<P> result = new ArrayList<>();
        List<PluginFactory<D, P>> pluginFactories = new ArrayList<>();
        for (PluginFactory<D, P> plugin : plugins) {
            boolean enabled = switchChecker.isEnabled(plugin.pluginSwitch())  && !isGloballyDisabled();
            boolean applicable = enabled && plugin.isApplicable(dynamicDependency);

            if (applicable) {
                pluginFactories.add(plugin);
            }
            analytics.log(getClass(), plugin.pluginSwitch().experimentName(), enabled, applicable);
        }

        for (PluginFactory<D, P> factory : selector.select(pluginFactories)) {
            // Record the plugin's usage
            PluginUsageRecorder.recordUsage(factory);
            result.add(factory.createNewPlugin(dynamicDependency));
        }

        return result;
    }

    private boolean isGloballyDisabled() {
        return featureGate.isGloballyDisabled();
    }

    private static <T, P> List<PluginFactory<T, P>> pluginsOf(
            PluginSelector<T, P> pluginSelector) {
        return pluginSelector.getCandidates();
    }
}

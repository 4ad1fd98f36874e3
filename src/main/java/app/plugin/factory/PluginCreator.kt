/*
 * Chooses plugin factories for an event and builds plugins from them. The factory list from
 * getPluginFactories is narrowed to those whose switch is enabled and that accept the event, then
 * passed through filterPluginFactories. createPlugin uses only the first factory left, and
 * createPlugins uses all of them. Each chosen factory records usage before it builds its plugin.
 * The secondary constructors build the SwitchChecker and EventLogger from either parameters or
 * cached experiments, and subclasses may override the disable check, the switch check and the
 * filter.
 */
package app.plugin.factory

import app.experiment2.CachedExperiments
import app.parameters2.ParameterProvider
import app.plugin.state.EventLogger
import app.plugin.state.PluginRelayFactory

abstract class PluginCreator<D, P>(
    protected val pluginExperimentManager: SwitchChecker,
    protected val pluginSettings: FeatureGate,
    protected val pluginStateStream: EventLogger
) {
    companion object : CompanionType {
        @JvmStatic
        fun companionType(): CompanionType {
            return this
        }
    }

    interface CompanionType

    interface PluginHost {
        fun getCachedExperiments(): CachedExperiments
        fun getPluginSettings(): FeatureGate
    }

    /**
     * The switch checker and the state stream are both built from the same parameter provider.
     */
    constructor(cachedParameters: ParameterProvider, pluginSettings: FeatureGate) : this(
        pluginExperimentManager = SwitchChecker(pluginSettings, cachedParameters),
        pluginSettings = pluginSettings,
        pluginStateStream = PluginRelayFactory.get(cachedParameters)
    )

    /**
     * Unlike the parameter constructor, this one looks up the state stream by the experiments'
     * user context.
     */
    constructor(cachedExperiments: CachedExperiments, pluginSettings: FeatureGate) : this(
        pluginExperimentManager = SwitchChecker(pluginSettings, cachedExperiments),
        pluginSettings = pluginSettings,
        pluginStateStream = PluginRelayFactory.get(cachedExperiments.getUserContext())
    )

    constructor(parent: PluginHost) : this(
        cachedExperiments = parent.getCachedExperiments(),
        pluginSettings = parent.getPluginSettings()
    )

    /**
     * Returns null when no factory applies; otherwise only the first factory records usage and
     * builds a plugin.
     */
    open fun createPlugin(event: D): P? {
        val factories = getApplicableFactories(event)
        val first = factories.firstOrNull()
        return first?.let {
            it.recordUsage()
            it.createNewPlugin(event)
        }
    }

    /**
     * Usage is recorded for every factory before any plugin is built; the result follows the
     * filtered order and is empty when none apply.
     */
    open fun createPlugins(event: D): List<P> {
        val list = getApplicableFactories(event)
        for (factory in list) {
            factory.recordUsage()
        }

        val plugins = ArrayList<P>(list.size)
        for (factory in list) {
            val newPlugin = factory.createNewPlugin(event)
            plugins.add(newPlugin)
        }
        return plugins.toList()
    }

    private fun getApplicableFactories(event: D): List<PluginFactory<D, P>> {
        val pluginFactories = getPluginFactories()
        val applicableFactories = ArrayList<PluginFactory<D, P>>()
        for (factory in pluginFactories) {
            if (isFactoryApplicable(factory, event)) {
                applicableFactories.add(factory)
            }
        }
        return filterPluginFactories(applicableFactories.toList())
    }

    // Every checked factory is reported to the state stream, whether its switch is on and whether it applies.
    private fun isFactoryApplicable(factory: PluginFactory<D, P>, event: D): Boolean {
        // When this returns true (by default, the gate's isGloballyDisabled()), no factory applies
        // and nothing is logged.
        if (getPageParams()) {
            return false
        }

        // The experiment name must be non-null whenever a factory is checked, because both log
        // calls below use !! on it.
        val switch = factory.pluginSwitch()
        val name = switch.experimentName()
        if (!isSwitchEnabled(switch)) {
            pluginStateStream.log(factory.javaClass, name!!, false, false)
            return false
        }

        val applicable = factory.isApplicable(event)
        pluginStateStream.log(factory.javaClass, name!!, true, applicable)
        return applicable
    }

    protected open fun getPageParams(): Boolean {
        return pluginSettings.isGloballyDisabled()
    }

    protected open fun isSwitchEnabled(pluginSwitch: PluginSwitch): Boolean {
        return pluginExperimentManager.isEnabled(pluginSwitch)
    }

    /**
     * By default every applicable factory is kept in its original order.
     */
    protected open fun filterPluginFactories(pluginFactories: List<PluginFactory<D, P>>): List<PluginFactory<D, P>> {
        return pluginFactories
    }

    protected abstract fun getPluginFactories(): List<PluginFactory<D, P>>
}

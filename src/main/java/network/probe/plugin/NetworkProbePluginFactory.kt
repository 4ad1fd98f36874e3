/*
 * Creates the network probe plugin from dependencies supplied by the parent. The plugin switch
 * comes from the global plugin registry, and applicability follows the probe configuration's
 * enabled flag. The dynamic dependency is never read in isApplicable or createNewPlugin.
 */
package network.probe.plugin

import app.network.metrics.ProbeClient
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.probe.model.ProbeConfig
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry
import network.probe.listener.ProbeResultListener

class NetworkProbePluginFactory(
    private val parent: PluginDependencies,
) : PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {
    interface PluginDependencies {
        fun getNetworkProbe(): ProbeClient
        fun getProbeConfig(): ProbeConfig
        fun getResultListener(): ProbeResultListener
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginRegistry.instance().appBelveRenPluginSwitch()
    }

    /**
     * The plugin's start repeats this check, so a configuration turned off between creation and
     * start still sends no probe.
     */
    override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean {
        return parent.getProbeConfig().isEnabled
    }

    /**
     * A new plugin is built on each call, using the default random UUID generator.
     */
    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
        return NetworkProbePlugin(
            parent.getNetworkProbe(),
            parent.getProbeConfig(),
            parent.getResultListener(),
        )
    }
}

/*
 * Builds the reporter's MonitorAppWorker as a plugin: createNewPlugin passes
 * ReporterMonitorAppWorkerScope and the injected Parent to c_2.a and returns its worker(),
 * ignoring the dynamic dependency.
 */
package com.uber.reporter

import appworker.MonitorAppWorker
import app.wiring.PluginRegistry
import motif.c_2
import plugins.PluginDependencies
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

internal class WorkerPluginFactory(
        private val parent: Parent
) : PluginFactory<PluginDependencies.DynamicDependency, MonitorAppWorker> {

    override fun createNewPlugin(dynamicDependency: PluginDependencies.DynamicDependency): MonitorAppWorker =
            c_2.a(ReporterMonitorAppWorkerScope::class.java, parent).worker()

    override fun pluginSwitch(): PluginSwitch = PluginRegistry.instance().appBelveRenPluginSwitch()

    /**
     * Accepts every dependency, leaving pluginSwitch as this class's only gate.
     */
    override fun isApplicable(dynamicDependency: PluginDependencies.DynamicDependency) = true

    interface Parent : ReporterComponent
}

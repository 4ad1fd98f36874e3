/*
 * Provides the migration plugin to the plugin framework. It applies only while the migration gate
 * supplied by the parent reports enabled, creates a new MigrationPlugin on each request, and is
 * controlled by a switch taken from PluginSwitches.
 */
package app.migration

import appworker.Plugin
import appworker.PluginSwitches
import pluginframework.Dependencies
import pluginframework.DynamicPluginFactory
import app.plugin.factory.PluginSwitch

/**
 * Plugin factory for the migration library.
 */
class PluginFactory(private val parent: PluginFactory.ParentComponent)
    : DynamicPluginFactory<Dependencies.DynamicDependency, Plugin> {
    override fun createNewPlugin(dynamicDependency: Dependencies.DynamicDependency): Plugin {
        // The dynamic dependency is unused, so every plugin is built the same way.
        return MigrationPlugin.create()
    }

    override fun isApplicable(dynamicDependency: Dependencies.DynamicDependency): Boolean {
        // Asks the gate on every call rather than keeping an earlier answer.
        return parent.migrationGate().isEnabled()
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginSwitches.create().appBelveRenPluginSwitch()
    }

    interface ParentComponent {
        fun migrationGate(): MigrationGate
    }
}

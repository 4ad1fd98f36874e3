package reroute.plugin

import app.plugin.factory.PluginSwitch

/**
 * The switch of the suggested rerouting plug-in.
 */
interface ReroutingPluginComponent {
    val pluginSwitch: PluginSwitch
}

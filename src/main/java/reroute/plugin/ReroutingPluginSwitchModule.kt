/*
 * Supplies the rerouting plugin switch by building a new PluginSwitch on each read, from a
 * namespace, a key and false.
 */
package reroute.plugin

import app.plugin.factory.PluginSwitch

class ReroutingPluginSwitchModule : ReroutingPluginComponent {
    override val pluginSwitch: PluginSwitch
        get() = PluginSwitch.create(
            "maps_navigation_mobile", "suggested_rerouting_plugin_switch", false
        )
}

package app.identity.worker

import app.plugin.factory.PluginSwitch

/**
 * Gives the switch that turns a worker plugin on or off.
 */
interface PluginSwitchProvider {
    fun pluginSwitch(): PluginSwitch
}

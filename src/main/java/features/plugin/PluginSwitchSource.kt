package features.plugin

import app.plugin.factory.PluginSwitch

/**
 * Source of the switch that enables the ML feature plugin.
 */
interface PluginSwitchSource {
    fun pluginSwitch(): PluginSwitch

    companion object {
        fun create(): PluginSwitchSource = FeatureEnablerComponent()
    }
}

/*
 * Builds a PluginSwitch from two fixed string keys and a true flag each time getDependency is
 * called.
 */
package app.provider

import app.plugin.factory.PluginSwitch

/**
 * Default plugin switch factory.
 */
class DefaultPluginSwitchFactory : DependencyProvider {
    override fun getDependency(): PluginSwitch {
        return PluginSwitch.create("trusted_identity_mobile", "identity_info_screen_step_plugin_switch", true)
    }
}

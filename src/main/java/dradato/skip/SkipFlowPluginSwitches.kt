/*
 * Supplies the switches for the skip flow and skip screen factories; each getter builds a new
 * PluginSwitch on every read.
 */
package dradato.skip

import app.plugin.factory.PluginSwitch

/**
 * implementation of plugin switches for skip flow and screen
 */
class SkipFlowPluginSwitches: SkipPluginSwitchSource {
    override val skipFlowPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("trusted_identity_mobile", "skip_verification_flow_plugin_switch", true)

    override val skipFlowStepPluginSwitch: PluginSwitch
        get() = PluginSwitch.create("trusted_identity_mobile", "skip_verification_flow_step_plugin_switch", true)
}

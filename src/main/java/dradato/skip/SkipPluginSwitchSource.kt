package dradato.skip

import app.plugin.factory.PluginSwitch

/**
 * The switches of the skip-verification flow and of its step.
 */
interface SkipPluginSwitchSource {
    val skipFlowPluginSwitch: PluginSwitch

    val skipFlowStepPluginSwitch: PluginSwitch
}

package identity.facialbiometrics

import app.plugin.factory.PluginSwitch
import features.plugin.PluginSwitchSource

/**
 * Plugin switch that controls whether the facial biometrics step plugin is enabled or not
 */
class FacialBiometricsPluginSwitchSource : PluginSwitchSource {

    /** Returns the PluginSwitch instance. */
    override fun pluginSwitch(): PluginSwitch =
        PluginSwitch.create("trusted_identity_mobile", "facial_biometrics_step_plugin_switch", true)
}

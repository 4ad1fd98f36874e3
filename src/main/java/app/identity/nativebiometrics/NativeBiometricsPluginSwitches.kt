/*
 * Defines the flow and step plugin switches, both under the trusted_identity_mobile namespace and
 * both created with true as the third argument.
 */
package app.identity.nativebiometrics

import app.plugin.factory.PluginSwitch

class NativeBiometricsPluginSwitches : PluginSwitchProvider {
  override fun flowPluginSwitch(): PluginSwitch {
    return PluginSwitch.create(
      "trusted_identity_mobile",
      "trusted_identity_native_biometrics_flow_plugin_switch",
      true,
    )
  }

  override fun stepPluginSwitch(): PluginSwitch {
    return PluginSwitch.create(
      "trusted_identity_mobile",
      "trusted_identity_native_biometrics_step_plugin_switch",
      true,
    )
  }
}

/*
 * Supplies the plugin switch that gates the waiting verification step, built from two fixed string
 * keys and a false flag.
 */
package com.uber.safety.identity.waiting.verification

import app.plugin.factory.PluginSwitch

/**
 * Plugin switch for the waiting verification step.
 */
public class WaitingStepPluginSwitch : WaitingVerificationScopeHolder {
  public override fun pluginSwitch(): PluginSwitch =
    PluginSwitch.create(
      "trusted_identity_mobile", "identity_verification_waiting_step_plugin_switch",
      false
    )
}

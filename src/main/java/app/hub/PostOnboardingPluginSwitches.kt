/*
 * Declares the four plugin switches under one namespace, passing true as the third argument to
 * each. The key each getter returns lines up with the plugin that reads it: primary for the
 * generic inactive step, secondary for pending email, tertiary for carrier agreement, quaternary
 * for compliance violations.
 */
package app.hub

import app.plugin.factory.PluginSwitch

class PostOnboardingPluginSwitches: HubProvider {
  override fun getPrimary() = PluginSwitch.create("freight_mobile", "generic_inactive_step_plugin_switch", true)
  override fun getSecondary() = PluginSwitch.create("freight_mobile", "pending_email_verification_step_plugin_switch", true)
  override fun getTertiary() = PluginSwitch.create("freight_mobile", "carrier_agreement_step_plugin_switch", true)
  override fun getQuaternary(): PluginSwitch = PluginSwitch.create("freight_mobile", "compliance_violation_list_step_plugin_switch", true)
}

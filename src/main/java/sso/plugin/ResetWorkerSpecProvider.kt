/*
 * Supplies the plugin switch for the reset worker, built from two fixed name strings and false.
 */
package sso.plugin

import app.plugin.factory.PluginSwitch

class ResetWorkerSpecProvider : SsoProvider {
  override fun pluginSwitch(): PluginSwitch {
    return PluginSwitch.create(
      "customer_identity_platform_mobile",
      "first_party_sso_reset_worker",
      false)
  }
}

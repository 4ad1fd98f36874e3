/*
 * Builds the plugin switch for the accounts provider in the customer identity namespace, passing
 * false as its last argument.
 */
package flags.accounts

import app.plugin.factory.PluginSwitch

class AccountsFlagSource : AccountsFlagProvider {
  override fun createFlag(): PluginSwitch {
    return PluginSwitch.create(
      "customer_identity_platform_mobile",
      "accounts_provider_plugin_switch",
      false
    )
  }
}

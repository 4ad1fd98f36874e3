/*
 * Builds the plugin switch for shared credentials in the customer identity namespace, passing true
 * as its last argument.
 */
package flags.shared

import app.plugin.factory.PluginSwitch

class SharedCredentialsFlagSource : SharedCredentialsFlagProvider {
  override fun createFlag(): PluginSwitch {
    return PluginSwitch.create(
      "customer_identity_platform_mobile",
      "shared_credentials_plugin_switch",
      true
    )
  }
}

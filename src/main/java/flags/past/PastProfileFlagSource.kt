/*
 * Builds the plugin switch for the past profile provider in the customer identity namespace,
 * passing false as its last argument.
 */
package flags.past

import app.plugin.factory.PluginSwitch

class PastProfileFlagSource : PastProfileFlagProvider {
  override fun createFlag(): PluginSwitch {
    return PluginSwitch.create(
      "customer_identity_platform_mobile",
      "past_profile_provider_plugin_switch",
      false
    )
  }
}

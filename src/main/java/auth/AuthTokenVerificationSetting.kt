/*
 * Builds the plugin switch for the auth token verification worker in the customer identity
 * namespace, passing true as its last argument.
 */
package auth

import app.plugin.factory.PluginSwitch

class AuthTokenVerificationSetting : AuthTokenSetting {
  override fun createFlag(): PluginSwitch {
    return PluginSwitch.create(
      "customer_identity_platform_mobile",
      "auth_token_verification_worker",
      true
    )
  }
}

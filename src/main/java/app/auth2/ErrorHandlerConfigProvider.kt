/*
 * Returns a new PluginSwitch on every call, built from two fixed strings and true.
 */
package app.auth2

import app.plugin.factory.PluginSwitch

class ErrorHandlerConfigProvider : AuthClientProvider {
  override fun getClient(): PluginSwitch {
    return PluginSwitch.create("customer_identity_platform_mobile", "oauth_token_refresh_bad_request_error_handler", true)
  }
}

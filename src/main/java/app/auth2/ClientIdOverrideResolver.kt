package app.auth2

import app.auth.config.OAuthConfiguration

class ClientIdOverrideResolver(private val oAuthConfiguration: OAuthConfiguration) : AppMapper {
  /**
   * Returns DEV_TEST whenever the configuration enables the test client id, and otherwise returns
   * the requested client.
   */
  override fun resolveClientId(intendedClientId: ClientApp): ClientApp {
    return if (oAuthConfiguration.isTestClientIdEnabled) ClientApp.DEV_TEST else intendedClientId
  }
}

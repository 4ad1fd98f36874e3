/*
 * Builds a WebAuthService from a config.
 */
package app.webauth

import app.webauth.config.WebAuthConfig
import app.webauth2.WebAuthCookieManager
import app.webauth2.WebAuthHandler

object WebAuthFactory {

    @JvmStatic
    fun create(webAuthConfig: WebAuthConfig): WebAuthService {
        val clientProvider = createClientProvider(webAuthConfig)
        // The handler gets a cookie-manager-backed client provider built from the same config, so
        // both read the same settings.
        return WebAuthHandler(webAuthConfig, clientProvider)
    }

    fun createClientProvider(webAuthConfig: WebAuthConfig): WebAuthClientProvider =
            WebAuthCookieManager(webAuthConfig)
}

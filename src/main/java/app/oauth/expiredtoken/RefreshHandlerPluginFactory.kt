/*
 * Plugin factory that offers the refresh handler only for service errors whose status code is the
 * string "400". The plugin switch comes from the provider's client.
 */
package app.oauth.expiredtoken

import app.auth2.AuthClientProvider
import app.auth2.ServiceException
import app.oauth.reauth.ExpiredTokenReAuthenticator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

class RefreshHandlerPluginFactory(
    private val oAuthCorePluginSwitches: AuthClientProvider,
    private val expiredRefreshTokenUseCase: ExpiredTokenReAuthenticator
) : PluginFactory<ServiceException, ExpiredTokenHandler> {

    override fun createNewPlugin(dynamicDependency: ServiceException): ExpiredTokenHandler {
        return createPlugin(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: ServiceException): Boolean {
        return isBadRequest(dynamicDependency)
    }

    /**
     * The exception is not used; each call returns a new handler around the same re-authenticator.
     */
    fun createPlugin(dynamicDependency: ServiceException): ExpiredTokenHandler {
        return RefreshExpiredTokenHandler(expiredRefreshTokenUseCase)
    }

    override fun pluginSwitch(): PluginSwitch = oAuthCorePluginSwitches.client

    fun isBadRequest(dynamicDependency: ServiceException): Boolean {
        // This is an exact string match, and any other code makes the factory inapplicable.
        return "400" == dynamicDependency.getStatusCode()
    }

    companion object
}

/*
 * Supplies the plugin creator with its only factory, the 400 refresh-handler factory; the
 * parameters and the feature gate go straight to the base class.
 */
package app.oauth.expiredtoken

import app.auth2.ServiceException
import app.parameters2.ParameterProvider
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.google.common.collect.ImmutableList

open class RefreshPluginProvider(
    cachedParameters: ParameterProvider,
    pluginSettings: FeatureGate,
    private val tokenRefreshBadRequestErrorHandlerPluginFactory: RefreshHandlerPluginFactory
) :
    PluginCreator<ServiceException?, ExpiredTokenHandler?>(cachedParameters, pluginSettings) {
    override fun getPluginFactories(): List<PluginFactory<ServiceException?, ExpiredTokenHandler?>> {
        return ImmutableList.of(
            tokenRefreshBadRequestErrorHandlerPluginFactory as PluginFactory<ServiceException?, ExpiredTokenHandler?>
        )
    }
}

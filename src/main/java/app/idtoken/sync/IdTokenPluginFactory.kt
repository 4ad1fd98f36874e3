/*
 * Plugs the id token syncer into the plugin system. The factory is applicable only while the
 * library config is enabled, and it hands out a new IdTokenSyncer on each createNewPlugin call.
 * Its plugin switch comes from a component that is built once, on first use.
 */
package app.idtoken.sync

import app.action.ActionDispatcher
import app.bridge.ProviderSource
import app.bridge.ResultBridge
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import auth.AuthenticationProvider
import auth.token.IdTokenLibraryConfig

class IdTokenPluginFactory(
    private val idTokenLibraryConfig: IdTokenLibraryConfig,
    private val syncIdTokenUseCase: ActionDispatcher,
    private val authenticationProvider: AuthenticationProvider
) : ResultBridge {

    /**
     * Built on the first pluginSwitch() call rather than at construction, and reused after that.
     */
    private val lazyComponent: Lazy<ProviderSource> = lazy { ProviderSource.instance.create() }

    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
        return IdTokenSyncer(syncIdTokenUseCase, authenticationProvider)
    }

    override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean = idTokenLibraryConfig.isEnabled()

    override fun pluginSwitch(): PluginSwitch = component.credentials

    private val component
        get() = lazyComponent.value
}

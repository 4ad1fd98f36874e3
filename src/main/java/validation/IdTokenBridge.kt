package validation

import app.auth.token.UserIdTokenStore
import app.bridge.Bridge
import app.bridge.ProviderSource
import app.plugin.factory.PluginSwitch
import auth.LogOutWorkContext
import auth.LogoutWorkBase
import auth.token.IdTokenLibraryConfig
import io.reactivex.Completable

/**
 * The log-out work of the id-token library: deletes the signed-out user's id token from the store.
 * Runs when the library is enabled, under the library's log-out switch.
 */
class IdTokenBridge(
    private val idTokenLibraryConfig: IdTokenLibraryConfig,
    private val idTokenStore: UserIdTokenStore
) : Bridge {

    override fun pluginSwitch(): PluginSwitch = ProviderSource.instance.create().events

    override fun isApplicable(requirements: LogOutWorkContext): Boolean = idTokenLibraryConfig.isEnabled()

    override fun createNewPlugin(dynamicDependency: LogOutWorkContext): LogoutWorkBase =
        object : LogoutWorkBase() {
            // No user, nothing stored for it to delete.
            override fun logout(): Completable =
                dynamicDependency.userUuid?.let { idTokenStore.clearToken(it) } ?: Completable.complete()
        }
}

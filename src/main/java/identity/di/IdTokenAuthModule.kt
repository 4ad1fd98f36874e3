/*
 * Builds the two ID token bridges: a ResultBridge made by IdTokenPluginFactory from the sync use
 * case and an AuthenticationProvider, and a Bridge made by IdTokenBridge from the token store,
 * with both sharing one IdTokenLibraryConfig.
 */
package identity.di

import app.action.SyncIdTokenUseCase
import app.auth.token.UserIdTokenStore
import app.bridge.Bridge
import app.bridge.ResultBridge
import app.idtoken.sync.IdTokenPluginFactory
import auth.AuthenticationProvider
import auth.token.IdTokenLibraryConfig
import validation.IdTokenBridge

object IdTokenAuthModule {

    fun provideSyncIdTokenAuth(
        idTokenLibraryConfig: IdTokenLibraryConfig,
        syncIdTokenUseCase: SyncIdTokenUseCase,
        authenticationProvider: AuthenticationProvider
    ): ResultBridge = IdTokenPluginFactory(
        idTokenLibraryConfig = idTokenLibraryConfig,
        syncIdTokenUseCase = syncIdTokenUseCase,
        authenticationProvider = authenticationProvider
    )

    /**
     * The store argument has the type that IdentityModule.provideIdTokenStore returns, so one
     * store instance can serve both this bridge and the use cases.
     */
    fun provideIdTokenValidator(
        idTokenLibraryConfig: IdTokenLibraryConfig,
        idTokenStore: UserIdTokenStore
    ): Bridge = IdTokenBridge(
        idTokenLibraryConfig = idTokenLibraryConfig,
        idTokenStore = idTokenStore
    )
}

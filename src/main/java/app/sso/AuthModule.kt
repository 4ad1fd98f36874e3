/*
 * Builds the authentication and SSO objects, one plain factory function per type, with no fields,
 * caching or shared state, so every call returns a new instance and callers must keep whatever
 * should be shared. Results feed each other: the Moshi from createMoshi goes into the SSO, ID
 * token and delete-log storages, createOAuthSharedPreferences feeds createIdTokenStore, and
 * createSsoStorage feeds the listing, disconnect, user-clean and logout builders. The listing and
 * session manager then feed createAccountSync, so each dependency must be built before the
 * function that takes it.
 */
package app.sso

import android.content.Context
import app.auth.config.OAuthConfiguration
import app.auth.config.OAuthConfigurationImpl
import app.auth.logout2.AccountLogoutManager
import app.auth.logout2.AppDataCleaner
import app.auth.logout2.SsoFirstPartyStore
import app.auth.logout2.SsoReset
import app.auth.logout2.SsoStorage
import app.auth.token.UserIdTokenStore
import app.auth.token.UserIdTokenStore2
import app.auth2.OAuthTokenManager
import app.auth2.SessionManager
import app.auth2.TokenRefresher
import app.oauth.storage.OAuthDeletedLogStorage
import app.oauth.storage.OAuthPreferencesProvider
import app.oauth.storage.OAuthRemoteDeleteLogStorage
import app.oauth.storage.OAuthStorage
import time.Clock
import auth.LogoutInfoStorage
import provider.Provider
import identity.backup.BackupOAuthTokensStorage
import identity.backup.BackupOAuthTokensStorageImpl
import io.reactivex.Completable
import platform.util.InstallationId
import com.squareup.moshi.Moshi
import sso.AccountLister
import sso.AccountNameCheck
import sso.FirstPartySsoRepository
import sso.LogoutInteractor
import sso.LogoutInteractorImpl
import sso.PackageSignatureVerifier
import sso.SsoAccountsFetcherImpl
import sso.SsoDisconnector
import sso.SsoListing
import sso.SsoRepository
import sso.SsoStorageCleanerImpl
import sso.SsoUserCleaner

/**
 * Dependency injection module for authentication-related components.
 */
object AuthModule {
    /**
     * Creates a no-op implementation of [TokenRefresher].
     */
    fun createTokenRevoker(): TokenRefresher {
        // The returned object ignores its inputs, so whatever asks it to revoke or refresh gets an
        // already completed result and no work is done.
        return NoOpTokenRevoker()
    }

    /**
     * No-op implementation of [TokenRefresher] that performs no actual token revocation.
     */
    class NoOpTokenRevoker : TokenRefresher {
        /**
         * No-op token revocation.
         * @param token Unused token
         * @param state Unused state
         * @return Completed [Completable]
         */
        override fun refreshToken(token: String?, state: Boolean?): Completable {
            // Completes at once for every input, including a null token and a null state, and
            // never emits an error.
            return Completable.complete()
        }
    }

    /**
     * Creates configured [OAuthTokenManager] instance.
     *
     * @param context Android context
     * @param oAuthTokensRevokerProvider Provider for token revocation
     * @param oAuthConfiguration OAuth client configuration
     * @return Configured [SessionManager]
     */
    fun createOAuthTokenManager(
        context: Context,
        oAuthTokensRevokerProvider: Provider<TokenRefresher>,
        oAuthConfiguration: OAuthConfiguration
    ): SessionManager {
        // The provider itself, not a TokenRefresher taken from it, is handed over, so which
        // refresher is used and when it is fetched is left to OAuthTokenManager; a new Clock is
        // also made on each call.
        return OAuthTokenManager(
            context = context,
            clock = Clock(),
            accessTokenRevoker = oAuthTokensRevokerProvider,
            oAuthConfiguration = oAuthConfiguration
        )
    }

    /**
     * Creates [OAuthConfiguration] implementation.
     */
    fun createOAuthConfiguration(): OAuthConfiguration {
        return OAuthConfigurationImpl()
    }

    /**
     * Creates [BackupOAuthTokensStorage] for backup token storage.
     */
    fun createBackupOAuthTokensStorage(context: Context): BackupOAuthTokensStorage {
        return BackupOAuthTokensStorageImpl(context)
    }

    /**
     * Creates [Moshi] instance for JSON serialization.
     */
    fun createMoshi(): Moshi {
        // A default Moshi with no custom adapters registered; the storage factories below each
        // take a Moshi argument, so passing this one instance shares it among them.
        return Moshi.Builder().build()
    }

    /**
     * Creates [LogoutInfoStorage].
     */
    fun createLogoutInfoStorage(context: Context): LogoutInfoStorage {
        return AccountLogoutManager(context)
    }

    /**
     * Creates [SsoStorage].
     */
    fun createSsoStorage(context: Context, moshi: Moshi): SsoStorage {
        return SsoFirstPartyStore(context, moshi)
    }

    /**
     * Creates [UserIdTokenStore] for ID token management.
     */
    fun createIdTokenStore(oAuthSharedPreferencesProvider: OAuthStorage, moshi: Moshi): UserIdTokenStore {
        // The argument is an OAuthStorage such as the one createOAuthSharedPreferences builds,
        // passed on under the name oAuthSharedPreferencesProvider.
        return UserIdTokenStore2(
            oAuthSharedPreferencesProvider = oAuthSharedPreferencesProvider,
            moshi = moshi
        )
    }

    /**
     * Creates [SsoListing] for SSO account reading.
     */
    fun createReadSsoAccountFromSource(ssoStorage: SsoStorage): SsoListing {
        return SsoRepository(ssoStorage)
    }

    /**
     * Creates [AccountLister].
     */
    fun createAccountSync(
        readSSOAccountFromSourceUseCase: SsoListing,
        oAuthTokenManager: SessionManager,
        idTokenStore: UserIdTokenStore,
        context: Context,
        backupOAuthTokensStorage: BackupOAuthTokensStorage
    ): AccountLister {
        // The installation ID is not read here: the lambda captures context and calls
        // InstallationId.getInstallationId only when SsoAccountsFetcherImpl invokes the supplier,
        // and again on each later invocation.
        return SsoAccountsFetcherImpl(
            readSSOAccountFromSourceUseCase = readSSOAccountFromSourceUseCase,
            oAuthTokenManager = oAuthTokenManager,
            idTokenStore = idTokenStore,
            installIdSupplier = { InstallationId.getInstallationId(context) },
            backupOAuthTokensStorage = backupOAuthTokensStorage
        )
    }

    /**
     * Creates [LogoutInteractor] for user logout operations.
     */
    fun createLogoutUseCase(
        ssoStorage: SsoStorage,
        oAuthTokenManager: SessionManager,
        idTokenStore: UserIdTokenStore,
        oAuthRemoteDeleteLogStorage: OAuthRemoteDeleteLogStorage,
        sessionPreferencesStorage: SsoReset,
        logoutInfoStorage: LogoutInfoStorage,
        backupOAuthTokensStorage: BackupOAuthTokensStorage
    ): LogoutInteractor {
        // All seven collaborators pass through unchanged by name; sessionPreferencesStorage is the
        // SsoReset that createSessionPreferencesStorage builds as an AppDataCleaner, and giving
        // the same SsoStorage, session manager and backup storage used by the other builders lets
        // logout act on the state they read.
        return LogoutInteractorImpl(
            ssoStorage = ssoStorage,
            oAuthTokenManager = oAuthTokenManager,
            idTokenStore = idTokenStore,
            oAuthRemoteDeleteLogStorage = oAuthRemoteDeleteLogStorage,
            sessionPreferencesStorage = sessionPreferencesStorage,
            logoutInfoStorage = logoutInfoStorage,
            backupOAuthTokensStorage = backupOAuthTokensStorage
        )
    }

    /**
     * Creates [SsoDisconnector].
     */
    fun createSsoReadUseCase(ssoStorage: SsoStorage): SsoDisconnector {
        return SsoStorageCleanerImpl(ssoStorage)
    }

    /**
     * Creates [SsoUserCleaner].
     */
    fun createSsoWriteUseCase(ssoStorage: SsoStorage): SsoUserCleaner {
        // Like createSsoReadUseCase, this only wraps the given SsoStorage, here in a
        // FirstPartySsoRepository exposed as SsoUserCleaner.
        return FirstPartySsoRepository(ssoStorage)
    }

    fun createValidateAppForIpcUseCase(context: Context): AccountNameCheck {
        // Constructs the same PackageSignatureVerifier type from the same lone context argument as
        // PlacementProvider.createValidateAppForIpc.
        return PackageSignatureVerifier(context)
    }

    /**
     * Creates [OAuthRemoteDeleteLogStorage] for managing OAuth delete log storage.
     */
    fun createOAuthRemoteDeleteLogStorage(context: Context, moshi: Moshi): OAuthRemoteDeleteLogStorage {
        return OAuthDeletedLogStorage(context = context, moshi = moshi)
    }

    fun createSessionPreferencesStorage(context: Context): SsoReset {
        return AppDataCleaner(context)
    }

    fun createOAuthSharedPreferences(context: Context): OAuthStorage {
        return OAuthPreferencesProvider(context)
    }
}

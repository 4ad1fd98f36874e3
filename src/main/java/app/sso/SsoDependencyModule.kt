package app.sso

import android.content.Context
import app.auth.logout2.SsoFirstPartyStore
import app.auth.logout2.SsoStorage
import app.flavor.AppInfo
import app.identity.cache.AccountSwitcherConfig
import app.parameters2.ParameterProvider
import app.parameters3.TypedParameterSource
import com.uber.firstpartysso.provider.AccountProvider
import com.uber.firstpartysso.provider.PackageAccountProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.backup.AccountConflictReporter
import identity.backup.AccountConflictSource
import identity.backup.AccountSwitcherConfiguration
import identity.backup.BackupOAuthTokensStorage
import identity.backup.BackupOAuthTokensStorageImpl
import com.squareup.moshi.Moshi
import sso.AccountNameCheck
import sso.AccountStream
import sso.AccountSyncLister
import app.identity.sso.SsoParameters

/**
 * Dependency injection module for SSO library integration.
 */
object SsoDependencyModule {
    /**
     * Creates [SsoParameters] for SSO library configuration.
     *
     * @param cachedParameters Cached parameter provider
     * @param dynamicParameters Dynamic parameter source
     * @return Configured [SsoParameters] instance
     */
    fun createSsoLibraryConfiguration(
        cachedParameters: ParameterProvider,
        dynamicParameters: TypedParameterSource
    ): SsoParameters {
        // The cached and the dynamic parameter sources are both handed to SsoParameters.
        return SsoParameters(
            cachedParameters = cachedParameters,
            dynamicParameters = dynamicParameters
        )
    }

    /**
     * Creates [AccountSwitcherConfiguration] implementation.
     */
    fun createAccountSwitcherConfiguration(cachedParameters: ParameterProvider): AccountSwitcherConfiguration {
        // The switcher configuration reads only the cached parameters, not the dynamic source.
        return AccountSwitcherConfig(cachedParameters = cachedParameters)
    }

    /**
     * Creates [SsoStorage] for SSO storage operations.
     */
    fun createSsoStorage(context: Context, moshi: Moshi): SsoStorage {
        // This is the same construction as AuthModule.createSsoStorage; each call gives a new
        // store.
        return SsoFirstPartyStore(context, moshi)
    }

    /**
     * Creates [AccountProvider] for IPC content provider operations.
     */
    fun createContentProviderClientHelper(
        context: Context,
        buildConfig: AppInfo,
        validateAppForIPCUseCase: AccountNameCheck
    ): AccountProvider {
        // The name check passed in, such as a PackageSignatureVerifier, is used by the provider
        // for IPC.
        return PackageAccountProvider(
            context = context,
            buildConfig = buildConfig,
            validateAppForIPC = validateAppForIPCUseCase
        )
    }

    /**
     * Creates [BackupOAuthTokensStorage] for backup token storage.
     */
    fun createBackupOAuthTokensStorage(context: Context): BackupOAuthTokensStorage {
        return BackupOAuthTokensStorageImpl(context = context)
    }

    /**
     * Creates [AccountConflictSource] for account switching operations.
     */
    fun createAccountSwitcher(
        getLocalAccounts: AccountSyncLister,
        getRemoteAccounts: AccountStream,
        presidioAnalytics: AnalyticsTracker,
        presidioBuildConfig: AppInfo
    ): AccountConflictSource {
        // currentAppName is read once here from the build type's app name and is fixed for the
        // life of the reporter.
        return AccountConflictReporter(
            getLocalAccounts = getLocalAccounts,
            getRemoteAccounts = getRemoteAccounts,
            presidioAnalytics = presidioAnalytics,
            currentAppName = presidioBuildConfig.getType().getValue()
        )
    }
}

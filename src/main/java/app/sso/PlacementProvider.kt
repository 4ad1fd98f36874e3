/*
 * Builds the SSO account, re-authentication and account-removal objects as stateless factory
 * functions, each call returning a new instance. Outputs chain together: createGetRemoteAccounts
 * and createExchangeTokenForSso feed createReAuthenticator, whose result
 * createOptionalReAuthenticator wraps, and createSsoLogout and createDeleteBackedUpAccount feed
 * createAccountRemover. Eight of the eleven functions take an AnalyticsTracker and hand it on, so
 * passing one tracker shares it across those objects.
 */
package app.sso

import android.content.Context
import app.auth.config.OAuthConfiguration
import app.auth.logout2.SsoStorage
import auth.token.GetUserIdTokenUseCase
import app.auth.token.UserIdTokenStore
import app.auth2.ClientApp
import app.auth2.OAuthTokenRefresher
import app.auth2.SessionManager
import app.auth2.TokenRefresher
import app.oauth.reauth.ExpiredRefreshTokenHandler
import app.oauth.reauth.ExpiredTokenReAuthenticator
import app.oauth.reauth.RemoteDeleteLogUseCase
import app.sso.reauth.ReAuthenticator
import com.google.common.base.Optional
import com.uber.firstpartysso.provider.AccountProvider
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import com.zalrilix.analytics.core.AnalyticsTracker
import network.CarrierEarningsData
import identity.backup.AccountCleaner
import identity.backup.AccountFinder
import identity.backup.AccountSwitcherConfiguration
import identity.backup.BackedUpAccountRemover
import identity.backup.BackedUpAccountRemoverImpl
import identity.backup.BackupOAuthTokensStorage
import identity.backup.SsoAccountCleaner
import sso.AccountCreator
import sso.AccountNameCheck
import sso.AccountProfileFetcher
import sso.AccountRemover
import sso.AccountStream
import sso.AccountSyncLister
import sso.BackupTokensSync
import sso.FirstPartySsoLogoutManager
import sso.PackageSignatureVerifier
import sso.RemoteAccountsRepository
import sso.SSOAccountCreator
import sso.SsoAccountRepository
import sso.SsoTokenExchanger
import app.identity.sso.SsoLibraryConfiguration

object PlacementProvider {

    fun createSsoLogout(
        ssoStorage: SsoStorage,
        context: Context,
        ssoContentProviderClientHelper: AccountProvider,
        presidioAnalytics: AnalyticsTracker,
        ssoLibraryConfiguration: SsoLibraryConfiguration,
        oAuthDeletionLoggerUseCase: RemoteDeleteLogUseCase
    ): AccountRemover {
        // Names change on the way in: context becomes applicationContext and
        // oAuthDeletionLoggerUseCase becomes deleteLogUseCase; the result, typed as
        // AccountRemover, is what createAccountRemover takes as ssoLogout.
        return FirstPartySsoLogoutManager(
            ssoStorage = ssoStorage,
            applicationContext = context,
            ssoContentProviderClientHelper = ssoContentProviderClientHelper,
            presidioAnalytics = presidioAnalytics,
            ssoLibraryConfiguration = ssoLibraryConfiguration,
            deleteLogUseCase = oAuthDeletionLoggerUseCase

        )
    }

    fun createGetLocalAccounts(
        oAuthTokenManager: SessionManager,
        firstPartySSOStorage: SsoStorage,
        backupOAuthTokensStorage: BackupOAuthTokensStorage,
        getUserIdTokenUseCase: GetUserIdTokenUseCase,
        accountSwitcherConfiguration: AccountSwitcherConfiguration
    ): AccountSyncLister {
        // Built from the session manager, the first-party SSO storage and the backup token
        // storage; its AccountSyncLister is what SsoDependencyModule.createAccountSwitcher takes
        // as getLocalAccounts.
        return SsoAccountRepository(
            oAuthTokenManager = oAuthTokenManager,
            firstPartySSOStorage = firstPartySSOStorage,
            backupOAuthTokensStorage = backupOAuthTokensStorage,
            getUserIdTokenUseCase = getUserIdTokenUseCase,
            accountSwitcherConfiguration = accountSwitcherConfiguration
        )
    }

    fun createGetRemoteAccounts(
        context: Context,
        ssoContentProviderClientHelper: AccountProvider,
        presidioAnalytics: AnalyticsTracker,
        ssoLibraryConfiguration: SsoLibraryConfiguration
    ): AccountStream {
        // Unlike the local lister, this is built from the AccountProvider and SSO library
        // configuration rather than local storages, and its AccountStream is what
        // createReAuthenticator consumes.
        return RemoteAccountsRepository(
            context = context,
            ssoContentProviderClientHelper = ssoContentProviderClientHelper,
            presidioAnalytics = presidioAnalytics,
            ssoLibraryConfiguration = ssoLibraryConfiguration
        )
    }

    fun createReAuthenticator(
        getRemoteAccountsUseCase: AccountStream,
        exchangeTokenForSSOUseCase: AccountProfileFetcher,
        ssoLibraryConfiguration: SsoLibraryConfiguration,
        presidioAnalytics: AnalyticsTracker
    ): OAuthTokenRefresher {
        // Combines the remote account stream with the token exchanger from
        // createExchangeTokenForSso into the OAuthTokenRefresher that
        // createOptionalReAuthenticator expects.
        return ReAuthenticator(
            exchangeTokenForSSOUseCase = exchangeTokenForSSOUseCase,
            getRemoteAccountsUseCase = getRemoteAccountsUseCase,
            ssoLibraryConfiguration = ssoLibraryConfiguration,
            presidioAnalytics = presidioAnalytics
        )
    }

    fun createOptionalReAuthenticator(
        reAuthenticator: OAuthTokenRefresher,
        oAuthTokenManager: SessionManager,
        presidioAnalytics: AnalyticsTracker
    ): Optional<ExpiredTokenReAuthenticator> {
        // Optional.of always yields a present value here, since its argument is a freshly built
        // ExpiredRefreshTokenHandler and never null, so an isPresent check on the result is always
        // true.
        return Optional.of(
            ExpiredRefreshTokenHandler(
                reAuthenticator = reAuthenticator,
                oAuthTokenManager = oAuthTokenManager,
                presidioAnalytics = presidioAnalytics
            )
        )
    }

    fun createSsoAccountUseCase(
        firstPartySSOStorage: SsoStorage,
        presidioAnalytics: AnalyticsTracker
    ): AccountCreator {
        return SSOAccountCreator(
            storage = firstPartySSOStorage,
            presidioAnalytics = presidioAnalytics
        )
    }

    fun createExchangeTokenForSso(
        identity: IdentityClient<CarrierEarningsData>,
        oAuthClientId: ClientApp,
        presidioAnalytics: AnalyticsTracker
    ): AccountProfileFetcher {
        return SsoTokenExchanger(
            identityClient = identity,
            oAuthClientId = oAuthClientId,
            presidioAnalytics = presidioAnalytics
        )
    }

    fun createValidateAppForIpc(context: Context): AccountNameCheck {
        // Constructs the same PackageSignatureVerifier type as
        // AuthModule.createValidateAppForIpcUseCase;
        // SsoDependencyModule.createContentProviderClientHelper takes this AccountNameCheck.
        return PackageSignatureVerifier(
            context
        )
    }

    fun createBackupTokensSync(
        oAuthTokenManager: SessionManager,
        backupOAuthTokensStorage: BackupOAuthTokensStorage
    ): BackupTokensSync {
        // An AccountFinder exposed as BackupTokensSync, built from only the session manager and
        // backup token storage.
        return AccountFinder(
            oAuthTokenManager = oAuthTokenManager,
            backupOAuthTokensStorage = backupOAuthTokensStorage
        )
    }


    fun createAccountRemover(
        ssoLogout: AccountRemover,
        idTokenStore: UserIdTokenStore,
        deleteBackedUpAccountUseCase: BackedUpAccountRemover,
        revoker: TokenRefresher,
        oAuthConfiguration: OAuthConfiguration,
        presidioAnalytics: AnalyticsTracker
    ): AccountCleaner {
        // Names map onto new ones: ssoLogout becomes firstPartySSOLogout, revoker becomes
        // tokenRevoker and presidioAnalytics becomes analytics; if revoker comes from
        // AuthModule.createTokenRevoker, its call completes at once without work.
        return SsoAccountCleaner(
            firstPartySSOLogout = ssoLogout,
            deleteBackedUpAccountsUseCase = deleteBackedUpAccountUseCase,
            idTokenStore = idTokenStore,
            tokenRevoker = revoker,
            oAuthConfiguration = oAuthConfiguration,
            analytics = presidioAnalytics
        )
    }


    fun createDeleteBackedUpAccount(
        backupOAuthTokensStorage: BackupOAuthTokensStorage,
        presidioAnalytics: AnalyticsTracker
    ): BackedUpAccountRemover {
        // Its result is what createAccountRemover takes as deleteBackedUpAccountUseCase.
        return BackedUpAccountRemoverImpl(
            storage = backupOAuthTokensStorage,
            analytics = presidioAnalytics
        )
    }

}

/*
 * Refreshes a user's OAuth tokens by re-authenticating through SSO accounts found for that user.
 * refreshTokens gathers accounts from the AccountStream, keeps those whose userUuid matches and
 * merges all emissions into one list. It then tries the AccountProfileFetcher exchange for each
 * account in order and returns Success on the first that completes. Init, success and failure
 * analytics events are sent only when the configuration enables analytics, and the call returns
 * NotAvailable when no account matches or every exchange fails.
 */
package app.sso.reauth

import com.uber.firstpartysso.model.Account
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.FirstPartySSOReAuthenticationErrorPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.FirstPartySSOReAuthenticationFailedEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.FirstPartySSOReAuthenticationFailedEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.FirstPartySSOReAuthenticationInitEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.FirstPartySSOReAuthenticationInitEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.FirstPartySSOReAuthenticationSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.FirstPartySSOReAuthenticationSuccessEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.await
import app.auth2.OAuthTokenRefresher
import oauth.OAuthTokenWithDevice
import sso.AccountProfileFetcher
import sso.AccountStream
import app.identity.sso.SsoLibraryConfiguration

class ReAuthenticator(
        private val exchangeTokenForSSO: AccountProfileFetcher,
        private val getRemoteAccounts: AccountStream,
        private val ssoLibraryConfiguration: SsoLibraryConfiguration,
        private val presidioAnalytics: AnalyticsTracker
) : OAuthTokenRefresher {

    override suspend fun refreshTokens(
            userUuid: String
    ): OAuthTokenRefresher.RefreshResult {

        // Sent before any lookup, so every attempt is counted even when it ends NotAvailable.
        trackInit()

        var result: OAuthTokenRefresher.RefreshResult = OAuthTokenRefresher.RefreshResult.NotAvailable
        // Example: emissions [A(u1), B(u2)] then [C(u1)] for userUuid u1 filter to [A] and [C],
        // and reduce concatenates them into [A, C]; a stream error becomes an empty list instead
        // of propagating.
        val accounts = getRemoteAccounts.streamAccounts(true)
                .map { accounts: List<Account> ->
                    accounts.filter { account -> account.userUuid == userUuid }
                }.reduce { accumulated: List<Account>, income: List<Account> -> accumulated + income }
                .b(ssoLibraryConfiguration.remoteAccountsTimeoutMillis(), TimeUnit.MILLISECONDS)
                .onErrorReturn { ignor: Throwable -> listOf()}.await()

        when {
            // Null and empty both mean no matching account and are recorded as a single failure
            // event.
            accounts.isNullOrEmpty() -> trackFailure("no sso account", userUuid)
            else -> {
                // The first account whose token exchange succeeds is used.
                accounts?.forEach { account: Account ->
                    val exchangeResult: OAuthTokenWithDevice = try {
                        exchangeTokenForSSO.fetchProfile(account).await()
                    } catch (error: Throwable) {
                        // Each failing account emits its own failure event, so two failing
                        // exchanges give two events; a null message is sent as an empty string.
                        trackFailure(error.message.orEmpty(),
                                     userUuid)
                        result = OAuthTokenRefresher.RefreshResult.NotAvailable
                        // Returns from the lambda only, moving on to the next account.
                        return@forEach
                    }
                    trackSuccess()
                    // forEach is inline, so this returns from refreshTokens itself and skips the
                    // remaining accounts.
                    return OAuthTokenRefresher.RefreshResult.Success(exchangeResult)
                }
            }
        }
        // Reached only when no exchange succeeded, so this is always NotAvailable.
        return result
    }

    private fun trackSuccess() {
        if (ssoLibraryConfiguration.analyticsEnabled())
            presidioAnalytics.track(
                    FirstPartySSOReAuthenticationSuccessEvent(
                            FirstPartySSOReAuthenticationSuccessEnum.ID_FFFC8151_5CC2
                    )
            )
    }

    /**
     * The payload pairs the error text with the user's uuid.
     */
    private fun trackFailure(error: String, uuid: String) {
        if (ssoLibraryConfiguration.analyticsEnabled())
            presidioAnalytics.track(
                    FirstPartySSOReAuthenticationFailedEvent(
                            FirstPartySSOReAuthenticationFailedEnum.ID_CFAE1E33_C435,
                            payload = FirstPartySSOReAuthenticationErrorPayload(
                                    error,
                                    uuid
                            )
                    )
            )
    }

    private fun trackInit() {
        if (ssoLibraryConfiguration.analyticsEnabled())
            presidioAnalytics.track(
                    FirstPartySSOReAuthenticationInitEvent(
                            FirstPartySSOReAuthenticationInitEnum.ID_97EFC9F2_2B8D
                    )
            )
    }

    companion object
}

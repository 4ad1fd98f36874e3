/*
 * Builds the list of accounts offered for single sign-on and returns it as an RxJava Single
 * computed on the given dispatcher. The current session's tokens come first, if there is a
 * session, followed by the stored backup tokens. Any token set without a user UUID or refresh
 * token is dropped. Each remaining account is matched by user UUID against the list read from the
 * SSO source, which sets its SSO flags and may replace its latest-usage value, and then gets
 * profile fields from its stored ID token. Failures while reading backups, the SSO source or an ID
 * token fall back to empty or default values instead of failing the Single.
 */
package sso

import identity.backup.BackupOAuthTokensStorage
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin
import com.uber.rib.core.ai_2
import auth.token.UserIdToken
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import app.auth2.OAuthTokens
import app.auth2.SessionManager
import time.Clock
import app.auth.token.UserIdTokenStore

internal class SsoAccountsFetcherImpl(
    private val readSSOAccountFromSourceUseCase: ReadSsoAccountFromSourceUseCase,
    private val oAuthTokenManager: SessionManager,
    private val idTokenStore: UserIdTokenStore,
    private val deviceIdProvider: () -> String,
    private val backupOAuthTokensStorage: BackupOAuthTokensStorage,
    private val dispatcher: CoroutineDispatcher = ai_2.a.a(),
    private val clock: Clock = Clock(),
) : AccountLister {

    /**
     * When onlyEnabled is true, only accounts that also appear in the SSO source list are kept.
     */
    override fun listAccounts(onlyEnabled: Boolean): Single<List<Account>> =
        rxSingle(dispatcher) {
            loadAccounts(onlyEnabled)
        }

    // The current session's tokens are marked as holding a valid access token, backup tokens are not.
    private suspend fun loadAccounts(onlyEnabled: Boolean): List<Account> =
        (
            oAuthTokenManager.session?.let { listOf(it).map { tokens -> tokens to true } + loadBackupTokens() }
                ?: loadBackupTokens()
            )
            .mapNotNull { (tokens, isAccessTokenValid) ->
                tokens.userUuid?.let { userUuid ->
                    tokens.refreshToken?.let { refreshToken ->
                        Account(
                            userUuid,
                            refreshToken = refreshToken,
                            origin = AccountOrigin.RemoteApplicationAccountOrigin(
                                deviceId = deviceIdProvider(),
                            ),
                            isAccessTokenValid = isAccessTokenValid,
                            latestUsage = expiryMillis(tokens),
                        )
                    }
                }
            }.let { mergeSsoAccounts(it, onlyEnabled) }
            .map { attachIdToken(it) }

    /**
     * If findAll fails, this yields an empty list, so the session account can still be listed on
     * its own.
     */
    private suspend fun loadBackupTokens() = runCatching {
        backupOAuthTokensStorage.findAll().map { it to false }
    }.getOrDefault(emptyList())

    /**
     * A zero expiry gives 0. Otherwise the expiry is converted to milliseconds and added to
     * clock.now(), so 3600 seconds becomes now plus 3,600,000.
     */
    private fun expiryMillis(tokens: OAuthTokens) =
        if (tokens.expiryTimeInSeconds == 0L) {
            0L
        } else {
            clock.now() + TimeUnit.SECONDS.toMillis(tokens.expiryTimeInSeconds)
        }

    private suspend fun mergeSsoAccounts(accounts: List<Account>, onlyEnabled: Boolean) =
        runCatching {
            // If reading the source fails, the list is empty, so no account is SSO-enabled and
            // onlyEnabled then returns nothing.
            readSSOAccountFromSourceUseCase.execute(Unit).await()
        }.getOrDefault(emptyList()).let { ssoList ->
            accounts.map { account ->
                val existingAccount = ssoList.find { it.userUuid == account.userUuid }

                with(account) {
                    copy(
                        ssoEnabled = existingAccount != null,
                        inUse = existingAccount?.inUse ?: false,
                        skipAddSsoId = existingAccount?.skipAddSsoId ?: false,
                        latestUsage = existingAccount?.latestUsage ?: account.latestUsage
                    )
                }
            }.filter {
                it.ssoEnabled || !onlyEnabled
            }
        }

    private suspend fun attachIdToken(account: Account) = with(account) {
        // If the lookup fails, a UserIdToken built from only the UUID is used, and its fields
        // replace the account's profile fields.
        runCatching {
            idTokenStore.findToken(userUuid).map { it.toBusinessModel() }.await()
        }.getOrDefault(UserIdToken(userUuid))!!
            .let {
                withIdToken(it)
            }
    }

    /**
     * Every profile field is overwritten from the token, including with whatever values the token
     * leaves unset.
     */
    private fun Account.withIdToken(idToken: UserIdToken) = copy(
        givenName = idToken.givenName,
        familyName = idToken.familyName,
        email = idToken.email,
        emailVerified = idToken.emailVerified,
        phoneNumber = idToken.phoneNumber,
        phoneNumberVerified = idToken.phoneNumberVerified,
        pictureUrl = idToken.pictureUrl,
        crossAppDisabledApps = idToken.crossAppDisabledApps
    )
}

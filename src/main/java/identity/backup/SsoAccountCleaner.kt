/*
 * Cleans up the given device accounts in two timed phases: first, each account with a source
 * account has its first source token sent to the token revoker, with failures logged and
 * swallowed; then every account is logged out, its backed-up copy removed and its stored ID token
 * cleared, all accounts concurrently. Both phases use the configured logout timeout, floored at
 * three seconds. Only the second phase decides the result, while revoke failures reach analytics
 * alone.
 */
package identity.backup

import app.auth.config.OAuthConfiguration
import app.auth.token.UserIdTokenStore
import app.auth2.OAuthTokenRevoker
import backup.CleanupMode
import com.google.common.collect.ImmutableList
import com.uber.firstpartysso.model.DeviceAccount
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorClearLocalDataInitEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorClearLocalDataInitEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorClearLocalDataInitPayload
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorRevokeFailedEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorRevokeFailedEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorRevokeInitEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.AccountSelectorRevokeInitEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.IdentifiableAccountFailurePayload
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.IdentifiableAccountPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import kotlin.math.max
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout
import sso.AccountRemover

class SsoAccountCleaner(
    private val ssoLogout: AccountRemover,
    private val idTokenStore: UserIdTokenStore,
    private val deleteBackedUpAccount: BackedUpAccountRemover,
    private val revoker: OAuthTokenRevoker,
    private val oAuthConfiguration: OAuthConfiguration,
    private val presidioAnalytics: AnalyticsTracker,
) : AccountCleaner {
    /**
     * Revocation always finishes before local cleanup starts. If either phase runs past its
     * timeout, withTimeout throws, and that exception leaves this method instead of a
     * BackupResult.
     */
    override suspend fun clean(
        currentlyLoggedIn: List<DeviceAccount>,
        mode: CleanupMode,
    ): BackupResult {

        deleteBackedUpAccounts(currentlyLoggedIn)
        if (!clearLocalData(currentlyLoggedIn)) {
            return BackupResult.Failure("Failed to clean up local data")
        }

        return BackupResult.Success
    }

    /**
     * Returns true only when every account's revokeAccount returned true; for three accounts where
     * only the second fails, result ends false.
     */
    private suspend fun clearLocalData(accounts: List<DeviceAccount>): Boolean {
        var result = true
        logClearLocalDataInit(accounts)
        // The configured timeout is never allowed below three seconds.
        withTimeout(
            max(
                oAuthConfiguration.oauthLogoutWorkTimeoutMillis,
                3000L,
            ),
        ) {
            coroutineScope {
                accounts.forEach {
                    launch {
                        // revokeAccount is evaluated before result, so an earlier failure never
                        // skips cleanup of later accounts.
                        result = revokeAccount(it) && result
                    }
                }
            }
        }

        return result
    }

    private fun logClearLocalDataInit(accounts: List<DeviceAccount>) {
        // Records the uuids of all accounts about to be cleared, copied into an immutable list,
        // before any cleanup begins.
        presidioAnalytics.track(
            AccountSelectorClearLocalDataInitEvent(
            eventUUID = AccountSelectorClearLocalDataInitEnum.ID_6C27105A_9CCB,
            payload = AccountSelectorClearLocalDataInitPayload(
                uuids = ImmutableList.copyOf(accounts.map { it.uuid })
            )
        )
        )
    }

    private suspend fun revokeAccount(account: DeviceAccount): Boolean {

        val uuid = account.uuid
        // The steps run in order and short-circuit: logout, then removal of the backed-up account,
        // then clearing the ID token, and a false from one step skips the later ones. Each Rx step
        // maps completion to true and any error to false, so errors from those steps never escape.
        return ssoLogout.convert(uuid)
            .toSingleDefault(true)
            .onErrorReturn { suppressErrorAsFalse() }
            .await() &&
                deleteBackedUpAccount.removeBackedUpAccount(uuid) &&
                idTokenStore.clearToken(uuid)
                    .toSingleDefault(true)
                    .onErrorReturn { suppressDeleteErrorAsFalse() }.await()
    }

    private fun suppressDeleteErrorAsFalse() = false

    private fun suppressErrorAsFalse() =
        false

    /**
     * Each launched revoke runs concurrently inside coroutineScope, which returns only once all of
     * them have finished.
     */
    private suspend fun deleteBackedUpAccounts(accounts: List<DeviceAccount>) {
        withTimeout(
            max(
                oAuthConfiguration.oauthLogoutWorkTimeoutMillis,
                3000L,
            ),
        ) {
            coroutineScope {
                accounts.forEach {
                    // Only accounts with a source account have a token to revoke.
                    if (it.sourceAccounts.isEmpty()) return@forEach
                    val id = it.uuid

                    launch {
                        logRevokeInit(id)
                        // Only the first source account's token is revoked. Errors are logged with
                        // this account's uuid, then turned into normal completion, so one failed
                        // revoke neither cancels its siblings nor fails the cleanup.
                        revoker.refreshToken(it.sourceAccounts.first().token, true)
                            .doOnError { logRevokeFailed(id, it) }
                            .onErrorComplete().await()
                    }
                }
            }
        }
    }

    private fun logRevokeInit(id: String) {
        presidioAnalytics.track(AccountSelectorRevokeInitEvent(
            eventUUID = AccountSelectorRevokeInitEnum.ID_EA711E35_A7D7,
            payload = IdentifiableAccountPayload(uuid = id)
        ))
    }

    /**
     * A null error message is sent as an empty string.
     */
    private fun logRevokeFailed(id: String, it: Throwable) {
        presidioAnalytics.track(AccountSelectorRevokeFailedEvent(
            eventUUID = AccountSelectorRevokeFailedEnum.ID_1B357AC9_ECE0,
            payload = IdentifiableAccountFailurePayload(
                uuid = id,
                errorMessage = it.message.orEmpty(),
            )
        ))
    }
}

/*
 * Checks whether a user id has accounts in other sign-in sources and, if so, sends one conflict
 * analytics event. reportConflicts loads locally synced accounts and merges the account lists
 * streamed from other apps. It then keeps the accounts whose userUuid matches and hands them to
 * reportConflict, which builds one entry per account through buildConflict and the two origin
 * helpers. Errors from either source become empty lists, so a failing source only narrows the
 * search.
 */
package identity.backup

import com.google.common.collect.ImmutableList
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.SSOLoginConflict
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.SSOLoginConflictEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.SSOLoginConflictEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.SSOLoginConflictPayload
import com.uber.rib.core.RibDispatchers
import com.zalrilix.analytics.core.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import sso.AccountStream
import sso.AccountSyncLister

class AccountConflictReporter(
    private val getLocalAccounts: AccountSyncLister,
    private val getRemoteAccounts: AccountStream,
    private val presidioAnalytics: AnalyticsTracker,
    private val currentAppName: String,
    private val coroutineScope: CoroutineScope = CoroutineScope(RibDispatchers.IO),
) : AccountConflictSource {

    override fun reportConflicts(uuid: String) {
        // The Job is not kept, so callers cannot wait for one report, and the call returns at
        // once; the work stops only when the injected scope, IO by default, is cancelled.
        coroutineScope.launch {
            // onErrorReturn runs before await, so a failing local lister gives an empty list
            // instead of a thrown exception.
            val localAccounts = getLocalAccounts.listAccounts(true)
                .onErrorReturn { emptyList() }
                .await()
            // Merge the account lists emitted by all remote apps.
            val remoteAccounts =
                getRemoteAccounts.streamAccounts(true)
                    .reduce { acc, list -> acc + list }
                    .toSingle(emptyList())
                    .onErrorReturn { emptyList() }
                    .await()

            // remoteAccounts concatenates every emitted list: emissions [a] then [b, c] give [a,
            // b, c]. toSingle supplies an empty list when the stream completes without emitting.
            val allAccounts = localAccounts + remoteAccounts
            // Duplicates are kept, so one account seen both locally and remotely yields two
            // entries.
            val matchingAccounts = allAccounts.filter { it.userUuid == uuid }

            // No event is sent when nothing matches; a single match is enough to report.
            if (matchingAccounts.isNotEmpty()) {
                reportConflict(uuid, matchingAccounts, localAccounts, remoteAccounts)
            }
        }
    }

    private fun reportConflict(
        uuid: String,
        conflictingAccounts: List<Account>,
        localAccounts: List<Account>,
        remoteAccounts: List<Account>,
    ) {
        // Entries keep the local-then-remote order of allAccounts.
        val conflicts = conflictingAccounts.map { buildConflict(it) }
        val hasActiveAccount = conflictingAccounts.any { it.isActive }
        val hasNonActiveAccount = conflictingAccounts.any { !it.isActive }
        // These flags come from the source lists rather than from account origins, so they show
        // which source produced each match.
        val conflictInLocalApps = localAccounts.any { it.userUuid == uuid }
        val conflictInRemoteApps = remoteAccounts.any { it.userUuid == uuid }

        // The installed and uninstalled flags are constants here.
        presidioAnalytics.track(
                SSOLoginConflictEvent(
                    eventUUID = SSOLoginConflictEnum.ID_79FE534A_EE6F,
                    payload =
                        SSOLoginConflictPayload(
                            uuid = uuid,
                            conflicts = ImmutableList.copyOf(conflicts),
                            hasActiveAccountConflicts = hasActiveAccount,
                            hasInactiveAccountConflicts = hasNonActiveAccount,
                            hasLocalConflicts = conflictInLocalApps,
                            hasRemoteConflicts = conflictInRemoteApps,
                            hasInstalledAppsConflicts = true,
                            hasUninstalledAppsConflicts = false,
                        ),
                ),
        )
    }

    private fun buildConflict(account: Account): SSOLoginConflict {
        return SSOLoginConflict(
            app = originName(account.origin),
            type = originType(account.origin),
            isAppInstalled = true,
            isAccountActive = account.isActive,
        )
    }

    /**
     * A remote origin without a client name is reported as "unknown".
     */
    private fun originName(origin: AccountOrigin): String {
        return when (origin) {
            AccountOrigin.LocalAccountOrigin -> currentAppName
            is AccountOrigin.RemoteApplicationAccountOrigin -> origin.clientName ?: "unknown"
        }
    }

    /**
     * The when has no else branch, so a new AccountOrigin subtype stops compiling here and in
     * originName until both are handled.
     */
    private fun originType(origin: AccountOrigin): String {
        return when (origin) {
            AccountOrigin.LocalAccountOrigin -> "local"
            is AccountOrigin.RemoteApplicationAccountOrigin -> "remote"
        }
    }

    companion object

}

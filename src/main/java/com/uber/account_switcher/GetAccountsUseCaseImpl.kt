/*
 * Loads local accounts, then remote ones, merges them into one device account per user and splits
 * the result at the configured limit. If either source fails it yields an empty list, so a fetch
 * still returns whatever the other source gave.
 */
package com.uber.account_switcher

import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.DeviceAccount
import identity.backup.AccountSwitcherConfiguration
import kotlinx.coroutines.rx2.await
import sso.AccountStream
import sso.AccountSyncLister

internal class GetAccountsUseCaseImpl(
    private val remoteAccounts: AccountStream,
    private val localAccounts: AccountSyncLister,
    private val accountSwitcherConfiguration: AccountSwitcherConfiguration,
) : AccountSwitcherFetcher {

    override suspend fun fetchAccounts(): GetAccountsResult {
        val local = localAccounts
                .listAccounts(true)
                .onErrorReturn { emptyListOnLocalError(it) }
                .await()
        val remote = remoteAccounts
                .streamAccounts(true)
                .reduce { left, right -> mergeAccountLists(left, right) }
                .toSingle(emptyList())
                .onErrorReturn { emptyListOnRemoteError(it) }
                .await()
        val accounts = local.plus(remote)
                .groupBy(Account::userUuid)
                .map { (userUuid, sourceAccounts) -> DeviceAccount(userUuid, sourceAccounts) }

        val sortedAccounts = accounts
                .sortedWith(deviceAccountComparator())

        val maxDeviceAccounts = accountSwitcherConfiguration.maxAccounts
        // With 5 accounts and maxAccounts 3, three are shown and two remain; a negative limit
        // makes take throw.
        return GetAccountsResult(
                deviceAccounts = sortedAccounts.take(maxDeviceAccounts),
                remainderAccounts = sortedAccounts.drop(maxDeviceAccounts),
        )
    }

    private fun emptyListOnLocalError(throwable: Throwable): List<Account> {
        return listOf()
    }

    private fun mergeAccountLists(left: List<Account>, right: List<Account>): List<Account> {
        return left + right
    }

    private fun emptyListOnRemoteError(throwable: Throwable): List<Account> {
        return listOf()
    }

    private fun deviceAccountComparator(): Comparator<DeviceAccount> {
        // Reversed, so active accounts come first and ties go to the most recent latestUsage.
        return LatestUsageComparator(DeviceAccountActiveComparator()).reversed()
    }
}

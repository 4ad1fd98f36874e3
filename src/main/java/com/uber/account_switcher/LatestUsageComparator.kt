/*
 * Uses the wrapped comparator first and breaks ties by each account's greatest latestUsage; maxOf
 * throws if sourceAccounts is empty.
 */
package com.uber.account_switcher

import com.uber.firstpartysso.model.DeviceAccount

internal class LatestUsageComparator(
    private val comparator: Comparator<DeviceAccount>,
) : Comparator<DeviceAccount> {
    override fun compare(o1: DeviceAccount, o2: DeviceAccount): Int {
        val baseComparison = comparator.compare(o1, o2)
        return if (baseComparison != 0) {
            baseComparison
        } else {
            compareValues(
                o1.sourceAccounts.maxOf { it.latestUsage },
                o2.sourceAccounts.maxOf { it.latestUsage }
            )
        }
    }
}

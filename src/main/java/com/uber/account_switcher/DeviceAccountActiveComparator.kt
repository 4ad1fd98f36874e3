/*
 * Orders device accounts by whether any source account is active; false sorts before true, so
 * active accounts come last.
 */
package com.uber.account_switcher

import com.uber.firstpartysso.model.DeviceAccount

internal class DeviceAccountActiveComparator : Comparator<DeviceAccount> {
    override fun compare(o1: DeviceAccount, o2: DeviceAccount): Int {
        return compareValues(
                o1.sourceAccounts.any { it.isActive },
                o2.sourceAccounts.any { it.isActive }
        )
    }
}

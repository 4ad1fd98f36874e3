/*
 * Accounts to show up to the configured limit, and those past it.
 */
package com.uber.account_switcher

import com.uber.firstpartysso.model.DeviceAccount

data class GetAccountsResult(
    val deviceAccounts: List<DeviceAccount>,
    val remainderAccounts: List<DeviceAccount>,
)

/*
 * Immutable snapshot of the selector; defaults describe a visible, empty, idle sheet without an
 * add-account row.
 */
package com.uber.account_selector

import com.uber.firstpartysso.model.DeviceAccount

data class AccountSelectorViewState(
    val visible: Boolean = true,
    val accounts: List<DeviceAccount> = emptyList(),
    val isLoading: Boolean = false,
    val displayAddAnotherAccount: Boolean = false,
)

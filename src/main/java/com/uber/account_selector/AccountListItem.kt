package com.uber.account_selector

import com.uber.firstpartysso.model.Account

/**
 * Sealed, so list code can handle account rows and the add-account row exhaustively.
 */
sealed class AccountListItem {
    /** UI item representing a device account on the device.  */
    data class AccountItem(
        val uuid: String,
        val title: String,
        val subtitle: String,
        val profilePictureUrl: String?,
        val initials: String,
        val source: List<Account>,
        val manageModeEnabled: Boolean,
        val showOnboardedTag: Boolean
    ) : AccountListItem()

    /** UI item representing an "add another account" button in the account list.  */
    data object AddAnotherAccountItem : AccountListItem()
}

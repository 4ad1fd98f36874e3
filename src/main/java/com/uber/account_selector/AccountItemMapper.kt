/*
 * Turns device accounts into list items for the account selector. For each device account it picks
 * one source account by sorting with the comparator and taking the first. That account supplies
 * the title, subtitle, picture and initials. The onboarded tag is shown only if the SSO
 * configuration enables it and at least one source account is available for SSO. An account is
 * available only when its disabled-app list is present, the enabled-app set is not empty, and the
 * two share no entry.
 */
package com.uber.account_selector

import android.content.Context
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.DeviceAccount
import java.util.Locale
import names.NameFormatter
import com.zalrilix.presidio.freight.R
import app.identity.sso.SsoLibraryConfiguration

class AccountItemMapper(
    private val context: Context,
    private val ssoLibraryConfiguration: SsoLibraryConfiguration
) {
    fun mapAccounts(
        accounts: List<DeviceAccount>,
        manageModeEnabled: Boolean
    ): List<AccountListItem> {
        // Read once per call, so every item in one mapping gets the same flag value.
        val ssoOnboardingTagEnabled: Boolean =
            ssoLibraryConfiguration.isOnboardedTagEnabled()
        return accounts.map { account ->
            val primaryAccount =
                pickPrimarySourceAccount(
                    account.sourceAccounts
                )
            val displayName = getDisplayName(primaryAccount)
            val contactInfo = getContactInfo(primaryAccount)
            val initials = NameFormatter.formatInitials(
                primaryAccount.givenName,
                primaryAccount.familyName
            )
            // formatInitials must return a non-null value here, because the !! throws otherwise.
            AccountListItem.AccountItem(
                account.uuid,
                displayName,
                contactInfo,
                primaryAccount.profilePictureUrl,
                initials!!,
                account.sourceAccounts,
                manageModeEnabled,
                ssoOnboardingTagEnabled && hasEligibleSourceAccount(account)
            )
        }
    }

    private fun pickPrimarySourceAccount(sourceAccounts: List<Account>): Account {
        val sortedAccounts: List<Account> =
            sourceAccounts.sortedWith(accountComparator)
        // sourceAccounts must not be empty, since first() throws on an empty list.
        return sortedAccounts.first()
    }

    private fun getDisplayName(account: Account): String {
        val name = NameFormatter.formatName(
            account.givenName, account.familyName,
            Locale.getDefault()
        )
        // Falls back to the localized "continue as current user" string when the formatted name is
        // null or empty.
        return name.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.sso_continue_as_current_user)
    }

    /**
     * Picks contact info in this order: verified email, then verified phone, then any email, then
     * any phone, and otherwise an empty string. For example, an unverified email with a verified
     * phone gives the phone.
     */
    private fun getContactInfo(account: Account): String {
        val email = account.email
        val phoneNumber = account.phoneNumber
        if (java.lang.Boolean.TRUE == account.isEmailVerified && !email.isNullOrEmpty()) {
            return email
        }
        if (java.lang.Boolean.TRUE == account.isPhoneNumberVerified && !phoneNumber.isNullOrEmpty()) {
            return phoneNumber
        }
        if (!email.isNullOrEmpty()) {
            return email
        }
        return if (phoneNumber.isNullOrEmpty()) "" else phoneNumber
    }

    private fun hasEligibleSourceAccount(account: DeviceAccount): Boolean {
        return account.sourceAccounts.any(this::isAvailableForSso)
    }

    private fun isAvailableForSso(account: Account): Boolean {
        // Builds the enabled-app set again for every source account checked.
        val currentApps = ssoLibraryConfiguration.getEnabledApps().toSet()
        val disabledApps = account.crossAppDisabledApps
        if (disabledApps != null) {
            // Without any enabled apps the account is never treated as available.
            if (currentApps.isEmpty()) {
                return false
            }
            return disabledApps.intersect(currentApps).isEmpty()
        }
        // An account with no disabled-app list at all is treated as unavailable.
        return false
    }

    companion object {
        private val accountComparator: Comparator<Account> = AccountSelectorComparator()
    }
}

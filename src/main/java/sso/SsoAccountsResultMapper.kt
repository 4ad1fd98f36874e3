/*
 * Classifies cross-app accounts: an empty list is not known, any SSO-enabled account gives
 * CROSS_APP_ACCOUNT, and otherwise CROSS_APP_NON_SSO_ACCOUNT. Both non-empty cases count as known.
 */
package sso

import com.uber.firstpartysso.model.Account

object SsoAccountsResultMapper {
  fun resultForAccounts(accounts: List<Account>) = when {
    accounts.isEmpty() -> AccountLookup.LookupResult.create(
      false,
      AccountLookup.LookupReason.NOT_FOUND
    )
    // A mix of SSO-enabled and disabled accounts matches here, before none is checked.
    accounts.any(Account::ssoEnabled) -> AccountLookup.LookupResult.create(
      true, AccountLookup.LookupReason.CROSS_APP_ACCOUNT
    )
    accounts.none(Account::ssoEnabled) -> AccountLookup.LookupResult.create(
      true, AccountLookup.LookupReason.CROSS_APP_NON_SSO_ACCOUNT
    )
    else -> AccountLookup.LookupResult.create(
      false, AccountLookup.LookupReason.NOT_FOUND
    )
  }
}

/*
 * Turns an account list into a CROSS_APP_ACCOUNT result that is known exactly when the list is
 * non-empty.
 */
package sso

import com.uber.firstpartysso.model.Account

object CrossAppResultMapper {
  fun toCrossAppResult(it: List<Account>) =
    AccountLookup.LookupResult.create(
      isKnownUser = it.isNotEmpty(),
      reason = AccountLookup.LookupReason.CROSS_APP_ACCOUNT
    )
}

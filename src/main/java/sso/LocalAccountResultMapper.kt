/*
 * Turns a local account list into a LOCAL_ACCOUNT result that is known exactly when the list is
 * non-empty.
 */
package sso

import com.uber.firstpartysso.model.Account

object LocalAccountResultMapper {
  fun toLocalResult(it: List<Account>) =
    AccountLookup.LookupResult.create(
      isKnownUser = it.isNotEmpty(),
      reason = AccountLookup.LookupReason.LOCAL_ACCOUNT
    )
}

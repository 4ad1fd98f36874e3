/*
 * Maps any error to an unknown NOT_FOUND result and drops the error.
 */
package sso

object RemoteErrorMapper {
  fun toRemoteNotFound(it: Throwable) =
    AccountLookup.LookupResult.create(false, AccountLookup.LookupReason.NOT_FOUND)
}

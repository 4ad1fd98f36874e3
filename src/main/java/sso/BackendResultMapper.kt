/*
 * Wraps a backend boolean as a lookup result with the BACKEND reason.
 */
package sso

object BackendResultMapper {
  fun toBackendResult(it: Boolean) =
    AccountLookup.LookupResult.create(
      it,
      AccountLookup.LookupReason.BACKEND
    )
}

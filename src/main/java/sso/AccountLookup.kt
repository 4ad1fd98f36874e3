/*
 * Declares a lookup that maps a Long to a Single emitting a LookupResult, which pairs a known-user
 * flag with the LookupReason that decided it.
 */
package sso

import util.functions.Converter2
import io.reactivex.Single

/**
 * Lookup user and return whether the user is known or not.
 */

interface AccountLookup : Converter2<Long, Single<AccountLookup.LookupResult>> {
  data class LookupResult(val isKnownUser: Boolean, val reason: LookupReason){
    /**
     * The printed label is Result, not the class name LookupResult.
     */
    override fun toString(): String = "Result(knownUser=$isKnownUser, reason=$reason)"

    companion object {
      fun create(isKnownUser: Boolean, reason: LookupReason): LookupResult {
        return LookupResult(isKnownUser, reason)
      }
    }
  }

  enum class LookupReason{
    LOCAL_USER_IDENTIFIER, LOCAL_ACCOUNT, CROSS_APP_ACCOUNT, BLOCKSTORE_USER_IDENTIFIER,
    NOT_FOUND, BACKEND, CROSS_APP_NON_SSO_ACCOUNT
  }
}

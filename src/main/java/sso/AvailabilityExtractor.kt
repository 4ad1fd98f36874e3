/*
 * Reads a lookup result's known-user flag, the predicate for filtering lookup streams.
 */
package sso

object AvailabilityExtractor {
  fun extractAvailability(it: AccountLookup.LookupResult) =
    it.isKnownUser
}

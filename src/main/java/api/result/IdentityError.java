/*
 * Lists the failure kinds an identity result can report, from a missing token to a user cancel or
 * a network error.
 */
package api.result;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityError {
  API_TOKEN_NULL,
  AUTH_TOKEN_IS_INVALID,
  NULL_RESPONSE_SILKSCREEN,
  SESSION_VERIFICATION_ERROR,
  SESSION_VERIFICATION_AUTH_CODE_NULL_ERROR,
  UNKNOWN,
  USER_CANCEL,
  NETWORK_ERROR;

  /**
   * Kotlin entries list built from values(), in declaration order.
   */
  private static final EnumEntries<IdentityError> errorLookup = EnumEntriesKt.enumEntries(values());
}

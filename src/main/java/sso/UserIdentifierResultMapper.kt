/*
 * Maps stored user identifiers to a lookup result that is known when the identifier list is
 * non-empty, with the reason taken from the store type.
 */
package sso

import com.uber.user_identifier.model.UserIdentifierStoreType
import com.uber.user_identifier.model.UserIdentifierWrapper

object UserIdentifierResultMapper {
  /**
   * Store types other than BLOCKSTORE and LOCAL throw IllegalStateException instead of returning a
   * result.
   */
  fun toUserIdentifierResult(it: UserIdentifierWrapper): AccountLookup.LookupResult =
    AccountLookup.LookupResult(
      it.userIdentifierList.isNotEmpty(),
      when (it.storeType) {
        UserIdentifierStoreType.BLOCKSTORE -> AccountLookup.LookupReason.BLOCKSTORE_USER_IDENTIFIER
        UserIdentifierStoreType.LOCAL -> AccountLookup.LookupReason.LOCAL_USER_IDENTIFIER
        else -> error("Unknown user identifier store type")
      }
    )
}

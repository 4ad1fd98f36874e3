/*
 * Brings the stored first-party SSO entry for a user in line with the input's ssoEnabled flag. It
 * picks one storage call from two facts: whether an entry exists and whether SSO is enabled.
 */
package sso

import app.auth.logout2.SsoStorage
import com.google.common.base.Optional
import com.uber.firstpartysso.storage.model.SSOFirstPartyDTO
import io.reactivex.Completable

internal class FirstPartySsoRepository(
  private val storage: SsoStorage
) : SsoUserCleaner {
  override fun convert(input: SsoUserCleaner.Input): Completable {
    // A failed lookup becomes an absent Optional, so it falls into the no-entry branches; this
    // includes an empty result, which toSingle turns into an error.
    return storage.find(input.userUUID)
      .toSingle()
      .map { Optional.of(it) }
      .onErrorReturn { Optional.absent() }
      .flatMapCompletable { optionalDto ->
        when {
          optionalDto.isPresent && !input.ssoEnabled ->
            storage.exists(input.userUUID)
              .ignoreElement()
          optionalDto.isPresent && input.ssoEnabled ->
            storage.remove(resolveDto(input, optionalDto.get()))
          // With no entry and SSO enabled, a new entry is built from input values and defaults
          // alone; with no entry and SSO disabled, nothing happens.
          !optionalDto.isPresent && input.ssoEnabled ->
            storage.save(resolveDto(input, null))
          else ->
            Completable.complete()
        }
      }
  }

  // Values missing from the input fall back to the stored entry, then to defaults.
  private fun resolveDto(
    input: SsoUserCleaner.Input,
    dto: SSOFirstPartyDTO?
  ): SSOFirstPartyDTO {
    val uuid = input.userUUID
    // Fixed to true because both callers run only when input.ssoEnabled is true.
    val ssoEnabled = true
    val inUse = input.inUse ?: dto?.inUse ?: false
    val skipAddSsoId = input.skipAddSsoId ?: dto?.skipAddSsoId ?: false
    // Example: input null and stored 500 gives 500; null in both gives 0.
    val latestUsage = input.latestUsage ?: dto?.latestUsage ?: 0L

    return SSOFirstPartyDTO(uuid, ssoEnabled, inUse, skipAddSsoId, latestUsage)
  }
}

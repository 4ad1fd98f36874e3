/*
 * Builds the list of accounts for an account switcher. When the switcher configuration is enabled,
 * the current session and backed-up OAuth tokens become accounts on the given dispatcher. Those
 * accounts are merged with SSO storage metadata, optionally filtered to SSO-enabled ones, then
 * filled with ID-token profile fields. When the switcher is disabled, only the signed-in account
 * is returned, merged with its SSO storage entry.
 */
package sso

import identity.backup.AccountSwitcherConfiguration
import identity.backup.BackupOAuthTokensStorage
import com.uber.firstpartysso.model.Account
import com.uber.rib.core.ai_2
import auth.token.GetUserIdTokenUseCase
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import app.auth2.OAuthTokens
import app.auth2.SessionManager
import app.auth.logout2.SsoStorage
import time.Clock
import java.util.concurrent.TimeUnit

class SsoAccountRepository(
  private val oAuthTokenManager: SessionManager,
  private val firstPartySSOStorage: SsoStorage,
  private val backupOAuthTokensStorage: BackupOAuthTokensStorage,
  private val getUserIdTokenUseCase: GetUserIdTokenUseCase,
  private val accountSwitcherConfiguration: AccountSwitcherConfiguration,
  private val dispatcher: CoroutineDispatcher = ai_2.a.a(),
  private val clock: Clock = Clock()
) : AccountSyncLister {
  override fun listAccounts(ssoEnabledOnly: Boolean): Single<List<Account>> {
    return if (accountSwitcherConfiguration.isEnabled) {
      // rxSingle starts the suspending load on the injected dispatcher each time the returned
      // Single is subscribed, then emits the resulting list.
      rxSingle(dispatcher) {
        loadAccounts(ssoEnabledOnly)
      }
    } else {
      // Account switching is disabled: only the current local account is listed.
      getLocalAccounts()
    }
  }

  /**
   * Accounts keep the session-first order, and no deduplication is done, so a user present both as
   * the session and in backup storage yields two entries.
   */
  private suspend fun loadAccounts(ssoEnabledOnly: Boolean): List<Account> {
    // The current session comes first and is marked as the current user; backed-up tokens follow.
    val tokenPairs = oAuthTokenManager.session?.let { listOf(it).map { Pair(it, true) } + backupOAuthTokensStorage.getAllTokens().map { Pair(it, false) } }
        ?: backupOAuthTokensStorage.getAllTokens().map { Pair(it, false) }
    // Storage metadata is merged before filtering because only that step sets ssoEnabled to true;
    // when ssoEnabledOnly is true, an account without a storage entry is removed before any
    // ID-token request.
    return tokenPairs.mapNotNull { (tokens, isCurrentUser) ->
      val userUuid = tokens.userUuid
      val refreshToken = tokens.refreshToken
      // Entries lacking a user UUID or a refresh token are dropped, and the refresh token, not an
      // access token, fills Account.accessToken.
      if (userUuid != null && refreshToken != null) {
        Account(
            userUuid = userUuid,
            accessToken = refreshToken,
            origin = Account.Companion.AccountOrigin.LocalAccountOrigin,
            isCurrentUser = isCurrentUser,
            latestUsage = tokens.computeExpiryMillis()
        )
      } else null
    }.map { account -> enrichWithStorageMetadata(account) }.filter { account -> account.ssoEnabled || !ssoEnabledOnly }.map { enrichWithIdToken(it) }
  }

  private fun getLocalAccounts(): Single<List<Account>> {
    val accessToken = oAuthTokenManager.accessToken
    val userId = oAuthTokenManager.userId
    return if (accessToken != null && userId != null) {
      val localAccount = Account(
          userUuid = userId,
          accessToken = accessToken,
          origin = Account.Companion.AccountOrigin.LocalAccountOrigin,
          isCurrentUser = true,
          latestUsage = oAuthTokenManager.let { it.session?.computeExpiryMillis() } ?: 0L
      )
      // A storage error or an absent entry both fall back to the unmodified local account, so the
      // result is a one-element list.
      firstPartySSOStorage.find(userId)
          .map { sso ->
            localAccount.copy(
                ssoEnabled = true,
                inUse = sso.inUse,
                skipAddSsoId = sso.skipAddSsoId,
                latestUsage = if (sso.latestUsage > 0) sso.latestUsage else localAccount.latestUsage
            )
          }
          .onErrorReturn { localAccount }
          .defaultIfEmpty(localAccount)
          .map { listOf(it) }
          .toSingle()
    } else {
      // Without a signed-in user there is nothing to list.
      Single.just(listOf())
    }
  }

  /**
   * An empty ID-token result and a thrown error both return the account unchanged, so this
   * enrichment does not fail the list.
   */
  private suspend fun enrichWithIdToken(local: Account): Account {
    return try {
        getUserIdTokenUseCase.getUserIdToken(local.userUuid)
        .map { idToken ->
          local.copy(
              givenName = idToken.givenName,
              familyName = idToken.familyName,
              email = idToken.email,
              emailVerified = idToken.emailVerified,
              phoneNumber = idToken.phoneNumber,
              phoneNumberVerified = idToken.phoneNumberVerified,
              pictureUrl = idToken.pictureUrl,
              crossAppDisabledApps = idToken.crossAppDisabledApps
          )
        }.toSingle(local).await()
    } catch (e: Throwable) {
      local
    }
  }

  /**
   * An existing storage entry marks the account SSO-enabled; a stored latestUsage of 0 keeps the
   * expiry-based value, e.g. stored 0 with computed 5000 gives 5000, while stored 7000 wins;
   * errors and absent entries return the input.
   */
  private suspend fun enrichWithStorageMetadata(account: Account): Account =
      try {
        firstPartySSOStorage.find(account.userUuid).map { ssoMetadata ->
          account.copy(
              ssoEnabled = true,
              inUse = ssoMetadata.inUse,
              skipAddSsoId = ssoMetadata.skipAddSsoId,
              latestUsage = if (ssoMetadata.latestUsage > 0) ssoMetadata.latestUsage else account.latestUsage
          )
        }.toSingle(account).await()
      } catch (e: Throwable) {
        account
      }

  /**
   * Adds the expiry, converted from seconds to milliseconds, to clock.now(); e.g. 3600 seconds
   * adds 3,600,000, and a zero expiry gives 0 instead.
   */
  private fun OAuthTokens.computeExpiryMillis(): Long =
      if (this.expiryTimeInSeconds != 0L) {
        clock.now() + TimeUnit.SECONDS.toMillis(this.expiryTimeInSeconds)
      } else {
        0L
      }
}

/*
 * Decides whether the device's user is already known by racing several lookup sources, chosen by a
 * cached version parameter: stored user identifiers, local accounts, remote or cross-app accounts,
 * and a backend flag. Each source emits LookupResult values and turns its own errors into
 * NOT_FOUND, so one failing source does not end the race. The merged stream keeps only known-user
 * results, applies an optional timeout and takes the first. Any remaining error, including the
 * timeout or an empty result, is logged and returned as NOT_FOUND, with start, success and failure
 * sent to analytics.
 */
package sso

import app.identity.EnabledSource
import app.identity.UserIdentifierSource
import com.google.common.base.Optional
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.platform.analytics.libraries.common.identity.usl.KnownUserCheckCompleteEnum
import com.uber.platform.analytics.libraries.common.identity.usl.KnownUserCheckCompleteEvent
import com.uber.platform.analytics.libraries.common.identity.usl.KnownUserCheckErrorEnum
import com.uber.platform.analytics.libraries.common.identity.usl.KnownUserCheckErrorEvent
import com.uber.platform.analytics.libraries.common.identity.usl.KnownUserCheckPayload
import com.uber.platform.analytics.libraries.common.identity.usl.KnownUserCheckReason
import com.uber.platform.analytics.libraries.common.identity.usl.KnownUserCheckStartEnum
import com.uber.platform.analytics.libraries.common.identity.usl.KnownUserCheckStartEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.identity.sso.KnownUserParameters
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

class KnownUserChecker(
  private val userIdentifierProvider: UserIdentifierSource,
  private val localAccountUseCase: AccountSyncLister,
  private val remoteAccountsUseCase: AccountStream,
  private val knownDeviceStream: Optional<EnabledSource>,
  private val knownUserCheckParameters: KnownUserParameters,
  private val presidioAnalytics: AnalyticsTracker
) :
  AccountLookup {
  /**
   * Does not fail: errors end in onErrorReturn. Example: every source reports not known, so all
   * results are filtered out, the stream completes and firstOrError raises NoSuchElementException,
   * which is logged as a completed check and returned as NOT_FOUND.
   */
  override fun convert(timeoutMs: Long): Single<AccountLookup.LookupResult> {
    // A version outside 1 to 4 emits one unknown result that the filter drops, so the check ends
    // as NOT_FOUND.
    return when (knownUserCheckParameters.knownUserCheckVersionParameter().getCachedValue()) {
      1L -> Observable.merge(
        userIdentifierAccounts(),
        localAccounts(),
        remoteAccounts()
      )
      2L -> Observable.merge(
        userIdentifierAccounts(),
        localAccounts(),
        remoteAccounts(),
        backendStream()
      )
      // Same sources as version 2, but local and remote accounts are read without refresh.
      3L -> Observable.merge(
        userIdentifierAccounts(),
        localAccounts(false),
        remoteAccounts(false),
        backendStream()
      )
      // Identifier and backend results are delayed so cross-app or local accounts get first
      // chance; with timeoutMs 3000 the delay is 2900 ms, leaving about 100 ms before the timeout
      // fires.
      4L -> Observable.merge(
        crossAppAccounts(),
        localAccounts(false),
        Observable.merge(
          userIdentifierAccounts(),
          backendStream()
        ).delay(timeoutMs - 100, TimeUnit.MILLISECONDS)
      )
      else -> Observable.just(
        AccountLookup.LookupResult.create(false, AccountLookup.LookupReason.NOT_FOUND)
      )
    }
      .filter(AvailabilityExtractor::extractAvailability)
      .compose { applyTimeout(timeoutMs, it) }
      .firstOrError()
      .doOnSubscribe { logStartEvent() }
      .doOnSuccess { logSuccessEvent(it) }
      .doOnError { logFailureEvent(it) }
      .onErrorReturn(::notFoundFallback)
      .subscribeOn(Schedulers.io())
  }

  private fun logStartEvent() {
    presidioAnalytics.track(KnownUserCheckStartEvent(KnownUserCheckStartEnum.ID_DAE87D50_F717))
  }

  /**
   * NoSuchElementException comes from firstOrError when no source reported a known user, so it is
   * recorded as a completed check; other errors, such as the TimeoutException from applyTimeout,
   * are recorded as error events.
   */
  private fun logFailureEvent(e: Throwable) {
    when (e) {
      is NoSuchElementException -> presidioAnalytics.track(
        KnownUserCheckCompleteEvent(
          KnownUserCheckCompleteEnum.ID_623D0005_970C,
          payload = KnownUserCheckPayload(
            isKnown = false, knownUserReason = KnownUserCheckReason.NOT_AVAILABLE,
            knownUserSubReason = e.message
          )
        )
      )

      else -> presidioAnalytics.track(
        KnownUserCheckErrorEvent(
          KnownUserCheckErrorEnum.ID_14E93132_BB29,
          payload = KnownUserCheckPayload(
            isKnown = false, knownUserReason = KnownUserCheckReason.NOT_AVAILABLE,
            knownUserSubReason = e.message
          )
        )
      )
    }
  }

  /**
   * isKnown is always true here because the filter passes only known results to firstOrError.
   */
  private fun logSuccessEvent(result: AccountLookup.LookupResult) {
    val reason = result.reason.toReasonPair()
    presidioAnalytics.track(
      KnownUserCheckCompleteEvent(
        KnownUserCheckCompleteEnum.ID_623D0005_970C,
        payload = KnownUserCheckPayload(
          isKnown = result.isKnownUser, knownUserReason = reason.first,
          knownUserSubReason = reason.second
        )
      )
    )
  }

  /**
   * An empty sub-reason means no detail finer than the main reason.
   */
  private fun AccountLookup.LookupReason.toReasonPair(): Pair<KnownUserCheckReason, String> =
    when (this) {
      AccountLookup.LookupReason.BLOCKSTORE_USER_IDENTIFIER -> KnownUserCheckReason.USER_IDENTIFIER to "blockstore"
      AccountLookup.LookupReason.LOCAL_USER_IDENTIFIER -> KnownUserCheckReason.USER_IDENTIFIER to "local"
      AccountLookup.LookupReason.LOCAL_ACCOUNT -> KnownUserCheckReason.LOCAL to ""
      AccountLookup.LookupReason.CROSS_APP_ACCOUNT -> KnownUserCheckReason.CROSS_APP to ""
      AccountLookup.LookupReason.CROSS_APP_NON_SSO_ACCOUNT -> KnownUserCheckReason.CROSS_APP to "non_sso"
      AccountLookup.LookupReason.BACKEND -> KnownUserCheckReason.BACKEND to ""
      AccountLookup.LookupReason.NOT_FOUND -> KnownUserCheckReason.NOT_AVAILABLE to ""
    }

  /**
   * Without a known-device source this emits one unknown BACKEND result, which the filter drops,
   * so the backend can never answer the check.
   */
  private fun backendStream(): Observable<AccountLookup.LookupResult> {
    return if (knownDeviceStream.isPresent) {
      knownDeviceStream.get().observeEnabled()
        .toObservable()
        .map(BackendResultMapper::toBackendResult)
    } else {
      Observable.just(AccountLookup.LookupResult.create(false, AccountLookup.LookupReason.BACKEND))
    }
  }

  private fun remoteAccounts(refresh: Boolean = true): Observable<AccountLookup.LookupResult> =
    remoteAccountsUseCase.streamAccounts(
      refresh
    )
      .map(CrossAppResultMapper::toCrossAppResult)
      .onErrorReturn(RemoteErrorMapper::toRemoteNotFound)

  /**
   * Always read without refresh, and mapped so accounts without SSO still count as known under
   * their own reason.
   */
  private fun crossAppAccounts(): Observable<AccountLookup.LookupResult> =
    remoteAccountsUseCase.streamAccounts(
      false
    )
      .map(SsoAccountsResultMapper::resultForAccounts)
      .onErrorReturn(NotFoundErrorMapper::toNotFound)

  private fun localAccounts(refresh: Boolean = true): Observable<AccountLookup.LookupResult> =
    localAccountUseCase.listAccounts(refresh)
      .map(LocalAccountResultMapper::toLocalResult)
      .onErrorReturn(::notFoundFallbackLocal)
      .toObservable()

  /**
   * onErrorReturn after map also catches the mapper's exception for an unknown store type, giving
   * NOT_FOUND.
   */
  private fun userIdentifierAccounts(): Observable<AccountLookup.LookupResult> =
    userIdentifierProvider.fetchIdentifier()
      .map(UserIdentifierResultMapper::toUserIdentifierResult)
      .onErrorReturn(::notFoundFallbackUser)
      .toObservable()

  private fun notFoundFallback(err: Throwable) =
    AccountLookup.LookupResult.create(false, AccountLookup.LookupReason.NOT_FOUND)

  private fun notFoundFallbackLocal(err: Throwable) =
    AccountLookup.LookupResult.create(false, AccountLookup.LookupReason.NOT_FOUND)

  private fun notFoundFallbackUser(err: Throwable) =
    AccountLookup.LookupResult(false, AccountLookup.LookupReason.NOT_FOUND)

  /**
   * A negative timeoutMs turns the timeout off; zero keeps it. Placed after the filter, it limits
   * the wait for the first known result.
   */
  private fun applyTimeout(
    timeoutMs: Long,
    stream: Observable<AccountLookup.LookupResult>
  ) =
    if (timeoutMs >= 0) {
      stream
        .timeout(timeoutMs, TimeUnit.MILLISECONDS)
    } else {
      stream
    }
}

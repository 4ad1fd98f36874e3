/*
 * Syncs the user's id token. The dispatch chain gets a service response, or skips the call when a
 * stored token is still unexpired. It turns that response into a token string or a typed
 * SyncIdTokenError and passes the token to the save use case. Analytics start, success and error
 * events bracket the chain. Failures are classified for analytics from the typed error before
 * being wrapped, so callers only receive SyncIdTokenFailedException.
 */
package app.action

import realtime.ApiResult
import add.HttpErrorException
import app.auth2.ClientApp
import app.auth2.SessionManager
import time.Clock
import auth.token.ExpireIdTokenParameter
import auth.token.GetUserIdTokenUseCase
import auth.token.SaveIdTokenUseCase
import auth.token.SaveUserIdTokenException
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.Forbidden
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import com.uber.model.core.generated.rtapi.services.identity.GetUserIDTokenRequest
import com.uber.model.core.generated.rtapi.services.identity.GetUserIDTokenResponse
import com.uber.model.core.generated.rtapi.services.identity.GetUserIdTokenErrors
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.IdTokenEventStepEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.SyncIdTokenEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.SyncIdTokenErrorType
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.SyncIdTokenEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.id_token.SyncIdTokenEventPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the user's id token from the identity service and saves it, reporting each step to
 * analytics.
 */
class SyncIdTokenProvider(
  private val clientId: ClientApp,
  private val oAuthTokenManager: SessionManager,
  private val identityClient: IdentityClient<*>,
  private val idTokenParameters: ExpireIdTokenParameter,
  private val getUserIdTokenUseCase: GetUserIdTokenUseCase,
  private val saveIdTokenUseCase: SaveIdTokenUseCase,
  private val presidioAnalytics: AnalyticsTracker,
  private val clock: Clock,
) : ActionDispatcher {
  /**
   * Order matters: doOnError sits before onErrorResumeNext so emitErrorEvent still sees the typed
   * SyncIdTokenError, and placed after it every failure would be reported as UNKNOWN. When the
   * Maybe ends empty because the stored token is unexpired, the flatMap steps pass the completion
   * through, so nothing is saved yet the success event is still emitted.
   */
  override fun dispatch(input: Unit): Completable {
    return fetchUserIdTokenResponse()
      .subscribeOn(Schedulers.io())
      .flatMapSingleElement { toIdTokenSingle(it) }
      .flatMapCompletable { saveIdTokenUseCase.save(it) }
      .doOnSubscribe { emitStartEvent() }
      .doOnError { emitErrorEvent(it) }
      .doOnComplete { emitSuccessEvent() }
      .onErrorResumeNext { error -> Completable.error(wrapError(error)) }
  }

  /**
   * Emits a response only when the service is called, completes empty when a stored token is still
   * valid, and in the cached branch fails with MissingUserUuid when no access token is available.
   */
  private fun fetchUserIdTokenResponse():
    Maybe<ApiResult<GetUserIDTokenResponse, GetUserIdTokenErrors>> {
    // When this flag is set, the stored token is read first and the service is called only once it
    // has expired or when none is stored; an unexpired token completes the sync without a call.
    // Otherwise the service is always called.
    val cachedIdToken = idTokenParameters.getParameter().getCachedValue()

    return if (cachedIdToken) {
      val accessToken = oAuthTokenManager.getAccessToken()
      if (accessToken.isNullOrEmpty()) {
        // The access token is the argument to the stored-token lookup, so without one no check is
        // possible; the error is built lazily, only on subscription.
        Maybe.error { SyncIdTokenError.MissingUserUuid }
      } else {
        // A stored token maps to whether it has expired, and defaultIfEmpty(true) treats no stored
        // token as expired. The filter drops false, so only true reaches the service call.
        // Example: expiresIn 500 with clock 499 gives false, the Maybe ends empty and no request
        // is made.
        getUserIdTokenUseCase
          .get(accessToken)
          .map { isExpired(it.expiresIn) }
          .defaultIfEmpty(true)
          .filter { it }
          .flatMapSingleElement {
            identityClient.getUserIdToken(GetUserIDTokenRequest(clientId.serverId, true))
          }
      }
    } else {
      identityClient.getUserIdToken(GetUserIDTokenRequest(clientId.serverId, true)).toMaybe()
    }
  }

  private fun toIdTokenSingle(
    response: ApiResult<GetUserIDTokenResponse, GetUserIdTokenErrors>
  ): Single<String> {
    // The checks run in order, so a network error wins over a server error, and either wins over
    // the payload; a null body and an empty token both become InvalidData.
    val responseError: HttpErrorException? = response.networkError()
    val serverException = response.serverError()
    val serverResponse = response.data()
    val idToken: String? = serverResponse?.idToken()

    return when {
      responseError != null -> {
        Single.error(SyncIdTokenError.NetworkError(responseError.message, responseError.cause))
      }
      serverException != null ->
        Single.error(mapServerError(serverException))
      idToken.isNullOrEmpty() -> {
        Single.error(SyncIdTokenError.InvalidData)
      }
      else -> Single.just(idToken)
    }
  }

  /**
   * Picks the first non-null typed error in the order below and carries the shared error code into
   * it. If no typed error is set, the result is ServerUnknown with a fixed message.
   */
  private fun mapServerError(errors: GetUserIdTokenErrors): SyncIdTokenError.ServerError {
    val errorCode = errors.code()
    val errorBadRequest: BadRequest? = errors.badRequestError()
    val errorUnauthorized: Unauthenticated? = errors.unauthorizedError()
    val errorForbidden: Forbidden? = errors.forbiddenError()
    val errorNotFound: NotFound? = errors.notFoundError()
    val errorRateLimited: RateLimited? = errors.rateLimited()
    val errorInternalServerError: ServerError? = errors.internalServerError()

    return when {
      errorBadRequest != null ->
        SyncIdTokenError.ServerError.ServerBadRequest(errorCode, errorBadRequest.message())
      errorUnauthorized != null ->
        SyncIdTokenError.ServerError.ServerUnauthorized(errorCode, errorUnauthorized.message())
      errorForbidden != null ->
        SyncIdTokenError.ServerError.ServerForbidden(errorCode, errorForbidden.message())
      errorNotFound != null ->
        SyncIdTokenError.ServerError.ServerNotFound(errorCode, errorNotFound.message())
      errorRateLimited != null ->
        SyncIdTokenError.ServerError.ServerRateLimited(errorCode, errorRateLimited.message())
      errorInternalServerError != null ->
        SyncIdTokenError.ServerError.ServerInternalError(
          errorCode,
          errorInternalServerError.message()
        )
      else -> SyncIdTokenError.ServerError.ServerUnknown(errorCode, "Unknown server error")
    }
  }

  /**
   * The original message is kept. For a SyncIdTokenError the cause is that error's own cause,
   * which can be non-null only for NetworkError, so the error's class is not carried over. Any
   * other throwable, such as a save failure, becomes the cause itself.
   */
  private fun wrapError(e: Throwable): SyncIdTokenFailedException {
    return SyncIdTokenFailedException(
      message = e.message,
      cause = if (e is SyncIdTokenError) e.cause else e
    )
  }

  /**
   * Start, success and error events share this event name and differ only in the payload step.
   */
  private fun emitStartEvent() {
    presidioAnalytics.track(
      SyncIdTokenEvent(
        name = SyncIdTokenEnum.ID_1475CA53_3ACF,
        payload = SyncIdTokenEventPayload(step = IdTokenEventStepEnum.START)
      )
    )
  }

  private fun emitSuccessEvent() {
    presidioAnalytics.track(
      SyncIdTokenEvent(
        name = SyncIdTokenEnum.ID_1475CA53_3ACF,
        payload = SyncIdTokenEventPayload(step = IdTokenEventStepEnum.SUCCESS)
      )
    )
  }

  /**
   * Each ServerError subclass has its own branch, while MissingUserUuid and any unlisted throwable
   * fall to UNKNOWN; the raw message is sent alongside the category.
   */
  private fun emitErrorEvent(throwable: Throwable) {
    val errorType =
      when (throwable) {
        is SyncIdTokenError.NetworkError -> SyncIdTokenErrorType.NETWORK_ERROR
        is SyncIdTokenError.ServerError.ServerBadRequest -> SyncIdTokenErrorType.SERVER_BAD_REQUEST
        is SyncIdTokenError.ServerError.ServerUnauthorized ->
          SyncIdTokenErrorType.SERVER_UNAUTHORIZED
        is SyncIdTokenError.ServerError.ServerForbidden -> SyncIdTokenErrorType.SERVER_FORBIDDEN
        is SyncIdTokenError.ServerError.ServerNotFound -> SyncIdTokenErrorType.SERVER_NOT_FOUND
        is SyncIdTokenError.ServerError.ServerRateLimited ->
          SyncIdTokenErrorType.SERVER_RATE_LIMITED
        is SyncIdTokenError.ServerError.ServerInternalError ->
          SyncIdTokenErrorType.SERVER_INTERNAL_SERVER_ERROR
        is SyncIdTokenError.ServerError.ServerUnknown -> SyncIdTokenErrorType.SERVER_UNKNOWN
        is SyncIdTokenError.InvalidData -> SyncIdTokenErrorType.SERVER_INVALID_RESPONSE
        is SaveUserIdTokenException -> SyncIdTokenErrorType.CLIENT_SAVE_ERROR
        else -> SyncIdTokenErrorType.UNKNOWN
      }
    presidioAnalytics.track(
      SyncIdTokenEvent(
        name = SyncIdTokenEnum.ID_1475CA53_3ACF,
        payload =
          SyncIdTokenEventPayload(
            step = IdTokenEventStepEnum.ERROR,
            errorType = errorType,
            error = throwable.message
          )
      )
    )
  }

  /**
   * Equal values count as expired, so a token whose expiry equals clock.now() triggers a new
   * request.
   */
  private fun isExpired(expiryTimestamp: Long): Boolean {
    val currentTime = clock.now()
    return expiryTimestamp <= currentTime
  }

  companion object

  /**
   * The null defaults let subclasses pass only what they have, which leaves cause null for all but
   * NetworkError.
   */
  sealed class SyncIdTokenError(
    message: String? = null,
    cause: Throwable? = null
  ) : Exception(message, cause) {

    class NetworkError(
      message: String?,
      cause: Throwable?
    ) : SyncIdTokenError(message = message, cause = cause)

    /**
     * Only the combined text is kept: code 404 with text "missing" gives "Server failed with:
     * code=[404],message=[missing]", and neither argument is stored on its own.
     */
    sealed class ServerError(
      errorCode: String,
      message: String,
    ) : SyncIdTokenError(
      message = "Server failed with: code=[$errorCode],message=[$message]",
    ) {
      class ServerBadRequest(
        errorCode: String,
        message: String,
      ) : ServerError(errorCode, message)
      class ServerUnauthorized(
        errorCode: String,
        message: String,
      ) : ServerError(errorCode, message)
      class ServerForbidden(
        errorCode: String,
        message: String,
      ) : ServerError(errorCode, message)
      class ServerNotFound(
        errorCode: String,
        message: String,
      ) : ServerError(errorCode, message)
      class ServerRateLimited(
        errorCode: String,
        message: String,
      ) : ServerError(errorCode, message)
      class ServerInternalError(
        errorCode: String,
        message: String,
      ) : ServerError(errorCode, message)
      class ServerUnknown(
        errorCode: String,
        message: String,
      ) : ServerError(errorCode, message)
    }

    /**
     * Singletons with fixed messages; that message becomes the error text in analytics and in the
     * wrapped exception.
     */
    data object InvalidData : SyncIdTokenError(message = "Response data is invalid")

    data object MissingUserUuid : SyncIdTokenError(message = "Missing user uuid")
  }
}

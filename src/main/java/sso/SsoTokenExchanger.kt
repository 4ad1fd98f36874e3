/*
 * Exchanges an SSO account's access code for OAuth tokens through the identity service and reports
 * the outcome to analytics. The convert method builds the request, then passes the reply through
 * toTokenResponseSingle and toOAuthTokenSingle, each of which either forwards a value or fails
 * with an SsoExchangeException carrying an ErrorCode. Init, error and success events are tracked
 * as the Single is subscribed, fails or succeeds. Error tracking runs before mapToFailure replaces
 * the internal exception, so analytics sees the ErrorCode while callers receive only SsoException
 * subtypes.
 */
package sso

import app.auth2.ClientApp
import app.auth2.OAuthTokens
import com.uber.firstpartysso.model.Account
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import com.uber.model.core.generated.rtapi.services.identity.SSOExchangeTokenRequest
import com.uber.model.core.generated.rtapi.services.identity.SsoExchangeTokenErrors
import com.uber.model.core.generated.rtapi.services.identity.TokenResponse
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOExchangeTokenErrorEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOExchangeTokenErrorEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOExchangeTokenInitEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOExchangeTokenInitEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOExchangeTokenPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOExchangeTokenSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOExchangeTokenSuccessEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Single
import add.HttpErrorException
import realtime.ApiResult
import realtime.CarrierEarningsData
import sso.errors.ErrorCode

/**
 * Implements AccountProfileFetcher; the client id and analytics tracker are injected, and all
 * per-call data comes from the Account passed to convert.
 */
class SsoTokenExchanger(
  private val identityClient: IdentityClient<CarrierEarningsData>,
  private val oAuthClientId: ClientApp,
  private val presidioAnalytics: AnalyticsTracker
) : AccountProfileFetcher {

  /**
   * The returned Single is cold, so nothing is sent to the identity service until it is
   * subscribed, and each subscription repeats the exchange and its analytics events.
   */
  override fun convert(input: Account): Single<OAuthTokens> {
    val request = SSOExchangeTokenRequest(
      accessCode = input.token,
      clientId = oAuthClientId.serverId)

    // doOnError sits before onErrorResumeNext so the error event records the
    // SsoExchangeException's code rather than the remapped SsoException.
    return identityClient.ssoExchangeToken(request)
      .flatMap { result -> result.toTokenResponseSingle() }
      .flatMap { response -> response.toOAuthTokenSingle(input) }
      .doOnSubscribe { trackExchangeInitEvent() }
      .doOnError { e -> trackExchangeErrorEvent(input, e) }
      .doOnSuccess { trackExchangeSuccessEvent() }
      .onErrorResumeNext { e ->
        val failure = e.mapToFailure()
        // Failures from any earlier step, including the two flatMaps, arrive here and are remapped
        // once.
        return@onErrorResumeNext Single.error(failure)
      }
  }

  /**
   * Checks run in a fixed priority: a network error wins over a server error, which wins over
   * missing data, so a result carrying both a network and a server error reports only
   * NetworkError.
   */
  private fun ApiResult<TokenResponse, SsoExchangeTokenErrors>.toTokenResponseSingle(): Single<TokenResponse> {
    val networkError = networkError()
    val serverError = serverError()
    val data = data()
    return when {
      networkError != null -> networkError.errorFromException()
      serverError != null -> serverError.errorFromApiErrors()
      // Data can be absent even without either error, and that case becomes ResponseNull rather
      // than a success.
      data == null -> invalidTokenResponseError()
      else -> Single.just(data)
    }
  }

  /**
   * Keeps the transport exception's message and cause so mapToFailure can pass the cause on for
   * NetworkError.
   */
  private fun HttpErrorException.errorFromException(): Single<TokenResponse> {
    return Single.error(SsoExchangeException(
      errorType = ErrorCode.NetworkError,
      message = message, cause = cause)
    )
  }

  /**
   * Only the first non-null variant, in the order badRequest, forbidden, internalServerError,
   * notFound, rateLimited, unauthorized, decides the ErrorCode. For example, if both forbidden and
   * rateLimited were set, the result is ForbiddenError with the same code.
   */
  private fun SsoExchangeTokenErrors.errorFromApiErrors(): Single<TokenResponse> {
    val errorCode = code()
    val badRequest = badRequestError()
    val forbidden = forbiddenError()
    val internalServerError = internalServerError()
    val notFound = notFoundError()
    val rateLimited = rateLimited()
    val unauthorized = unauthorizedError()

    val exception = when {
      badRequest != null -> {
        val errorType = ErrorCode.BadRequestError(errorCode)
        val message = "BadRequest: code=$errorCode, message='${badRequest.message}'"
        SsoExchangeException(errorType = errorType, message = message)
      }
      forbidden != null -> {
        val errorType = ErrorCode.ForbiddenError(errorCode)
        val message = "Forbidden: code=$errorCode, message='${forbidden.message}'"
        SsoExchangeException(errorType = errorType, message = message)
      }
      internalServerError != null -> {
        val errorType = ErrorCode.InternalServerError(errorCode)
        val message = "InternalServerError: code=$errorCode, message='${internalServerError.message}'"
        SsoExchangeException(errorType = errorType, message = message)
      }
      notFound != null -> {
        val errorType = ErrorCode.NotFoundError(errorCode)
        val message = "NotFound: code=$errorCode, message='${notFound.message}'"
        SsoExchangeException(errorType = errorType, message = message)
      }
      rateLimited != null -> {
        val errorType = ErrorCode.RateLimitedError(errorCode)
        val message = "RateLimited: code=$errorCode, message='${rateLimited.message}'"
        SsoExchangeException(errorType = errorType, message = message)
      }
      unauthorized != null -> {
        val errorType = ErrorCode.UnauthorizedError(errorCode)
        val message = "Unauthorized: code=$errorCode, message='${unauthorized.message}'"
        SsoExchangeException(errorType = errorType, message = message)
      }
      else -> {
        // Reached when none of the known variants is populated; the code is still kept for
        // reporting.
        val errorType = ErrorCode.UnknownCodeError(errorCode)
        val message = "Unknown Error: code=$errorCode, message='Unknown'"
        SsoExchangeException(errorType = errorType, message = message)
      }
    }

    return Single.error(exception)
  }

  private fun invalidTokenResponseError(): Single<TokenResponse> {
    return Single.error(SsoExchangeException(
      errorType = ErrorCode.ResponseNull,
      message = "TokenResponse is invalid")
    )
  }

  /**
   * The user UUID comes from the account, not the token response, so the returned tokens are tied
   * to the caller's account.
   */
  private fun TokenResponse.toOAuthTokenSingle(account: Account): Single<OAuthTokens> {
    val tokenResponse = this
    val oAuthToken = tokenResponse.buildOAuthToken(account.userUuid)
    return when {
      oAuthToken == null -> invalidOAuthTokenError()
      else -> Single.just(oAuthToken)
    }
  }

  private fun invalidOAuthTokenError(): Single<OAuthTokens> {
    return Single.error(SsoExchangeException(
      errorType = ErrorCode.ResponseInvalid,
      message = "OAuthToken is invalid")
    )
  }

  /**
   * Each ErrorCode picks one SsoException subtype; only NetworkError forwards the cause. Any
   * throwable that is not an SsoExchangeException becomes MessageSsoException with its own
   * message.
   */
  private fun Throwable.mapToFailure(): SsoException {
    return when (this) {
      is SsoExchangeException ->  {
        when (errorType) {
          is ErrorCode.BadRequestError -> SsoException.PlainSsoException(message)
          is ErrorCode.ForbiddenError -> SsoException.PlainSsoException(message)
          is ErrorCode.InternalServerError -> SsoException.MessageSsoException(message)
          is ErrorCode.NotFoundError -> SsoException.PlainSsoException(message)
          is ErrorCode.RateLimitedError -> SsoException.MessageSsoException(message)
          is ErrorCode.UnauthorizedError -> SsoException.DefaultSsoException(message)
          is ErrorCode.UnknownCodeError -> SsoException.MessageSsoException(message)
          is ErrorCode.NetworkError -> SsoException.CauseSsoException(message, cause)
          is ErrorCode.ResponseNull -> SsoException.MessageSsoException(message)
          is ErrorCode.ResponseInvalid -> SsoException.MessageSsoException(message)
        }
      }
      else -> SsoException.MessageSsoException(message)
    }
  }

  /**
   * Returns null unless the access and refresh tokens are non-empty and expiresIn is present. The
   * first two checks also establish non-null for the !! operators below.
   */
  private fun TokenResponse.buildOAuthToken(userUuid: String): OAuthTokens? {
    val token = this.accessToken
    val refreshToken = this.refreshToken
    val expiresIn = this.expiresIn

    return when {
      token.isNullOrEmpty().not()
          && refreshToken.isNullOrEmpty().not()
          && expiresIn != null -> {
        OAuthTokens.create(token!!, refreshToken!!, expiresIn.get(), userUuid)
      }
      else -> null
    }
  }

  private fun trackExchangeInitEvent() {
    presidioAnalytics.track(SSOExchangeTokenInitEvent(SSOExchangeTokenInitEnum.ID_A850EC81_442D))
  }

  private fun trackExchangeSuccessEvent() {
    presidioAnalytics.track(SSOExchangeTokenSuccessEvent(SSOExchangeTokenSuccessEnum.ID_AFA803B1_0C1A))
  }

  private fun trackExchangeErrorEvent(account: Account, e: Throwable) {
    // Non-SsoExchangeException errors are reported with the code "unknown".
    val errorCode = if (e is SsoExchangeException) e.errorType.code else "unknown"
    val errorMessage = e.message
    // Client id, version and device id are filled only for a remote-application origin. For any
    // other origin they stay null while the user id is still sent.
    val origin = account.origin as? Account.Companion.AccountOrigin.RemoteApplicationAccountOrigin
    val deviceId = origin?.deviceId
    val appId = origin?.appId
    val versionName = origin?.versionName
    val userId = account.userUuid
    val payload = SSOExchangeTokenPayload(
      errorStatusCode = errorCode,
      errorMessage = errorMessage,
      originatingClientId = appId,
      originatingClientVersionName = versionName,
      originatingDeviceId = deviceId,
      userId = userId)
    presidioAnalytics.track(SSOExchangeTokenErrorEvent(
      event = SSOExchangeTokenErrorEnum.ID_555E56EC_A92F,
      payload = payload))
  }

  companion object

  /**
   * Used only inside the exchange chain to carry an ErrorCode; convert's subscribers receive the
   * SsoException produced by mapToFailure instead.
   */
  class SsoExchangeException(val errorType: ErrorCode, message: String? = null, cause: Throwable? = null) : Exception(message, cause)
}

/*
 * Turns OAuth lifecycle and failure notifications into typed analytics events and hands each one
 * to the AnalyticsTracker through the private send helper. Every public method builds exactly one
 * event whose payload fields come straight from its arguments, often with booleans and counts
 * converted to strings. reportScenario maps its four reasons onto three event types through
 * private builders. The three revoke reporters share one payload builder and differ only in the
 * call type. Token strings are not placed in payloads as they are; they are reduced to a resolved
 * identifier or to a present or absent flag.
 */
package app.oauth.analytics

import app.analytics4.Event2
import bpd.h_2
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthAccessTokenNotFoundEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthAccessTokenNotFoundEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthBasicErrorMessagePayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthDeletedLogEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthDeletedLogEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthDeletedLogPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthForceLogoutRefreshTokenTooManyRetriesEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthForceLogoutRefreshTokenTooManyRetriesEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInterceptorNonIOExceptionEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInterceptorNonIOExceptionEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInterceptorNonIOExceptionPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInterceptorTokenRefreshBlockingThreadCountEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInterceptorTokenRefreshBlockingThreadCountEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInterceptorTokenRefreshThreadCountEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthInterceptorTokenRefreshThreadCountEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthLogoutAvoidTokenRefreshEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthLogoutAvoidTokenRefreshEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRefreshFailedEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRefreshFailedEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRefreshFailedPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRefreshTokenFailureEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRefreshTokenFailureImpressionEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRefreshType
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRequestAuthFailureV2Enum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRequestAuthFailureV2Event
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRequestAuthFailureV2Payload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRevokeTokenCallEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRevokeTokenCallEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRevokeTokenCallPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthRevokeTokenCallType
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshBlockingEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshBlockingErrorEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshBlockingErrorEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshBlockingEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshBlockingSuccessEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshBlockingSuccessEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshErrorEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshErrorEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshErrorPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshSuccessEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshSuccessEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshSuccessPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshTimeoutEvent
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTokenRefreshTimeoutImpressionEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTooManyTokenRefreshRequestsEnum
import com.uber.platform.analytics.libraries.common.identity.oauth.OAuthTooManyTokenRefreshRequestsEvent
import com.zalrilix.analytics.core.AnalyticsTracker

internal class PresidioOAuthReporter(
    presidioAnalytics: AnalyticsTracker
) : OAuthAnalyticsHelper {

    private val analytics = presidioAnalytics

    override fun reportScenario(
        scenario: OAuthAnalyticsHelper.AnalyticsReason,
        code: String,
        errorMessage: String?,
        data: String?
    ) {
        // The when is an expression with no else branch, so it must cover every AnalyticsReason;
        // adding a reason to that enum breaks compilation here until it is mapped. UNAUTHORIZED
        // and BAD_REQUEST produce the same timeout event, so the two cannot be told apart
        // downstream.
        val event: Event2 = when (scenario) {
            OAuthAnalyticsHelper.AnalyticsReason.UNAUTHORIZED,
            OAuthAnalyticsHelper.AnalyticsReason.BAD_REQUEST ->
                buildTokenRefreshTimeoutEvent(code, errorMessage)
            // data is passed as the builder's accessError argument and errorMessage as its
            // refreshError, so the builder's parameter names differ from the caller's.
            OAuthAnalyticsHelper.AnalyticsReason.TOO_MANY_RETRIES ->
                buildTooManyRetriesEvent(code, errorMessage, data)
            OAuthAnalyticsHelper.AnalyticsReason.REFRESH_TOKEN_FAILURE ->
                buildRefreshTokenFailureEvent(code, errorMessage)
        }
        // Sent once after the event is chosen, so every scenario results in exactly one tracked
        // event.
        send(event)
    }

    override fun reportNonIoException(
        cause: String,
        isOnMainThread: Boolean,
        hasTokenRefresh: Boolean,
        hasInvalidAuthHeader: Boolean
    ) {
        // The booleans are stringified, so the payload carries "true" or "false" text rather than
        // boolean fields, and cause is stored as errorMessage.
        send(
            OAuthInterceptorNonIOExceptionEvent(
                name = OAuthInterceptorNonIOExceptionEnum.ID_868E9CE0_1701,
                payload = OAuthInterceptorNonIOExceptionPayload(
                    errorMessage = cause,
                    isMainThread = isOnMainThread.toString(),
                    shouldRefreshToken = hasTokenRefresh.toString(),
                    invalidAuthHeader = hasInvalidAuthHeader.toString()
                )
            )
        )
    }

    override fun reportLogoutAvoidTokenRefresh() {
        send(
            OAuthLogoutAvoidTokenRefreshEvent(
                name = OAuthLogoutAvoidTokenRefreshEnum.ID_6C42CECD_AACA
            )
        )
    }

    /**
     * The numeric count travels in the threadNameMessage text field, so a count of 3 is sent as
     * "3". reportThreadCount builds the same payload, and the two differ only by event type.
     */
    override fun reportBlockingThreadCount(count: Int) {
        send(
            OAuthInterceptorTokenRefreshBlockingThreadCountEvent(
                name = OAuthInterceptorTokenRefreshBlockingThreadCountEnum.ID_263D2C04_4A6A,
                payload = OAuthTokenRefreshPayload(
                    threadNameMessage = count.toString()
                )
            )
        )
    }

    override fun reportThreadCount(count: Int) {
        send(
            OAuthInterceptorTokenRefreshThreadCountEvent(
                name = OAuthInterceptorTokenRefreshThreadCountEnum.ID_1B7A38B4_993A,
                payload = OAuthTokenRefreshPayload(
                    threadNameMessage = count.toString()
                )
            )
        )
    }

    override fun reportRequestAuthFailure(
        code: String,
        errorMessage: String?,
        isExpiredToken: Boolean,
        hasRefreshToken: Boolean
    ) {
        // Unlike the non-IO exception report, the booleans stay typed here, and the code is stored
        // in the error field.
        send(
            OAuthRequestAuthFailureV2Event(
                name = OAuthRequestAuthFailureV2Enum.ID_DA402080_B7EA,
                payload = OAuthRequestAuthFailureV2Payload(
                    error = code,
                    errorMessage = errorMessage,
                    isExpiredToken = isExpiredToken,
                    refreshTokenFound = hasRefreshToken
                )
            )
        )
    }

    override fun reportTokenRefreshBlocking(
        isForced: Boolean,
        accessToken: String,
        refreshToken: String?,
        refreshError: String?
    ) {
        // Each token goes through resolveUserUuid before inclusion. A null refreshToken skips
        // resolution and leaves refreshClientUuid null, whereas a token whose resolution returns
        // null becomes an empty string. The thread name is read on the calling thread, so the
        // report shows which thread triggered the refresh.
        val payload = OAuthTokenRefreshPayload(
            forced = isForced,
            accessClientUuid = resolveUserUuid(accessToken),
            refreshClientUuid = refreshToken?.let { resolveUserUuid(it) },
            threadNameMessage = "threadName: ${Thread.currentThread().name}",
            refreshErrorType = refreshError
        )

        send(
            OAuthTokenRefreshBlockingEvent(
                name = OAuthTokenRefreshBlockingEnum.ID_D52EBC0C_A911,
                payload = payload
            )
        )
    }

    override fun reportTokenRefresh(
        isForced: Boolean,
        accessToken: String,
        refreshToken: String?,
        refreshError: String?
    ) {
        // Built exactly as in reportTokenRefreshBlocking, so the blocking and non-blocking refresh
        // reports are distinguishable only by their event type.
        val payload = OAuthTokenRefreshPayload(
            forced = isForced,
            accessClientUuid = resolveUserUuid(accessToken),
            refreshClientUuid = refreshToken?.let { resolveUserUuid(it) },
            threadNameMessage = "threadName: ${Thread.currentThread().name}",
            refreshErrorType = refreshError
        )

        send(
            OAuthTokenRefreshEvent(
                name = OAuthTokenRefreshEnum.ID_D54543DB_B158,
                payload = payload
            )
        )
    }

    override fun reportTooManyRefreshRequests() {
        send(
            OAuthTooManyTokenRefreshRequestsEvent(
                name = OAuthTooManyTokenRefreshRequestsEnum.ID_E1BA00E9_CCA2
            )
        )
    }

    override fun reportTokenRefreshBlockingError(errorCode: String?, errorMessage: String?) {
        // The blocking and non-blocking refresh error reports share OAuthTokenRefreshErrorPayload
        // with two positional arguments, code then message.
        send(
            OAuthTokenRefreshBlockingErrorEvent(
                name = OAuthTokenRefreshBlockingErrorEnum.ID_A214F0A6_E3CE,
                payload = OAuthTokenRefreshErrorPayload(errorCode, errorMessage)
            )
        )
    }

    override fun reportTokenRefreshError(errorCode: String?, errorMessage: String?) {
        send(
            OAuthTokenRefreshErrorEvent(
                name = OAuthTokenRefreshErrorEnum.ID_4C250AA5_3C0E,
                payload = OAuthTokenRefreshErrorPayload(errorCode, errorMessage)
            )
        )
    }

    override fun reportTokenRefreshBlockingSuccess(durationMs: Double?) {
        // durationMs may be null, in which case the payload's duration is null too; no unit
        // conversion happens here.
        send(
            OAuthTokenRefreshBlockingSuccessEvent(
                name = OAuthTokenRefreshBlockingSuccessEnum.ID_5099E204_F578,
                payload = OAuthTokenRefreshSuccessPayload(duration = durationMs)
            )
        )
    }

    override fun reportTokenRefreshSuccess(durationMs: Double?) {
        send(
            OAuthTokenRefreshSuccessEvent(
                name = OAuthTokenRefreshSuccessEnum.ID_7AAEF091_C999,
                payload = OAuthTokenRefreshSuccessPayload(duration = durationMs)
            )
        )
    }

    override fun reportRefreshFailed(
        errorCode: String,
        duration: Double,
        type: OAuthRefreshType,
        message: String?
    ) {
        // Unlike the success reports, duration here is a non-null Double, so callers must always
        // supply one.
        send(
            OAuthRefreshFailedEvent(
                name = OAuthRefreshFailedEnum.ID_49784611_CC37,
                payload = OAuthRefreshFailedPayload(
                    refreshType = type,
                    errorCode = errorCode,
                    errorMessage = message,
                    duration = duration
                )
            )
        )
    }

    override fun reportRevokeTokenInfo(
        accessToken: String?,
        refreshToken: String?,
        isSuccessful: Boolean,
        errorMessage: String?,
        isClearedTokens: Boolean
    ) {
        // All three revoke reporters emit the same event name and differ only in the
        // OAuthRevokeTokenCallType passed to the shared builder, so downstream they are separated
        // by that type field.
        send(
            OAuthRevokeTokenCallEvent(
                name = OAuthRevokeTokenCallEnum.ID_E423BE0D_F46A,
                payload = buildRevokeTokenPayload(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    isSuccessful = isSuccessful,
                    revokeType = OAuthRevokeTokenCallType.INFO,
                    errorMessage = errorMessage,
                    isClearedTokens = isClearedTokens
                )
            )
        )
    }

    override fun reportRevokeTokenError(
        accessToken: String?,
        refreshToken: String?,
        isSuccessful: Boolean,
        errorMessage: String?,
        isClearedTokens: Boolean
    ) {
        // isSuccessful still comes from the caller rather than being implied by ERROR, so an ERROR
        // report can carry failed "false" if the caller passes true.
        send(
            OAuthRevokeTokenCallEvent(
                name = OAuthRevokeTokenCallEnum.ID_E423BE0D_F46A,
                payload = buildRevokeTokenPayload(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    isSuccessful = isSuccessful,
                    revokeType = OAuthRevokeTokenCallType.ERROR,
                    errorMessage = errorMessage,
                    isClearedTokens = isClearedTokens
                )
            )
        )
    }

    override fun reportRevokeTokenSuccess(
        accessToken: String?,
        refreshToken: String?,
        isSuccessful: Boolean,
        errorMessage: String?,
        isClearedTokens: Boolean
    ) {
        // The failed flag is likewise derived from isSuccessful, not from the SUCCESS type.
        send(
            OAuthRevokeTokenCallEvent(
                name = OAuthRevokeTokenCallEnum.ID_E423BE0D_F46A,
                payload = buildRevokeTokenPayload(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    isSuccessful = isSuccessful,
                    revokeType = OAuthRevokeTokenCallType.SUCCESS,
                    errorMessage = errorMessage,
                    isClearedTokens = isClearedTokens
                )
            )
        )
    }

    override fun reportAccessTokenNotFound(code: String, url: String) {
        // The url field is filled here, while the scenario builders use the same payload type with
        // an error message instead of a url.
        send(
            OAuthAccessTokenNotFoundEvent(
                name = OAuthAccessTokenNotFoundEnum.ID_D6533EB2_A898,
                payload = OAuthBasicErrorMessagePayload(
                    errorCode = code,
                    url = url
                )
            )
        )
    }

    override fun reportDeletedLog(
        source: String?,
        currentDate: String?,
        key: String?,
        identifier: String?,
        previousTimestamp: Long
    ) {
        // previousTimestamp is stored as the payload's lastModified. It is a non-null Long, so
        // callers must supply a value even when there is no earlier time.
        send(
            OAuthDeletedLogEvent(
                name = OAuthDeletedLogEnum.ID_A1AED918_ACA5,
                payload = OAuthDeletedLogPayload(
                    source = source,
                    currentDate = currentDate,
                    key = key,
                    identifier = identifier,
                    lastModified = previousTimestamp
                )
            )
        )
    }

    /**
     * Used for both the UNAUTHORIZED and BAD_REQUEST scenarios, which produce identical events.
     */
    private fun buildTokenRefreshTimeoutEvent(errorCode: String, errorMessage: String?): Event2 {
        return OAuthTokenRefreshTimeoutEvent(
            name = OAuthTokenRefreshTimeoutImpressionEnum.ID_A9CC04AB_A7AE,
            payload = OAuthBasicErrorMessagePayload(
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    }

    private fun buildTooManyRetriesEvent(
        errorCode: String,
        refreshError: String?,
        accessError: String?
    ): Event2 {
        // The payload is built positionally as code, accessError, refreshError, so the access
        // message comes before the refresh message; swapping them here would swap them in the
        // report. For example, reportScenario(TOO_MANY_RETRIES, "401", "r", "a") yields the
        // payload ("401", "a", "r").
        return OAuthForceLogoutRefreshTokenTooManyRetriesEvent(
            name = OAuthForceLogoutRefreshTokenTooManyRetriesEnum.ID_4761380D_845E,
            payload = OAuthTokenRefreshErrorPayload(errorCode, accessError, refreshError)
        )
    }

    private fun buildRefreshTokenFailureEvent(errorCode: String, errorMessage: String?): Event2 {
        // Used only for REFRESH_TOKEN_FAILURE, with the same basic error payload as the timeout
        // event but a different event type.
        return OAuthRefreshTokenFailureEvent(
            name = OAuthRefreshTokenFailureImpressionEnum.ID_053C637C_0FBD,
            payload = OAuthBasicErrorMessagePayload(
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    }

    // Tokens are only reported as present/absent, never their values.
    private fun buildRevokeTokenPayload(
        accessToken: String?,
        refreshToken: String?,
        isSuccessful: Boolean,
        revokeType: OAuthRevokeTokenCallType,
        errorMessage: String?,
        isClearedTokens: Boolean
    ): OAuthRevokeTokenCallPayload {
        // Presence is checked with isNullOrEmpty, so null and "" both become "false". failed is
        // the negation of isSuccessful as a string, while clearedTokens stays a boolean. For
        // example, accessToken "abc", refreshToken null and isSuccessful true give hasAccessToken
        // "true", hasRefreshToken "false" and failed "false".
        return OAuthRevokeTokenCallPayload.builder()
            .type(revokeType)
            .hasAccessToken((!accessToken.isNullOrEmpty()).toString())
            .hasRefreshToken((!refreshToken.isNullOrEmpty()).toString())
            .failed((!isSuccessful).toString())
            .clearedTokens(isClearedTokens)
            .errorMessage(errorMessage)
            .build()
    }

    /**
     * Every event in this class leaves through this one AnalyticsTracker call, so tracking
     * behaviour can be changed in one place.
     */
    private fun send(event: Event2) {
        analytics.track(event)
    }

    private fun resolveUserUuid(accessToken: String?): String {
        // Each step of the chain is null-safe, so a null token or a null result at any step yields
        // an empty string rather than an exception. Callers in this class pass only non-null
        // access tokens, and they pass refresh tokens only when they are non-null.
        return accessToken
            ?.let { h_2.a.a(it) }
            ?.f()
            ?.i()
            ?: ""
    }
}

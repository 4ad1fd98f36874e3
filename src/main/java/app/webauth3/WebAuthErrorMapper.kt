package app.webauth3

import com.uber.model.core.generated.rtapi.services.webauth.ArchSigninTokenErrors
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthErrorPayload
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import add.HttpErrorException

/**
 * Turns sign-in token errors into a code and message pair and reports them through
 * WebAuthAnalytics as failure events.
 */
object WebAuthErrorMapper {

    /**
     * Maps an [ArchSigninTokenErrors] to a human-readable error message.
     */
    fun getErrorMessage(error: ArchSigninTokenErrors?): String? {
        // The first non-null typed error wins. The order must match getErrorCode so the message
        // and code describe the same case. A typed error's message may itself be null.
        return when {
            error == null -> "null server error"
            error.badRequestError() != null -> error.badRequestError()?.message()
            error.unauthenticated() != null -> error.unauthenticated()?.message()
            error.rateLimited() != null -> error.rateLimited()?.message()
            error.isUnauthorized -> "unauthorized"
            error.isUnknown -> "server return unknown error"
            else -> "unknown error"
        }
    }

    /**
     * Maps an [ArchSigninTokenErrors] to a typed error code.
     */
    fun getErrorCode(error: ArchSigninTokenErrors?): WebAuthErrorCode {
        // The same order as getErrorMessage; a null error maps to SERVER_ERROR_NULL.
        return when {
            error == null -> WebAuthErrorCode.SERVER_ERROR_NULL
            error.badRequestError() != null -> WebAuthErrorCode.BAD_REQUEST
            error.unauthenticated() != null -> WebAuthErrorCode.UNAUTHENTICATED
            error.rateLimited() != null -> WebAuthErrorCode.RATE_LIMITED
            error.isUnauthorized -> WebAuthErrorCode.UNAUTHORIZED
            error.isUnknown -> WebAuthErrorCode.SERVER_UNKNOWN
            else -> WebAuthErrorCode.UNKNOWN
        }
    }

    /**
     * Only code is sent in the payload, so the string, not the constant name, is what reports
     * carry.
     */
    enum class WebAuthErrorCode(val code: String) {
        NETWORK_ERROR("network_error"),
        BAD_REQUEST("bad_request"),
        UNAUTHENTICATED("unauthenticated"),
        UNAUTHORIZED("unauthorized"),
        RATE_LIMITED("rate_limited"),
        SERVER_UNKNOWN("server_unknown"),
        SERVER_ERROR_NULL("server_error_null"),
		DATA_NULL_ERROR("data_null"),
        REQUEST_FAILED("request_failed"),
        UNKNOWN("unknown")
    }

    /**
     * Tracks a WebAuth failure from server errors.
     *
     * @param payload The WebAuth payload to evaluate.
     * @param error The [ArchSigninTokenErrors] from the server.
     */
    fun trackErrors(
        analyticsClient: AnalyticsTracker?,
        payload: WebAuthPayload,
        error: ArchSigninTokenErrors?
    ) {
        trackError(
			analyticsClient,
            payload,
            getErrorCode(error),
            getErrorMessage(error),
        )
    }

    /**
     * Tracks a WebAuth network error.
     *
     * @param payload The WebAuth payload to evaluate.
     * @param error The network error exception.
     */
    fun trackNetworkError(
		analyticsClient: AnalyticsTracker?,
		payload: WebAuthPayload, error: HttpErrorException?
	) {
        // With a null error the message is null and the detail becomes the string "null", because
        // toString on a null receiver returns "null" in Kotlin.
        trackError(
			analyticsClient,
            payload,
            WebAuthErrorCode.NETWORK_ERROR,
            error?.message,
            error?.detail().toString()
        )
    }



    /**
     * Tracks a WebAuth failure event using standardized error codes.
     *
     * @param payload The WebAuth payload to evaluate.
     * @param errorCode The standardized error code.
     * @param errorMessage Optional human-readable error message.
     * @param errorDetail Optional error detail.
     */
    fun trackError(
        analyticsClient: AnalyticsTracker?,
        payload: WebAuthPayload,
        errorCode: WebAuthErrorCode = WebAuthErrorCode.UNKNOWN,
        errorMessage: String? = null,
        errorDetail: String? = null
    ) {
        // Wraps the original payload together with the code string, message and detail.
        val webAuthPayload = WebAuthErrorPayload(
            payload,
            errorCode.code,
            errorMessage,
            errorDetail,
        )
        // Qualified so the call reaches WebAuthAnalytics.trackError and not this object's overload
        // of the same name.
        WebAuthAnalytics.trackError(analyticsClient, webAuthPayload)
    }
}

/*
 * Turns a failed sign-in form submission into a SubmitFormErrors value. create reads the response
 * status first and picks a case from the RPC code or the HTTP status. Only then does it read the
 * body as that case's payload type and wrap it with the matching of… factory. code() names the
 * chosen case, so callers can branch on it without testing each getter. At most one getter returns
 * a non-null payload.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized
import java.io.IOException
import logging.Logger

/**
 * The ways a submitted sign-in form can fail: a form error (errors per screen and field) or one of
 * the common server answers. Only the companion factories build instances; each sets the code
 * together with the one payload that matches it.
 */
open class SubmitFormErrors private constructor(
    private val code: String?,
    private val formError: OnboardingFormError? = null,
    private val badRequestError: BadRequest? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val unauthorized: Unauthorized? = null,
    private val rateLimited: RateLimited? = null,
    private val serverError: ServerError? = null
) : ErrorUnion() {
    /**
     * Non-null only on an instance built by ofFormError; each getter below likewise matches
     * exactly one factory.
     */
    open fun formError(): OnboardingFormError? = formError

    open fun badRequestError(): BadRequest? = badRequestError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun unauthorized(): Unauthorized? = unauthorized

    open fun rateLimited(): RateLimited? = rateLimited

    open fun serverError(): ServerError? = serverError

    override fun code(): String? = code

    override fun toString(): String = "SubmitFormErrors(code=$code, formError=$formError, badRequestError=$badRequestError, " +
        "unauthenticated=$unauthenticated, unauthorized=$unauthorized, rateLimited=$rateLimited, serverError=$serverError)"

    companion object {
        @JvmStatic
        fun unknown(): SubmitFormErrors = SubmitFormErrors(code = "synthetic.unknown")

        @JvmStatic
        fun ofFormError(value: OnboardingFormError): SubmitFormErrors = SubmitFormErrors(code = "formError", formError = value)

        @JvmStatic
        fun ofBadRequestError(value: BadRequest): SubmitFormErrors = SubmitFormErrors(code = "rtapi.bad_request", badRequestError = value)

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): SubmitFormErrors = SubmitFormErrors(code = "rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofUnauthorized(value: Unauthorized): SubmitFormErrors = SubmitFormErrors(code = "rtapi.forbidden", unauthorized = value)

        @JvmStatic
        fun ofRateLimited(value: RateLimited): SubmitFormErrors = SubmitFormErrors(code = "rtapi.too_many_requests", rateLimited = value)

        @JvmStatic
        fun ofServerError(value: ServerError): SubmitFormErrors = SubmitFormErrors(code = "rtapi.internal_server_error", serverError = value)

        /**
         * The form error comes as the RPC code "formError"; the others by HTTP status (400, 401, 403,
         * 429, 500). Anything else, or a failure while reading, gives unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): SubmitFormErrors {
            try {
                // The status is read before any body, so the payload type can be chosen from it.
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // An RPC code other than "formError" matches no branch and falls through to
                    // unknown().
                    ErrorCodeType.RPC_CODE -> when (status.rpcCode()) {
                        "formError" -> return ofFormError(errorAdapter.readAs(OnboardingFormError::class.java))
                    }
                    // Example: status 429 reads the body as RateLimited and returns an instance
                    // with code "rtapi.too_many_requests" and only rateLimited set.
                    ErrorCodeType.STATUS_CODE -> when (status.statusCode()) {
                        400 -> return ofBadRequestError(errorAdapter.readAs(BadRequest::class.java))
                        401 -> return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        403 -> return ofUnauthorized(errorAdapter.readAs(Unauthorized::class.java))
                        429 -> return ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
                        500 -> return ofServerError(errorAdapter.readAs(ServerError::class.java))
                    }
                }
            } catch (e: Exception) {
                // Catching Exception covers IOException too, so a malformed status or body is
                // logged here and never propagates to the caller.
                Logger.error(e, "SubmitFormErrors parse json error data exception.")
            }
            // Reached both after a logged failure and when no branch returned, including error
            // code types that neither branch handles.
            return unknown()
        }
    }
}

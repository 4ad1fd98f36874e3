/*
 * Holds one failure of an SSO token exchange as a single value: a code string plus at most one
 * typed payload from the shared exception models. The constructor is private, so only the
 * companion's factories build instances. create reads the status from an RpcResponseReader, picks
 * the factory that matches the HTTP status and parses the body as that payload type. A status it
 * cannot map, or any exception while reading, becomes the payload-less unknown value.
 */
package com.uber.model.core.generated.rtapi.services.identity

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.Forbidden
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

/**
 * Fields are private and reached through the open accessors below; each payload is null except the
 * one its factory fills.
 */
open class SsoExchangeTokenErrors private constructor(
    private val code: String,
    private val badRequestError: BadRequest? = null,
    private val unauthorizedError: Unauthenticated? = null,
    private val forbiddenError: Forbidden? = null,
    private val notFoundError: NotFound? = null,
    private val internalServerError: ServerError? = null,
    private val rateLimited: RateLimited? = null
) : ErrorUnion() {

    /**
     * Computed once on first use. code is a non-null String, so the first branch always matches
     * and the text names only the code, e.g. SsoExchangeTokenErrors(code=rtapi.not_found) for a
     * 404.
     */
    internal val _toString: String by lazy {
        val value = when {
            code != null -> Pair("code", code.toString())
            badRequestError != null -> Pair("badRequestError", badRequestError.toString())
            unauthorizedError != null -> Pair("unauthorizedError", unauthorizedError.toString())
            forbiddenError != null -> Pair("forbiddenError", forbiddenError.toString())
            notFoundError != null -> Pair("notFoundError", notFoundError.toString())
            internalServerError != null -> Pair("internalServerError", internalServerError.toString())
            else -> Pair("rateLimited", rateLimited.toString())
        }
        "SsoExchangeTokenErrors(${value.first}=${value.second})"
    }

    open fun badRequestError(): BadRequest? = badRequestError

    open fun unauthorizedError(): Unauthenticated? = unauthorizedError

    open fun forbiddenError(): Forbidden? = forbiddenError

    open fun notFoundError(): NotFound? = notFoundError

    open fun internalServerError(): ServerError? = internalServerError

    open fun rateLimited(): RateLimited? = rateLimited

    /**
     * Returns the string its factory set, e.g. rtapi.too_many_requests for a 429, or
     * synthetic.unknown.
     */
    override fun code(): String {
        return code
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): SsoExchangeTokenErrors {
            // Carries no payload; create falls back to it whenever a status is unmapped or reading
            // fails.
            return SsoExchangeTokenErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofBadRequestError(value: BadRequest): SsoExchangeTokenErrors {
            return SsoExchangeTokenErrors(code = "rtapi.bad_request", badRequestError = value)
        }

        @JvmStatic
        fun ofUnauthorizedError(value: Unauthenticated): SsoExchangeTokenErrors {
            return SsoExchangeTokenErrors(code = "rtapi.unauthorized", unauthorizedError = value)
        }

        @JvmStatic
        fun ofForbiddenError(value: Forbidden): SsoExchangeTokenErrors {
            return SsoExchangeTokenErrors(code = "rtapi.forbidden", forbiddenError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFound): SsoExchangeTokenErrors {
            return SsoExchangeTokenErrors(code = "rtapi.not_found", notFoundError = value)
        }

        @JvmStatic
        fun ofInternalServerError(value: ServerError): SsoExchangeTokenErrors {
            return SsoExchangeTokenErrors(code = "rtapi.internal_server_error", internalServerError = value)
        }

        @JvmStatic
        fun ofRateLimited(value: RateLimited): SsoExchangeTokenErrors {
            return SsoExchangeTokenErrors(code = "rtapi.too_many_requests", rateLimited = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): SsoExchangeTokenErrors {
            try {
                val error = errorAdapter.readStatus()
                when (error.errorCodeType()) {
                    // RPC-style errors are refused by throwing, but the throw lands in the catch
                    // below, so the caller gets a logged unknown() rather than an exception.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("SsoExchangeTokenErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> { }
                    else -> throw NoWhenBranchMatchedException()
                }
                val code = error.statusCode()
                // Only six HTTP statuses are mapped. For example, 429 yields ofRateLimited with
                // code rtapi.too_many_requests, while a 502 matches no branch, leaves the try
                // without logging and returns unknown().
                when (code) {
                    // If readAs throws while parsing the body, the catch turns the result into
                    // unknown().
                    400 -> return ofBadRequestError(errorAdapter.readAs(BadRequest::class.java))
                    401 -> return ofUnauthorizedError(errorAdapter.readAs(Unauthenticated::class.java))
                    403 -> return ofForbiddenError(errorAdapter.readAs(Forbidden::class.java))
                    404 -> return ofNotFoundError(errorAdapter.readAs(NotFound::class.java))
                    429 -> return ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
                    500 -> return ofInternalServerError(errorAdapter.readAs(ServerError::class.java))
                }
            } catch (e: Exception) {
                // Every exception thrown in the try, including the IllegalStateException above, is
                // logged here and not rethrown.
                Logger.error(e, "SsoExchangeTokenErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

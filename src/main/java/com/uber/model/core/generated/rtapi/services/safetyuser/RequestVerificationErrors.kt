/*
 * Maps a failed response to a single typed error value. create reads the status first, then for
 * HTTP 400, 404 or 500 reads the body as the matching exception model and wraps it through one of
 * the factories. An RPC-style error, an unmapped status or any exception while reading all end in
 * unknown(). Each instance holds one code string plus at most one payload.
 */
package com.uber.model.core.generated.rtapi.services.safetyuser

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import java.io.IOException
import logging.Logger

/**
 * The private constructor leaves the factories as the only way in, so code is never null and at
 * most one payload is set.
 */
open class RequestVerificationErrors private constructor(
    private val code: String?,
    private val badRequest: BadRequest? = null,
    private val notFound: NotFound? = null,
    private val serverError: ServerError? = null
) : ErrorUnion() {
    /**
     * Computed on the first toString and then cached. Every factory sets code, so the text reads
     * like RequestVerificationErrors(code=rtapi.not_found).
     */
    internal open val _toString: String by lazy {
        val (key, value) = when {
            code != null -> "code" to code.toString()
            badRequest() != null -> "badRequest" to badRequest().toString()
            notFound() != null -> "notFound" to notFound().toString()
            else -> "serverError" to serverError().toString()
        }

        buildString {
            append("RequestVerificationErrors(")
            append("$key=")
            append(value)
            append(")")
        }
    }

    open fun badRequest(): BadRequest? = badRequest

    open fun notFound(): NotFound? = notFound

    open fun serverError(): ServerError? = serverError

    /**
     * Overrides ErrorUnion's code. It is synthetic.unknown for unknown(), and for the other
     * factories it is the rtapi code matching the payload.
     */
    override fun code(): String? = code

    /**
     * Hands back the cached lazy text instead of rebuilding it.
     */
    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): RequestVerificationErrors {
            // Fallback for anything create cannot map. All three payloads are null here.
            return RequestVerificationErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofBadRequest(value: BadRequest): RequestVerificationErrors {
            return RequestVerificationErrors(code = "rtapi.bad_request", badRequest = value)
        }

        @JvmStatic
        fun ofNotFound(value: NotFound): RequestVerificationErrors {
            return RequestVerificationErrors(code = "rtapi.not_found", notFound = value)
        }

        @JvmStatic
        fun ofServerError(value: ServerError): RequestVerificationErrors {
            return RequestVerificationErrors(code = "rtapi.internal_server_error", serverError = value)
        }

        /**
         * Example: status 500 reads the body as ServerError, so code() is
         * rtapi.internal_server_error and only serverError() is non-null. A status such as 403
         * hits no branch and drops through to unknown() without a log line.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): RequestVerificationErrors {
            try {
                // Because also is inline, a return inside the lambda returns from create directly.
                errorAdapter.readStatus().also { errorResponse ->
                    when (errorResponse.errorCodeType()) {
                        // The catch below swallows this, so an RPC-style error becomes a logged
                        // unknown() instead of propagating.
                        ErrorCodeType.RPC_CODE -> throw IllegalStateException("RequestVerificationErrors is unable to handle RPC exceptions")
                        ErrorCodeType.STATUS_CODE -> when (errorResponse.statusCode()) {
                            // A failure in readAs while parsing the body is caught, logged and
                            // turned into unknown().
                            400 -> return ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                            404 -> return ofNotFound(errorAdapter.readAs(NotFound::class.java))
                            500 -> return ofServerError(errorAdapter.readAs(ServerError::class.java))
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e, "RequestVerificationErrors parse json error data exception.")
            }

            // Reached after any caught exception or for a status other than 400, 404 and 500.
            return unknown()
        }
    }
}

/*
 * Turns the error outcome of a reserve confirmation screen call into a tagged union of bad
 * request, not found or server error bodies, or a fallback unknown value. The private constructor
 * leaves the four companion factories as the only way in, and each factory pairs a code string
 * with at most one body. create reads the reader's status first and then the body for the matching
 * status. Nothing thrown during parsing escapes create, since it logs the error and returns
 * unknown().
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import java.io.IOException
import logging.Logger

open class GetReserveConfirmationScreenErrors private constructor(
    private val code: String?,
    private val badRequest: BadRequest? = null,
    private val notFound: NotFound? = null,
    private val serverError: ServerError? = null
) : ErrorUnion() {
    /**
     * Computed lazily and cached. Each factory supplies code, so instances print that code, for
     * example GetReserveConfirmationScreenErrors(code=rtapi.bad_request) for a 400.
     */
    internal open val _toString: String by lazy {
        val (key, value) = when {
            code != null -> "code" to code.toString()
            badRequest() != null -> "badRequest" to badRequest().toString()
            notFound() != null -> "notFound" to notFound().toString()
            else -> "serverError" to serverError().toString()
        }

        buildString {
            append("GetReserveConfirmationScreenErrors(")
            append("$key=")
            append(value)
            append(")")
        }
    }

    /**
     * Non-null only for instances made by ofBadRequest; the other getters follow the same rule for
     * their own factories.
     */
    open fun badRequest(): BadRequest? = badRequest

    open fun notFound(): NotFound? = notFound

    open fun serverError(): ServerError? = serverError

    override fun code(): String? = code

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): GetReserveConfirmationScreenErrors {
            return GetReserveConfirmationScreenErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofBadRequest(value: BadRequest): GetReserveConfirmationScreenErrors {
            return GetReserveConfirmationScreenErrors(code = "rtapi.bad_request", badRequest = value)
        }

        @JvmStatic
        fun ofNotFound(value: NotFound): GetReserveConfirmationScreenErrors {
            return GetReserveConfirmationScreenErrors(code = "rtapi.not_found", notFound = value)
        }

        @JvmStatic
        fun ofServerError(value: ServerError): GetReserveConfirmationScreenErrors {
            return GetReserveConfirmationScreenErrors(code = "rtapi.internal_server_error", serverError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetReserveConfirmationScreenErrors {
            try {
                errorAdapter.readStatus().also { errorResponse ->
                    when (errorResponse.errorCodeType()) {
                        // This exception does not reach the caller: the catch below logs it and
                        // the method returns unknown().
                        ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetReserveConfirmationScreenErrors is unable to handle RPC exceptions")
                        // A 500 reads a ServerError body and tags it rtapi.internal_server_error.
                        // Statuses outside 400, 404 and 500 skip every return and end at
                        // unknown().
                        ErrorCodeType.STATUS_CODE -> when (errorResponse.statusCode()) {
                            400 -> return ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                            404 -> return ofNotFound(errorAdapter.readAs(NotFound::class.java))
                            500 -> return ofServerError(errorAdapter.readAs(ServerError::class.java))
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e, "GetReserveConfirmationScreenErrors parse json error data exception.")
            }

            return unknown()
        }
    }
}

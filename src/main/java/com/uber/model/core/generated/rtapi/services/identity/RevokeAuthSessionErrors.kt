/*
 * Turns a failed revoke-session response into one typed error value, with only three known cases:
 * statuses 400, 429 and 500. create reads the status through an RpcResponseReader, reads the body
 * as the matching payload type, and builds the case through a factory that pairs it with a fixed
 * code string. RPC-style errors, other statuses and any exception during reading all end in
 * unknown().
 */
package com.uber.model.core.generated.rtapi.services.identity

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import java.io.IOException

open class RevokeAuthSessionErrors private constructor(
    private val code: String,
    @get:JvmName("badRequestError") val badRequestError: BadRequest? = null,
    @get:JvmName("internalServerError") val internalServerError: ServerError? = null,
    @get:JvmName("rateLimited") val rateLimited: RateLimited? = null
) : ErrorUnion() {

    /**
     * Computed once. Since code is always set, the output names the code; a 429, for example,
     * prints RevokeAuthSessionErrors(code=rtapi.too_many_requests).
     */
    internal val _toString: String by lazy {
        val value = when {
            code != null -> Pair("code", code.toString())
            badRequestError != null -> Pair("badRequestError", badRequestError.toString())
            internalServerError != null -> Pair("internalServerError", internalServerError.toString())
            else -> Pair("rateLimited", rateLimited.toString())
        }
        "RevokeAuthSessionErrors(${value.first}=${value.second})"
    }

    override fun code(): String {
        return code
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): RevokeAuthSessionErrors {
            // No payload is set here, so all three payload getters return null.
            return RevokeAuthSessionErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofBadRequestError(value: BadRequest): RevokeAuthSessionErrors {
            return RevokeAuthSessionErrors(code = "rtapi.bad_request", badRequestError = value)
        }

        @JvmStatic
        fun ofInternalServerError(value: ServerError): RevokeAuthSessionErrors {
            return RevokeAuthSessionErrors(code = "rtapi.internal_server_error", internalServerError = value)
        }

        @JvmStatic
        fun ofRateLimited(value: RateLimited): RevokeAuthSessionErrors {
            return RevokeAuthSessionErrors(code = "rtapi.too_many_requests", rateLimited = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): RevokeAuthSessionErrors {
            // Exceptions thrown inside this block are caught, logged and replaced by unknown().
            // This includes the IllegalStateException raised for RPC_CODE and any failure in
            // readAs.
            try {
                val error = errorAdapter.readStatus()
                when (error.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("RevokeAuthSessionErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> { }
                    else -> throw NoWhenBranchMatchedException()
                }
                val code = error.statusCode()
                // Statuses this type has no case for, such as 401, 403 or 404, fall through to
                // unknown() without a log entry.
                when (code) {
                    400 -> return ofBadRequestError(errorAdapter.readAs(BadRequest::class.java))
                    429 -> return ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
                    500 -> return ofInternalServerError(errorAdapter.readAs(ServerError::class.java))
                }
            } catch (e: Exception) {
                Logger.error(e, "RevokeAuthSessionErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

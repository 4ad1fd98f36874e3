/*
 * Models the failure outcome of deleting a device token as a union that holds a string code plus
 * at most one typed payload, since the constructor is private and each factory sets only one
 * field. The companion's create reads the response status from the reader, maps statuses 400, 401,
 * 404 and 500 to the factory that reads the matching body type, and otherwise returns unknown().
 * The string form is built once and names the first non-null payload, or the code when none is
 * set.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.edge.models.exception.BadRequest
import com.uber.model.core.generated.edge.models.exception.NotFound
import com.uber.model.core.generated.edge.models.exception.ServerError
import com.uber.model.core.generated.edge.models.exception.Unauthenticated
import java.io.IOException

class DeleteDeviceTokenErrors private constructor(
    private val code: String?,
    @get:JvmName("badRequest") val badRequest: BadRequest? = null,
    @get:JvmName("unauthenticated") val unauthenticated: Unauthenticated? = null,
    @get:JvmName("notFound") val notFound: NotFound? = null,
    @get:JvmName("serverError") val serverError: ServerError? = null
) : ErrorUnion() {
    override fun code(): String? {
        return code
    }

    /**
     * Built once on first access and reused after that. The checks run in order, so only one
     * payload is printed; unknown() has no payload and prints code=synthetic.unknown.
     */
    internal val _toString: String by lazy {
        "DeleteDeviceTokenErrors(" + when {
            badRequest != null -> "badRequest=${badRequest.toString()}"
            unauthenticated != null -> "unauthenticated=${unauthenticated.toString()}"
            notFound != null -> "notFound=${notFound.toString()}"
            serverError != null -> "serverError=${serverError.toString()}"
            else -> "code=${code.toString()}"
        } + ")"
    }

    companion object {
        @JvmStatic
        fun unknown(): DeleteDeviceTokenErrors {
            // This carries only a code, with every payload left at its null default, so callers
            // tell it apart by code() or by all accessors returning null.
            return DeleteDeviceTokenErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofBadRequest(value: BadRequest): DeleteDeviceTokenErrors {
            return DeleteDeviceTokenErrors("RTAPI_BAD_REQUEST", badRequest = value)
        }
        
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): DeleteDeviceTokenErrors {
            return DeleteDeviceTokenErrors("RTAPI_UNAUTHORIZED", unauthenticated = value)
        }
        
        @JvmStatic
        fun ofNotFound(value: NotFound): DeleteDeviceTokenErrors {
            return DeleteDeviceTokenErrors("RTAPI_NOT_FOUND", notFound = value)
        }
        
        @JvmStatic
        fun ofServerError(value: ServerError): DeleteDeviceTokenErrors {
            return DeleteDeviceTokenErrors("RTAPI_INTERNAL_SERVER_ERROR", serverError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): DeleteDeviceTokenErrors {
            try {
                // The status is read first because it decides which body type readAs must decode.
                val errorResponse = errorAdapter.readStatus()
                // Only HTTP status code errors can be mapped; a missing type fails the exhaustive when.
                val statusCode = when (errorResponse.errorCodeType()) {
                    // The exception is caught below, so an RPC-coded error also ends as unknown()
                    // rather than propagating.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("DeleteDeviceTokenErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> errorResponse.statusCode()
                }
                // Any status not listed, for example 403, leaves this when without returning and
                // falls through to unknown().
                when (statusCode) {
                    400 -> return ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                    401 -> return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                    404 -> return ofNotFound(errorAdapter.readAs(NotFound::class.java))
                    500 -> return ofServerError(errorAdapter.readAs(ServerError::class.java))
                }
            } catch (e: Exception) {
                // Failures from readStatus or readAs are logged here instead of being rethrown, so
                // parse errors also end as unknown().
                Logger.error(e, "DeleteDeviceTokenErrors parse json error data exception.")
            }
            return unknown()
        }
    }

    override fun toString(): String {
        return _toString
    }
}

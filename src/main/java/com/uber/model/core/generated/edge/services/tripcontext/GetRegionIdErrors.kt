// Lets the open properties keep accessor names without the "get" prefix.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.tripcontext

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.edge.models.exception.BadRequest
import com.uber.model.core.generated.edge.models.exception.NotFound
import com.uber.model.core.generated.edge.models.exception.ServerError
import java.io.IOException

/**
 * Error union for the getRegionId call: holds a code string plus at most one typed payload. The
 * private constructor means the factory methods below are the only way to create one.
 */
open class GetRegionIdErrors private constructor(
      private val code: String,
      @get:JvmName("badRequest") open val badRequest: BadRequest? = null,
      @get:JvmName("notFound") open val notFound: NotFound? = null,
      @get:JvmName("serverError") open val serverError: ServerError? = null
) : ErrorUnion() {
    /**
     * Built once on the first toString call and then cached; for an instance from ofNotFound this
     * yields "GetRegionIdErrors(code=RTAPI_NOT_FOUND)".
     */
    internal open val _toString: String by lazy {
        val (member, name) = when {
            code != null -> code.toString() to "code"
            badRequest != null -> "$badRequest" to "badRequest"
            notFound != null -> "$notFound" to "notFound"
            else -> "$serverError" to "serverError"
        }
        return@lazy "GetRegionIdErrors($name=$member)"
    }

    override fun code(): String = code

    override fun toString(): String = _toString

    companion object {
        /**
         * Fallback for any response that can't be mapped; it carries no payload.
         */
        @JvmStatic
        fun unknown(): GetRegionIdErrors = GetRegionIdErrors(
            code = "synthetic.unknown"
        )

        @JvmStatic
        fun ofBadRequest(value: BadRequest): GetRegionIdErrors = GetRegionIdErrors(
            code = "RTAPI_BAD_REQUEST", 
            badRequest = value
        )

        @JvmStatic
        fun ofNotFound(value: NotFound): GetRegionIdErrors = GetRegionIdErrors(
            code = "RTAPI_NOT_FOUND", 
            notFound = value
        )

        @JvmStatic
        fun ofServerError(value: ServerError): GetRegionIdErrors = GetRegionIdErrors(
            code = "RTAPI_INTERNAL_SERVER_ERROR", 
            serverError = value
        )

        // Maps the HTTP status of a failed call to the matching error; anything else is unknown.
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetRegionIdErrors = try {
            // Reads the status first; its error code type decides whether an HTTP status code is
            // available to switch on.
            val name = errorAdapter.readStatus()
            when (name.errorCodeType()) {
                // This exception is caught below, so an RPC-coded error also ends up as a logged
                // unknown().
                ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetRegionIdErrors is unable to handle RPC exceptions")
                ErrorCodeType.STATUS_CODE -> {
                    // Example: status 404 reads the body as NotFound and wraps it, while a 403 or
                    // 502 falls to unknown() without reading the body.
                    when (name.statusCode()) {
                        400 -> ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                        404 -> ofNotFound(errorAdapter.readAs(NotFound::class.java))
                        500 -> ofServerError(errorAdapter.readAs(ServerError::class.java))
                        else -> unknown()
                    }
                }
            }
        } catch (nfe: Exception) {
            // Any failure, such as a body that doesn't parse as the expected type, is logged and
            // turned into unknown() rather than thrown.
            Logger.error(nfe, "GetRegionIdErrors parse json error data exception.")
            unknown()
        }
    }
}

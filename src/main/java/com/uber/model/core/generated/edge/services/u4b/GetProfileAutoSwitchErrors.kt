/*
 * Represents a failed profile auto-switch call as an unknown case or as one of five typed error
 * payloads, each paired with a code string that code() returns. create reads the status of an
 * error response, picks the payload type from the HTTP status code and wraps the payload through
 * the matching factory. Anything it cannot map or parse becomes unknown(). The constructor is
 * private, so instances come only from these factories.
 */
package com.uber.model.core.generated.edge.services.u4b

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import com.uber.model.core.generated.edge.models.exception.BadRequest
import com.uber.model.core.generated.edge.models.exception.NotFound
import com.uber.model.core.generated.edge.models.exception.Unauthorized
import java.io.IOException
import logging.Logger

@Suppress("WeakerAccess", "ReplaceCallWithBinaryOperator", "ReplaceSizeZeroCheckWithIsEmpty")
class GetProfileAutoSwitchErrors private constructor(
        private val code: String?,
        @get:JvmName("notAuthorized") val notAuthorized: Unauthorized? = null,
        @get:JvmName("notFound") val notFound: NotFound? = null,
        @get:JvmName("invalidRequest") val invalidRequest: BadRequest? = null,
        @get:JvmName("clientException") val clientException: ClientException? = null,
        @get:JvmName("serverException") val serverException: ServerException? = null
) : ErrorUnion() {
    override fun code(): String? {
        return code
    }

    /**
     * Computed on the first toString call and then cached. The when takes the first non-null value
     * among code and the payloads, in declared order, so the output shows one key; an ofNotFound
     * instance prints GetProfileAutoSwitchErrors(code=RTAPI_NOT_FOUND).
     */
    internal val _toString by lazy {
        val (key, value) = when {
            null != code -> "code" to code.toString()
            null != notAuthorized -> "notAuthorized" to notAuthorized.toString()
            null != notFound -> "notFound" to notFound.toString()
            null != invalidRequest -> "invalidRequest" to invalidRequest.toString()
            null != clientException -> "clientException" to clientException.toString()
            else -> "serverException" to serverException.toString()
        }
        "GetProfileAutoSwitchErrors($key=$value)"
    }

    override fun toString() = _toString

    companion object {

        @JvmStatic
        fun unknown(): GetProfileAutoSwitchErrors {
            // create returns this for status codes it does not map and for any failure it catches.
            return GetProfileAutoSwitchErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofNotAuthorized(value: Unauthorized): GetProfileAutoSwitchErrors {
            return GetProfileAutoSwitchErrors("RTAPI_FORBIDDEN", notAuthorized = value)
        }

        @JvmStatic
        fun ofNotFound(value: NotFound): GetProfileAutoSwitchErrors {
            return GetProfileAutoSwitchErrors("RTAPI_NOT_FOUND", notFound = value)
        }

        @JvmStatic
        fun ofInvalidRequest(value: BadRequest): GetProfileAutoSwitchErrors {
            return GetProfileAutoSwitchErrors("RTAPI_BAD_REQUEST", invalidRequest = value)
        }

        @JvmStatic
        fun ofClientException(value: ClientException): GetProfileAutoSwitchErrors {
            return GetProfileAutoSwitchErrors("", clientException = value)
        }

        @JvmStatic
        fun ofServerException(value: ServerException): GetProfileAutoSwitchErrors {
            return GetProfileAutoSwitchErrors("", serverException = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetProfileAutoSwitchErrors {
            try {
                val status = errorAdapter.readStatus()
                // Only status-code errors are handled. An RPC-coded response throws here, and the
                // catch below logs the exception and turns it into unknown().
                when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetProfileAutoSwitchErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                    }
                }
                // The body is decoded as the type that matches the status; for example, 403 reads
                // Unauthorized and yields code RTAPI_FORBIDDEN. Any other status, such as 401,
                // skips reading the body and returns unknown().
                return when (status.statusCode()) {
                    403 -> ofNotAuthorized(errorAdapter.readAs(Unauthorized::class.java))
                    404 -> ofNotFound(errorAdapter.readAs(NotFound::class.java))
                    400 -> ofInvalidRequest(errorAdapter.readAs(BadRequest::class.java))
                    405 -> ofClientException(errorAdapter.readAs(ClientException::class.java))
                    500 -> ofServerException(errorAdapter.readAs(ServerException::class.java))
                    else -> unknown()
                }
            } catch (e: Exception) {
                // Every Exception thrown by readStatus, readAs or the RPC check lands here, so
                // create reports these failures by returning unknown() instead of throwing.
                Logger.error(e, "GetProfileAutoSwitchErrors parse json error data exception.")
                return unknown()
            }
        }
    }
}

/*
 * Turns an error reply for creating a device token into one typed value. create reads the status
 * from an RpcResponseReader and maps HTTP status 400, 401, 404 or 500 to the matching factory,
 * which stores a code string beside the decoded body. For any other status or failure it falls
 * back to unknown(). code() and toString() then read the stored fields.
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

/**
 * The private constructor means instances come only from the companion factories, and each factory
 * sets code plus at most one payload field.
 */
class CreateDeviceTokenErrors private constructor(
    private val code: String?,
    @get:JvmName("badRequest") val badRequest: BadRequest? = null,
    @get:JvmName("unauthenticated") val unauthenticated: Unauthenticated? = null,
    @get:JvmName("notFound") val notFound: NotFound? = null,
    @get:JvmName("serverError") val serverError: ServerError? = null,
) : ErrorUnion() {
    companion object {
        @JvmStatic
        fun unknown(): CreateDeviceTokenErrors {
            // Fallback that carries a code but no payload, so all four payload getters return
            // null.
            return CreateDeviceTokenErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofBadRequest(value: BadRequest): CreateDeviceTokenErrors {
            // For example, a 400 reply yields code() RTAPI_BAD_REQUEST and badRequest holding the
            // decoded body.
            return CreateDeviceTokenErrors(code = "RTAPI_BAD_REQUEST", badRequest = value)
        }

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): CreateDeviceTokenErrors {
            return CreateDeviceTokenErrors(
                code = "RTAPI_UNAUTHORIZED",
                unauthenticated = value
            )
        }

        @JvmStatic
        fun ofNotFound(value: NotFound): CreateDeviceTokenErrors {
            return CreateDeviceTokenErrors(code = "RTAPI_NOT_FOUND", notFound = value)
        }

        @JvmStatic
        fun ofServerError(value: ServerError): CreateDeviceTokenErrors {
            return CreateDeviceTokenErrors(
                code = "RTAPI_INTERNAL_SERVER_ERROR",
                serverError = value
            )
        }

        /**
         * readStatus is called before readAs so that the status decides which body type to decode.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): CreateDeviceTokenErrors {
            try {
                val errorStatus = errorAdapter.readStatus()
                val statusCode = when (errorStatus.errorCodeType()) {
                    // The exception is caught below and logged, and the call still returns
                    // unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("CreateDeviceTokenErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> errorStatus.statusCode()
                }
                // Only these four statuses return early; a 403, for example, matches nothing and
                // falls through to unknown() without logging.
                when (statusCode) {
                    400 -> {
                        return ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                    }

                    401 -> {
                        return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                    }

                    404 -> {
                        return ofNotFound(errorAdapter.readAs(NotFound::class.java))
                    }

                    500 -> {
                        return ofServerError(errorAdapter.readAs(ServerError::class.java))
                    }
                }
            } catch (exceptionErr: Exception) {
                // Failures while reading the status or decoding the body are logged here instead
                // of being thrown to the caller.
                Logger.error(
                    exceptionErr,
                    "CreateDeviceTokenErrors parse json error data exception."
                )
            }
            return unknown()
        }
    }

    /**
     * Built on the first toString call and cached; it prints the first non-null field in the order
     * code, badRequest, unauthenticated, notFound, serverError.
     */
    internal val _toString: String by lazy {
        val value: String
        val label: String
        when {
            code != null -> {
                value = code.toString()
                label = "code"
            }

            badRequest != null -> {
                value = badRequest.toString()
                label = "badRequest"
            }

            unauthenticated != null -> {
                value = unauthenticated.toString()
                label = "unauthenticated"
            }

            notFound != null -> {
                value = notFound.toString()
                label = "notFound"
            }

            else -> {
                value = serverError.toString()
                label = "serverError"
            }
        }
        "CreateDeviceTokenErrors($label=$value)"
    }

    override fun code(): String? = code

    override fun toString(): String = _toString
}

/*
 * Represents the error result of a strike warning screen call as a union: a code string plus at
 * most one of BadRequest, NotFound or ServerError. create() reads the status from an
 * RpcResponseReader and, for RPC codes, picks the matching factory, which pairs the payload with a
 * fixed code string. Unknown rpc codes and any failure map to unknown(). The constructor is
 * private, so instances come only from the companion factories.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import java.io.IOException

class GetReserveStrikeWarningScreenErrors private constructor(
    private val code: String,
    @get:JvmName("badRequest") val badRequest: BadRequest? = null,
    @get:JvmName("notFound") val notFound: NotFound? = null,
    @get:JvmName("serverError") val serverError: ServerError? = null
) : ErrorUnion() {

    /**
     * Built on the first toString() call and reused after that, in the form
     * GetReserveStrikeWarningScreenErrors(name=value).
     */
    internal val _toString: String by lazy {
        val typeStr: String
        val typeName: String
        when {
            code != null -> {
                typeStr = code.toString()
                typeName = "code"
            }
            badRequest != null -> {
                typeStr = badRequest.toString()
                typeName = "badRequest"
            }
            notFound != null -> {
                typeStr = notFound.toString()
                typeName = "notFound"
            }
            else -> {
                typeStr = serverError.toString()
                typeName = "serverError"
            }
        }
        "GetReserveStrikeWarningScreenErrors($typeName=$typeStr)"
    }

    /**
     * Returns the error code associated with this error.
     */
    override fun code(): String = code

    override fun toString(): String = _toString

    companion object {
        /**
         * Builds an unknown error.
         */
        @JvmStatic
        fun unknown() = GetReserveStrikeWarningScreenErrors("synthetic.unknown")

        /**
         * Each factory fixes the code for its case, so ofBadRequest(x) gives code()
         * rtapi.bad_request with x in badRequest.
         */
        @JvmStatic
        fun ofBadRequest(value: BadRequest) = GetReserveStrikeWarningScreenErrors(
                code = "rtapi.bad_request",
                badRequest = value)

        @JvmStatic
        fun ofNotFound(value: NotFound) = GetReserveStrikeWarningScreenErrors(
                code = "rtapi.not_found",
                notFound = value)

        @JvmStatic
        fun ofServerError(value: ServerError) = GetReserveStrikeWarningScreenErrors(
                code = "rtapi.internal_server_error",
                serverError = value)

        /**
         * The catch takes every Exception, including IOException and the exceptions thrown in the
         * branches below, so failures are logged and return unknown() instead of propagating.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetReserveStrikeWarningScreenErrors {
            return try {
                val errorResponse = errorAdapter.readStatus()
                val codeType = errorResponse.errorCodeType()
                when {
                    codeType === ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // The rpcCode picks the payload type to read: for example, notFound reads
                        // the body as NotFound and returns ofNotFound. Any other string yields
                        // unknown() without reading the body.
                        when (errorResponse.rpcCode()) {
                            "badRequest" -> ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                            "notFound" -> ofNotFound(errorAdapter.readAs(NotFound::class.java))
                            "serverError" -> ofServerError(errorAdapter.readAs(ServerError::class.java))
                            else -> unknown()
                        }
                    }
                    // HTTP status codes map to no case here; the IllegalStateException is caught
                    // below and becomes unknown().
                    codeType === ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        throw IllegalStateException("GetReserveStrikeWarningScreenErrors is unable to handle HTTP exceptions")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                Logger.error(e, "GetReserveStrikeWarningScreenErrors parse json error data exception.")
                unknown()
            }

        }
    }
}

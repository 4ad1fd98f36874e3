/*
 * Models the error results of one call as a union of four typed errors plus an unknown fallback,
 * each instance built by a companion factory that sets one error object and its code label.
 * create() is the entry point for a failed response: it reads the transport status, maps the RPC
 * code internalError or a 400 status with a known body code to the matching factory, and parses
 * the body into that type. Unmatched responses and exceptions both yield unknown(). The accessors
 * expose the stored member, code() the label, and toString() a lazily cached description.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError

open class GetBusinessFacilityReviewListErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Evaluated once on first use; code is a non-null String, so the first branch wins and
     * ofAuthorizationError(a) renders as
     * GetBusinessFacilityReviewListErrors(code=AuthorizationError).
     */
    internal open val _toString: String by lazy {
        val (errorType, value) = when {
            code != null -> "code" to code.toString()
            internalError() != null -> "internalError" to internalError().toString()
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            else -> "notFoundError" to notFoundError().toString()
        }

        "GetBusinessFacilityReviewListErrors($errorType=$value)"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    /**
     * Gives the label fixed by the factory, such as "ParamsError" for ofParamsError or
     * "synthetic.unknown" for unknown().
     */
    override fun code(): String {
        return code
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): GetBusinessFacilityReviewListErrors {
            return GetBusinessFacilityReviewListErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetBusinessFacilityReviewListErrors {
            return GetBusinessFacilityReviewListErrors(code = "", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetBusinessFacilityReviewListErrors {
            return GetBusinessFacilityReviewListErrors(code = "AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetBusinessFacilityReviewListErrors {
            return GetBusinessFacilityReviewListErrors(code = "ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetBusinessFacilityReviewListErrors {
            return GetBusinessFacilityReviewListErrors(code = "NotFoundError", notFoundError = value)
        }

        // Maps the transport error onto a union member; anything unrecognised becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetBusinessFacilityReviewListErrors {
            try {
                // The status is read before any body access because its code type decides which
                // reader consumes the body.
                val errorTransportCode = errorAdapter.readStatus()
                when (errorTransportCode.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        if (errorTransportCode.rpcCode() == "internalError") {
                            // Reads the response body as RtInternalError; a parse failure is
                            // caught below and yields unknown().
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        val body = errorAdapter.codeReader()
                        val errorType = body.code
                        // For example a 400 with body code "ParamsError" returns ofParamsError,
                        // while a 500 or a null code skips the inner when and ends at unknown().
                        if (errorTransportCode.statusCode() == 400 && errorType != null) {
                            when (errorType) {
                                "NotFoundError" -> return ofNotFoundError(body.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(body.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> return ofParamsError(body.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catching Exception covers IOException from the reader and errors from parsing,
                // so callers see unknown() rather than a thrown exception.
                Logger.error(e, "GetBusinessFacilityReviewListErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

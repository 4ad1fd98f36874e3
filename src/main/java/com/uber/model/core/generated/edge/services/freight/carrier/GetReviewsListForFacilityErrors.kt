/*
 * Turns an error response from the reviews-list-for-facility call into one union value that holds
 * a code string and at most one typed error payload. create reads the response status through an
 * RpcResponseReader. It then picks a case from either the RPC code or the HTTP status plus error
 * name, and builds the value with the matching of* factory. Any response it does not recognise,
 * and any exception thrown while reading, ends in unknown(), so parsing failures come back as a
 * value rather than propagating. Each factory fills exactly one payload field, so at most one
 * payload accessor returns non-null.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException
import logging.Logger

/**
 * The constructor is private, so instances come only from the companion factories, and each
 * factory pairs a code with at most one payload.
 */
open class GetReviewsListForFacilityErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
) : ErrorUnion() {

    /**
     * Computed once, on the first toString call, and reused after that; the when takes the first
     * branch whose check passes.
     */
    internal open val _toString: String by lazy {
        val className = "GetReviewsListForFacilityErrors"
        when {
            code != null -> "$className(code=$code)"
            internalError() != null -> "$className(internalError=${internalError()})"
            authorizationError() != null -> "$className(authorizationError=${authorizationError()})"
            paramsError() != null -> "$className(paramsError=${paramsError()})"
            else -> "$className(notFoundError=${notFoundError()})"
        }

    }

    open fun internalError(): RtInternalError? {
        return internalError
    }

    open fun authorizationError(): AuthorizationError? {
        return authorizationError
    }

    open fun paramsError(): ParamsError? {
        return paramsError
    }

    open fun notFoundError(): NotFoundError? {
        return notFoundError
    }

    override fun code(): String {
        return code
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): GetReviewsListForFacilityErrors {
            return GetReviewsListForFacilityErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetReviewsListForFacilityErrors {
            return GetReviewsListForFacilityErrors("", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetReviewsListForFacilityErrors {
            return GetReviewsListForFacilityErrors("AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetReviewsListForFacilityErrors {
            return GetReviewsListForFacilityErrors("ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetReviewsListForFacilityErrors {
            return GetReviewsListForFacilityErrors("NotFoundError", notFoundError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetReviewsListForFacilityErrors {
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the RPC code internalError is mapped: such a status returns
                        // ofInternalError with the body read as RtInternalError, while any other
                        // RPC code leaves the when and reaches unknown().
                        if (status.rpcCode() == "internalError") {
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // The code reader supplies the error name that chooses which payload class
                        // the body is parsed into.
                        val reader = errorAdapter.codeReader()
                        val exceptionName = reader.code
                        // A typed payload is parsed only for status 400 with a non-null name; for
                        // example, a 404, or a 400 without a name, drops through to unknown().
                        if (status.statusCode() == 400 && exceptionName != null) {
                            // Names are compared exactly, so an unrecognised name at status 400
                            // also falls through to unknown().
                            when (exceptionName) {
                                "NotFoundError" -> return ofNotFoundError(reader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))

                                "AuthorizationError" -> return ofAuthorizationError(reader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))

                                "ParamsError" -> return ofParamsError(reader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading the status or parsing the body is logged and
                // swallowed, and control continues to the unknown() return.
                Logger.error(
                    e,
                    "GetReviewsListForFacilityErrors parse json error data exception."
                )
            }

            return unknown()
        }
    }
}

/*
 * Represents the failure result of the product-details call as a union of a code string and at
 * most one of five typed payloads. For status-coded errors with HTTP 400, create() reads the
 * response status, parses the body into the class that matches the error name, and wraps it
 * through the corresponding of* factory. Every other path, including RPC-coded errors and any
 * exception while reading, is logged or falls through and yields unknown(). toString() is built
 * lazily once and reports the first non-null field, checking code first.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.JobBookedError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.OfferChangedError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

class GetProductDetailsErrors private constructor(
    private val code: String?,
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") val paramsError: ParamsError? = null,
    @get:JvmName("notFoundError") val notFoundError: NotFoundError? = null,
    @get:JvmName("jobBookedError") val jobBookedError: JobBookedError? = null,
    @get:JvmName("offerChangedError") val offerChangedError: OfferChangedError? = null
) : ErrorUnion() {
    /**
     * Branch order sets precedence: code first, then the payloads in declaration order.
     * offerChangedError is printed without a null check when nothing earlier matched.
     */
    internal val `_toString`: String by lazy {
        val (value, name) = when {
            code != null -> code.toString() to "code"
            authorizationError != null -> authorizationError.toString() to
                    "authorizationError"
            paramsError != null -> paramsError.toString() to "paramsError"
            notFoundError != null -> notFoundError.toString() to "notFoundError"
            jobBookedError != null -> jobBookedError.toString() to "jobBookedError"
            else -> offerChangedError.toString() to "offerChangedError"
        }
        "GetProductDetailsErrors($name=$value)"
    }

    override fun code(): String? = code

    override fun toString() = `_toString`

    companion object {
        @JvmStatic
        fun unknown() = GetProductDetailsErrors(code = "synthetic.unknown")

        /**
         * Each of* factory sets code to the same string that create() matches on for that payload
         * type.
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetProductDetailsErrors(
            code = "AuthorizationError",
            authorizationError = value
        )

        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetProductDetailsErrors(
            code = "ParamsError",
            paramsError = value
        )

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = GetProductDetailsErrors(
            code = "NotFoundError",
            notFoundError = value
        )

        @JvmStatic
        fun ofJobBookedError(value: JobBookedError) = GetProductDetailsErrors(
            code = "JobBookedError",
            jobBookedError = value
        )

        @JvmStatic
        fun ofOfferChangedError(value: OfferChangedError) = GetProductDetailsErrors(
            code = "OfferChangedError",
            offerChangedError = value
        )

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetProductDetailsErrors {
            try {
                val rpcStatus = errorAdapter.readStatus()
                when (rpcStatus.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val codedErrorAdapter = errorAdapter.codeReader()
                        val errorName = codedErrorAdapter.code
                        // Only HTTP 400 responses are decoded, so status 409 with the name
                        // JobBookedError is not matched and the method ends at unknown().
                        if (rpcStatus.statusCode() == 400) {
                            // Names outside the five listed match no branch and leave this when
                            // without returning.
                            when (errorName) {
                                "AuthorizationError" -> {
                                    return ofAuthorizationError(codedErrorAdapter.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                }
                                "ParamsError" -> {
                                    return ofParamsError(codedErrorAdapter.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                }
                                "NotFoundError" -> {
                                    return ofNotFoundError(codedErrorAdapter.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                }
                                "JobBookedError" -> {
                                    return ofJobBookedError(codedErrorAdapter.parse(ErrorReaderTarget(JobBookedError::class.java, null)))
                                }
                                "OfferChangedError" -> {
                                    return ofOfferChangedError(codedErrorAdapter.parse(ErrorReaderTarget(OfferChangedError::class.java, null)))
                                }
                            }
                        }
                    }
                    // This throw is caught below, so an RPC-coded response is logged and returned
                    // as unknown() rather than propagated.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException(
                        "GetProductDetailsErrors is unable to handle RPC exceptions"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // Every exception from reading or parsing is swallowed here after logging, so
                // create() does not surface it to callers.
                Logger.error(e, "GetProductDetailsErrors parse json error data exception.")
            }

            return unknown()
        }
    }
}

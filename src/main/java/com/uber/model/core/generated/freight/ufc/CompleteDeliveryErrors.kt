// Lets the open properties keep Java accessor names such as internalError().
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

/**
 * Error union for the complete-delivery call: each instance carries a code string and at most one
 * populated error field, and it can only be made through the companion factories because the
 * constructor is private.
 */
open class CompleteDeliveryErrors private constructor(
    private val code: String?,
    @get:JvmName("internalError") open val internalError: RtInternalError? = null,
    @get:JvmName("authorizationError") open val authorizationError: AuthorizationError? = null,
    /**
     * Resource not found error.
     */
    @get:JvmName("notFoundError") open val notFoundError: NotFoundError? = null,
    /**
     * The request did not have valid authentication credentials for the operation. A 401 error should
     * be returned in the case of invalid authentication credentials.
     */
    @get:JvmName("unauthenticated") open val unauthenticated: Unauthenticated? = null,
    @get:JvmName("paramsError") open val paramsError: ParamsError? = null,
) : ErrorUnion() {
    /**
     * Returns which type of error this is.
     */
    override fun code(): String? {
        // Returns the code set by the factory, such as "NotFoundError" or "synthetic.unknown"; for
        // the internalError case it is the empty string.
        return code
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * Computed once, on the first toString call. A non-empty code wins, so most variants print
     * their code rather than their payload; only ofInternalError, whose code is "", reaches the
     * internalError branch, giving "CompleteDeliveryErrors(internalError=...)".
     */
    internal open val _toString: String by lazy {
        val property: String
        val name: String
        when {
            !code.isNullOrEmpty() -> {
                property = code.toString()
                name = "code"
            }
            internalError != null -> {
                property = internalError.toString()
                name = "internalError"
            }
            authorizationError != null -> {
                property = authorizationError.toString()
                name = "authorizationError"
            }
            notFoundError != null -> {
                property = notFoundError.toString()
                name = "notFoundError"
            }
            unauthenticated != null -> {
                property = unauthenticated.toString()
                name = "unauthenticated"
            }
            else -> {
                // Reached when the code is empty and the four earlier fields are null; if
                // paramsError is null as well, the text reads "paramsError=null".
                property = paramsError.toString()
                name = "paramsError"
            }
        }
        "CompleteDeliveryErrors($name=$property)"
    }

    companion object {
        /**
         * A fallback error.
         */
        @JvmStatic
        fun unknown(): CompleteDeliveryErrors {
            // The fallback variant used when a response matches no known error; every payload
            // field stays null.
            return CompleteDeliveryErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): CompleteDeliveryErrors {
            // Unlike the other factories this one sets an empty code, so code() names no error for
            // this case and toString falls through to the payload.
            return CompleteDeliveryErrors(code = "", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): CompleteDeliveryErrors {
            return CompleteDeliveryErrors(code = "AuthorizationError", authorizationError = value)
        }

        /**
         * Resource not found error.
         */
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): CompleteDeliveryErrors {
            return CompleteDeliveryErrors(code = "NotFoundError", notFoundError = value)
        }

        /**
         * The request did not have valid authentication credentials for the operation. A 401 error should
         * be returned in the case of invalid authentication credentials.
         */
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): CompleteDeliveryErrors {
            // This code string is used even though create picks this variant from an HTTP 401
            // status.
            return CompleteDeliveryErrors(code = "rtapi.unauthorized", unauthenticated = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): CompleteDeliveryErrors {
            return CompleteDeliveryErrors(code = "ParamsError", paramsError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): CompleteDeliveryErrors {
            // readStatus first decides whether the error carries an RPC code or an HTTP status
            // code, and each branch then picks a variant by name.
            try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // Only the RPC code "internalError" is recognised; any other RPC code
                        // falls through to unknown().
                        when (errorResponse.rpcCode()) {
                            "internalError" ->
                                return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            else -> Unit
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        // 401 is checked before the body's error name is read, so every 401
                        // becomes the unauthenticated variant whatever name the body carries.
                        if (errorResponse.statusCode() == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }
                        val brd = errorAdapter.codeReader()
                        val errorName = brd.code
                        // The named errors are parsed only for status 400 with a non-null name:
                        // 400 with "ParamsError" gives ofParamsError, while 404 with
                        // "NotFoundError" ends in unknown().
                        if (errorResponse.statusCode() == 400 && errorName != null) {
                            when (errorName) {
                                "AuthorizationError" ->
                                    return ofAuthorizationError(brd.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "NotFoundError" ->
                                    return ofNotFoundError(brd.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "ParamsError" ->
                                    return ofParamsError(brd.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                else -> Unit
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading or parsing is logged and swallowed here, so failures
                // end in unknown() instead of propagating to the caller.
                Logger.error(e, "CompleteDeliveryErrors parse json error data exception.")
            }
            // Reached for any unmatched RPC code, status or error name, and after a caught
            // exception.
            return unknown()
        }
    }
}

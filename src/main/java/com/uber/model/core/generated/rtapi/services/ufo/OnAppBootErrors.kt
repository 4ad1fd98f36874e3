/*
 * Holds the error result of one RPC call as a one-of value: a code string plus at most one typed
 * payload. create reads the status from an RpcResponseReader, picks a variant by RPC code name or
 * by status code, reads the matching payload and wraps it through an of* factory. Anything
 * unmatched or failing to parse is logged and becomes unknown(). The private constructor leaves
 * the companion factories as the only way to build an instance.
 */
package com.uber.model.core.generated.rtapi.services.ufo

import add.ErrorResponse
import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger

import com.uber.model.core.generated.freight.ufo.AuthorizationError
import com.uber.model.core.generated.freight.ufo.NotFoundError
import com.uber.model.core.generated.freight.ufo.ParamsError
import com.uber.model.core.generated.freight.ufo.PermissionDeniedError
import com.uber.model.core.generated.freight.ufo.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated

import java.io.IOException

/**
 * Every payload defaults to null, so each factory names only the one it sets; code stays empty
 * except for the unauthenticated and unknown variants.
 */
open class OnAppBootErrors private constructor(private val code: String, private val internalError: RtInternalError? = null, private val authorizationError: AuthorizationError? = null, private val paramsError: ParamsError? = null, private val unauthenticated: Unauthenticated? = null, private val permissionDeniedError: PermissionDeniedError? = null, private val notFoundError: NotFoundError? = null) : ErrorUnion() {

    /**
     * Built once, on the first toString call; the branch order decides what is shown, and a
     * non-empty code wins over any payload.
     */
    internal open val _toString: String by lazy {
        // Example: ofParamsError(p) has code "" and null internalError and authorizationError, so
        // this gives "OnAppBootErrors(paramsError=…)" with p's text; ofUnauthenticated(u) stops
        // here and gives "OnAppBootErrors(code=rtapi.unauthorized)". Among the factories, only
        // ofNotFoundError reaches the final else.
        val payload = if (!code.isNullOrEmpty()) {
            "code" to code.toString()
        } else if (internalError() != null) {
            "internalError" to internalError().toString()
        } else if (authorizationError() != null) {
            "authorizationError" to authorizationError().toString()
        } else if (paramsError() != null) {
            "paramsError" to paramsError().toString()
        } else if (unauthenticated() != null) {
            "unauthenticated" to unauthenticated().toString()
        } else if (permissionDeniedError() != null) {
            "permissionDeniedError" to permissionDeniedError().toString()
        } else {
            "notFoundError" to notFoundError().toString()
        }
        val (type, value) = payload
        "OnAppBootErrors($type=$value)"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    open fun notFoundError(): NotFoundError? = notFoundError

    companion object {
        @JvmStatic
        fun ofInternalError(value: RtInternalError): OnAppBootErrors = OnAppBootErrors(code = "".toString(), internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): OnAppBootErrors = OnAppBootErrors(code = "".toString(), authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError): OnAppBootErrors = OnAppBootErrors(code = "".toString(), paramsError = value)

        /**
         * The only payload factory that also sets a code, so toString shows this code instead of
         * the payload.
         */
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): OnAppBootErrors = OnAppBootErrors(code = "rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError): OnAppBootErrors = OnAppBootErrors(code = "".toString(), permissionDeniedError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): OnAppBootErrors = OnAppBootErrors(code = "".toString(), notFoundError = value)

        /**
         * Carries no payload; create returns it for unknown RPC codes and after any exception
         * while parsing.
         */
        @JvmStatic
        fun unknown(): OnAppBootErrors = OnAppBootErrors(code = "synthetic.unknown")

        /**
         * Reads the error from the adapter; any failure while parsing is logged and yields [unknown].
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): OnAppBootErrors {
            // Exceptions thrown inside, including the IOException for statuses other than 401, are
            // caught below and end in unknown().
            return try {
                val errorResponse: ErrorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // The RPC code string chooses both the variant and the class that readAs
                        // parses the body into; "unauthenticated" has no case here and falls to
                        // unknown().
                        when (errorResponse.rpcCode()) {
                            "internalError" -> ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            "authorizationError" -> ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                            "paramsError" -> ofParamsError(errorAdapter.readAs(ParamsError::class.java))
                            "permissionDeniedError" -> ofPermissionDeniedError(errorAdapter.readAs(PermissionDeniedError::class.java))
                            "notFoundError" -> ofNotFoundError(errorAdapter.readAs(NotFoundError::class.java))
                            else -> unknown()
                        }
                    }
                    // Of all status codes, only 401 is mapped, to the Unauthenticated variant.
                    ErrorCodeType.STATUS_CODE -> {
                        when {
                            errorResponse.statusCode() == 401 -> ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                            else -> throw IOException("Only 401 status codes are supported!")
                        }
                    }
                }
            } catch (e: Exception) {
                // Logged because the returned unknown() keeps no trace of the cause.
                Logger.error(e, "OnAppBootErrors parse json error data exception.")
                unknown()
            }
        }
    }

    /**
     * Gives "" for most payload variants, "rtapi.unauthorized" for ofUnauthenticated and
     * "synthetic.unknown" for unknown().
     */
    override fun code(): String = code

    override fun toString() = _toString
}

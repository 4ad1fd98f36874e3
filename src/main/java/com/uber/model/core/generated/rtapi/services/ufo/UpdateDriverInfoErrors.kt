/*
 * Wraps a failed RPC response as a single union value with a code and at most one of five typed
 * payloads. create reads the status through an RpcResponseReader, branches on whether it is an RPC
 * code or a status code, parses the body into the chosen payload class, and builds the result with
 * the matching factory. Any unmapped code or parse exception is logged and replaced by unknown().
 */
package com.uber.model.core.generated.rtapi.services.ufo

import add.ErrorResponse
import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger

import com.uber.model.core.generated.freight.ufo.AuthorizationError
import com.uber.model.core.generated.freight.ufo.ParamsError
import com.uber.model.core.generated.freight.ufo.PermissionDeniedError
import com.uber.model.core.generated.freight.ufo.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated

import java.io.IOException

/**
 * Reachable only through the companion factories; each of them sets one payload at most, leaving
 * the rest null.
 */
open class UpdateDriverInfoErrors private constructor(private val code: String, private val internalError: RtInternalError? = null, private val authorizationError: AuthorizationError? = null, private val paramsError: ParamsError? = null, private val unauthenticated: Unauthenticated? = null, private val permissionDeniedError: PermissionDeniedError? = null) : ErrorUnion() {

    /**
     * Evaluated lazily and cached; a non-empty code is checked first, so ofUnauthenticated and
     * unknown() print their code, not a payload.
     */
    internal open val _toString: String by lazy {
        // Example: ofPermissionDeniedError(d) has code "" and every earlier payload null, so it
        // falls through to the final else and prints
        // "UpdateDriverInfoErrors(permissionDeniedError=…)" with d's text.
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
        } else {
            "permissionDeniedError" to permissionDeniedError().toString()
        }
        val (type, value) = payload
        "UpdateDriverInfoErrors($type=$value)"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    companion object {
        @JvmStatic
        fun ofInternalError(value: RtInternalError): UpdateDriverInfoErrors = UpdateDriverInfoErrors(code = "".toString(), internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): UpdateDriverInfoErrors = UpdateDriverInfoErrors(code = "".toString(), authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError): UpdateDriverInfoErrors = UpdateDriverInfoErrors(code = "".toString(), paramsError = value)

        /**
         * Besides the payload, it sets the code "rtapi.unauthorized", which code() and toString
         * then report.
         */
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): UpdateDriverInfoErrors = UpdateDriverInfoErrors(code = "rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError): UpdateDriverInfoErrors = UpdateDriverInfoErrors(code = "".toString(), permissionDeniedError = value)

        /**
         * The fallback for codes that cannot be mapped and for every exception caught in create.
         */
        @JvmStatic
        fun unknown(): UpdateDriverInfoErrors = UpdateDriverInfoErrors(code = "synthetic.unknown")

        /**
         * Reads the error from the adapter; any failure while parsing is logged and yields [unknown].
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): UpdateDriverInfoErrors {
            // A non-401 status throws inside this try, so it is caught, logged and answered with
            // unknown() like any other parse failure.
            return try {
                val errorResponse: ErrorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // Only these four names are recognised; for each, readAs parses the body
                        // into that payload's class, and any other name, "unauthenticated"
                        // included, gives unknown().
                        when (errorResponse.rpcCode()) {
                            "internalError" -> ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            "authorizationError" -> ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                            "paramsError" -> ofParamsError(errorAdapter.readAs(ParamsError::class.java))
                            "permissionDeniedError" -> ofPermissionDeniedError(errorAdapter.readAs(PermissionDeniedError::class.java))
                            else -> unknown()
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        when {
                            // A 401 status is the only route to the Unauthenticated variant.
                            errorResponse.statusCode() == 401 -> ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                            else -> throw IOException("Only 401 status codes are supported!")
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e, "UpdateDriverInfoErrors parse json error data exception.")
                unknown()
            }
        }
    }

    /**
     * Empty for the four RPC-code variants, non-empty only for ofUnauthenticated and unknown().
     */
    override fun code(): String = code

    override fun toString() = _toString
}

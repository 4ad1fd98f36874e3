/*
 * Maps the error status and body read from an RpcResponseReader onto a single value carrying one
 * of five typed error payloads, or onto a synthetic unknown marker when nothing matches. In
 * create, readStatus comes first, and its code type selects either an RPC code name or the HTTP
 * status. The body is then read as the matching type and handed to one of the of- factories.
 * Instances exist only through those factories, each of which sets a payload, a non-empty code, or
 * both.
 */
package com.uber.model.core.generated.rtapi.services.ufo

import com.uber.model.core.generated.freight.ufo.AuthorizationError
import com.uber.model.core.generated.freight.ufo.ParamsError
import com.uber.model.core.generated.freight.ufo.PermissionDeniedError
import com.uber.model.core.generated.freight.ufo.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * code() is empty for the internal, authorization, permission and params variants, so only the
 * accessors distinguish those four, and at most one accessor returns non-null.
 */
open class GetFactoringCompanyNamesErrors private constructor(
        private val code: String?,
        private val internalError: RtInternalError? = null,
        private val authorizationError: AuthorizationError? = null,
        private val permissionDeniedError: PermissionDeniedError? = null,
        private val paramsError: ParamsError? = null,
        private val unauthenticated: Unauthenticated? = null) : ErrorUnion() {

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    open fun paramsError(): ParamsError? = paramsError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    /**
     * Non-empty only for unknown() ("synthetic.unknown") and ofUnauthenticated
     * ("rtapi.unauthorized").
     */
    override fun code(): String? = code

    /**
     * Computed once, on first use, then cached. Fields are checked in declaration order, and the
     * first non-null one is reported; an empty code is skipped.
     */
    internal open val _toString: String by lazy {
        // unknown() has code "synthetic.unknown" and prints
        // GetFactoringCompanyNamesErrors(code=synthetic.unknown), while ofInternalError(e) skips
        // the empty code and prints internalError=e. The else branch is reached only when every
        // earlier test fails.
        val (value, key) = when {
            !code.isNullOrEmpty() -> code.toString() to "code"
            internalError() != null -> internalError().toString() to "internalError"
            authorizationError() != null -> authorizationError().toString() to "authorizationError"
            permissionDeniedError() != null -> permissionDeniedError().toString() to "permissionDeniedError"
            paramsError() != null -> paramsError().toString() to "paramsError"
            else -> unauthenticated().toString() to "unauthenticated"
        }
        "GetFactoringCompanyNamesErrors($key=$value)"
    }

    override fun toString() = _toString

    companion object {
        @JvmStatic
        fun unknown() = GetFactoringCompanyNamesErrors("synthetic.unknown")
        @JvmStatic
        fun ofInternalError(value: RtInternalError) = GetFactoringCompanyNamesErrors("", internalError = value)
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetFactoringCompanyNamesErrors("", authorizationError = value)
        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError) = GetFactoringCompanyNamesErrors("", permissionDeniedError = value)
        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetFactoringCompanyNamesErrors("", paramsError = value)
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated) = GetFactoringCompanyNamesErrors("rtapi.unauthorized", unauthenticated = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetFactoringCompanyNamesErrors {
            try {
                // This must precede readAs, because the code type and value in this status pick
                // the class the body is parsed into.
                val errorResponse = errorAdapter.readStatus()

                when (errorResponse.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // Unrecognised names produce no exception: control leaves the when and the
                        // try, and unknown() is returned silently.
                        when (errorResponse.rpcCode()) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            "authorizationError" -> return ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                            "permissionDeniedError" -> return ofPermissionDeniedError(errorAdapter.readAs(PermissionDeniedError::class.java))
                            "paramsError" -> return ofParamsError(errorAdapter.readAs(ParamsError::class.java))
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        // Only 401 maps to a variant. Other statuses throw, are logged by the
                        // catch, and still yield unknown().
                        if (errorResponse.statusCode() == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        } else {
                            throw IOException("Only 401 status codes are supported!")
                        }
                    }
                    // A missing or unhandled code type is logged below like any other parse failure.
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (exception: Exception) {
                // Catches every Exception from the try, including parse failures in readAs, so
                // create falls through to unknown() rather than rethrowing.
                Logger.error(exception, "GetFactoringCompanyNamesErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

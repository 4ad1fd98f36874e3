/*
 * Turns an RPC error response into one value that holds at most one of five typed error payloads,
 * or a synthetic unknown marker. The companion's create reads the status from an RpcResponseReader
 * and picks a variant by RPC code name or by a 401 status. It then parses the body as that
 * variant's type and wraps it through the matching factory, and every other outcome ends in
 * unknown(). The private constructor leaves the factories as the only way to build an instance.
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
 * The four RPC-coded variants all carry an empty code, so callers must test the accessors to tell
 * them apart.
 */
open class CreatePaymentProfileErrors private constructor(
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
     * Returns "synthetic.unknown" for unknown(), "rtapi.unauthorized" for the 401 variant and an
     * empty string otherwise.
     */
    override fun code(): String? = code

    /**
     * Built on the first toString call and then cached. Fields are checked in declaration order,
     * and the first non-null one is reported; an empty code is skipped.
     */
    internal open val _toString: String by lazy {
        // For ofParamsError(p), code is empty and the three earlier fields are null, giving
        // CreatePaymentProfileErrors(paramsError=p). For ofUnauthenticated the non-empty code
        // wins, so the payload itself is not printed.
        val (value, key) = when {
            !code.isNullOrEmpty() -> code.toString() to "code"
            internalError() != null -> internalError().toString() to "internalError"
            authorizationError() != null -> authorizationError().toString() to "authorizationError"
            permissionDeniedError() != null -> permissionDeniedError().toString() to "permissionDeniedError"
            paramsError() != null -> paramsError().toString() to "paramsError"
            else -> unauthenticated().toString() to "unauthenticated"
        }
        "CreatePaymentProfileErrors($key=$value)"
    }

    override fun toString() = _toString

    companion object {
        @JvmStatic
        fun unknown() = CreatePaymentProfileErrors("synthetic.unknown")
        @JvmStatic
        fun ofInternalError(value: RtInternalError) = CreatePaymentProfileErrors("", internalError = value)
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = CreatePaymentProfileErrors("", authorizationError = value)
        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError) = CreatePaymentProfileErrors("", permissionDeniedError = value)
        @JvmStatic
        fun ofParamsError(value: ParamsError) = CreatePaymentProfileErrors("", paramsError = value)
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated) = CreatePaymentProfileErrors("rtapi.unauthorized", unauthenticated = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): CreatePaymentProfileErrors {
            try {
                // The status is read first because it decides which type readAs parses the body
                // as.
                val errorResponse = errorAdapter.readStatus()

                when (errorResponse.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // A name matching none of these falls out of both when blocks without
                        // throwing, so create returns unknown() with nothing logged.
                        when (errorResponse.rpcCode()) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            "authorizationError" -> return ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                            "permissionDeniedError" -> return ofPermissionDeniedError(errorAdapter.readAs(PermissionDeniedError::class.java))
                            "paramsError" -> return ofParamsError(errorAdapter.readAs(ParamsError::class.java))
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        if (errorResponse.statusCode() == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        } else {
                            // This is caught below like every other exception in the try, so the
                            // caller gets unknown() instead of this error.
                            throw IOException("Only 401 status codes are supported!")
                        }
                    }
                    // A missing or unhandled code type is logged below like any other parse failure.
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (exception: Exception) {
                // Failures from readStatus or readAs also land here, and none of them propagate
                // out of the try.
                Logger.error(exception, "CreatePaymentProfileErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

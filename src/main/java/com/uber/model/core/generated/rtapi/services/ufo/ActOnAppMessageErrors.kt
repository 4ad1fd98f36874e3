/*
 * Wraps the errors of an app-message action as one value, a code plus at most one typed payload,
 * and builds it from an error response in create. RPC-coded responses are mapped by their rpc
 * error name to four typed errors, and status-coded responses are accepted only for 401. The typed
 * RPC errors carry an empty code, while the unauthenticated variant carries a real one, which is
 * why the string form skips empty codes. Anything unmapped or failing is logged and reported as
 * unknown().
 */
package com.uber.model.core.generated.rtapi.services.ufo

import add.ErrorResponse.ErrorCodeType.RPC_CODE
import add.ErrorResponse.ErrorCodeType.STATUS_CODE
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
 * Only the companion factories can build instances; each sets one payload field, and unknown()
 * sets none.
 */
open class ActOnAppMessageErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val permissionDeniedError: PermissionDeniedError? = null
) : ErrorUnion() {

    /**
     * An empty code is skipped, so the typed errors, whose factories pass "", show their payload.
     */
    internal open val _toString: String by lazy {
        // Example: ofParamsError gives the code "", so this line yields null and the chain prints
        // the paramsError payload. For ofUnauthenticated, the non-empty code is printed instead of
        // its payload.
        code?.takeIf { it.isNotEmpty() }?.let { "ActOnAppMessageErrors(code=$it)" }
            ?: internalError()?.let { "ActOnAppMessageErrors(internalError=$it)" }
            ?: authorizationError()?.let { "ActOnAppMessageErrors(authorizationError=$it)" }
            ?: paramsError()?.let { "ActOnAppMessageErrors(paramsError=$it)" }
            ?: unauthenticated()?.let { "ActOnAppMessageErrors(unauthenticated=$it)" }
            ?: "ActOnAppMessageErrors(permissionDeniedError=${permissionDeniedError()})"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    override fun code(): String? = code

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun unknown(): ActOnAppMessageErrors = ActOnAppMessageErrors("synthetic.unknown")

        @JvmStatic
        fun ofInternalError(value: RtInternalError) =
            ActOnAppMessageErrors("", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) =
            ActOnAppMessageErrors("", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError) =
            ActOnAppMessageErrors("", paramsError = value)

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated) =
            ActOnAppMessageErrors("rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError) =
            ActOnAppMessageErrors("", permissionDeniedError = value)

        /**
         * Branches on the response kind first; the body is read with readAs only once its type is
         * known.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): ActOnAppMessageErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    RPC_CODE -> {
                        // A null or unrecognised rpc name matches nothing here, so control leaves
                        // the when and reaches the unknown() return.
                        val errorName = errorResponse.rpcCode()
                        if (errorName != null) {
                            when (errorName) {
                                "internalError" ->
                                    return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                                "authorizationError" ->
                                    return ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                                "paramsError" ->
                                    return ofParamsError(errorAdapter.readAs(ParamsError::class.java))
                                "permissionDeniedError" ->
                                    return ofPermissionDeniedError(errorAdapter.readAs(PermissionDeniedError::class.java))
                            }
                        }
                    }
                    STATUS_CODE -> {
                        // Example: a 403 status throws here; the catch below logs it, and the
                        // result is unknown() rather than a thrown exception.
                        if (errorResponse.statusCode() != 401) {
                            throw IOException("Only 401 status codes are supported!")
                        }
                        return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // Covers parse failures as well as the unsupported-status IOException; each is
                // logged before falling through to unknown().
                Logger.error(e, "ActOnAppMessageErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

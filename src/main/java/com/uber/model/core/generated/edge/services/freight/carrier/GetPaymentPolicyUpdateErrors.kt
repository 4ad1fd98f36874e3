/*
 * Turns an error response from the payment policy update call into one typed value. That value
 * holds one of three error payloads, or only a code when the response is not recognised. create
 * reads the status and maps the RPC name authorizationError, or a status-400 body code of
 * NotFoundError or ParamsError, to its factory; anything else gives unknown(). The private
 * constructor leaves the factories as the only way in, and each factory sets at most one payload.
 * Callers read code() and the accessors to tell the cases apart.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

import logging.Logger

import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError

import java.io.IOException

open class GetPaymentPolicyUpdateErrors private constructor(
    private val code: String?,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
): ErrorUnion() {
    internal open val _toString: String by lazy {
        "GetPaymentPolicyUpdateErrors(" + when {
            // Every factory passes a non-null code, so this branch decides the text. For example,
            // ofNotFoundError(n) gives GetPaymentPolicyUpdateErrors(code=NotFoundError).
            code != null -> "code" to code
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            else -> "notFoundError" to notFoundError().toString()
        }.let { "${it.first}=${it.second}" } + ")"
    }

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String? = code

    override fun toString(): String = _toString

    companion object {
        /**
         * Fallback with no payload, used for unmatched responses and for parse failures.
         */
        @JvmStatic
        fun unknown() = GetPaymentPolicyUpdateErrors("synthetic.unknown")

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetPaymentPolicyUpdateErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetPaymentPolicyUpdateErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = GetPaymentPolicyUpdateErrors("NotFoundError", notFoundError = value)

        // Maps an RPC error name or a 400 status body code to the matching error; anything else is unknown.
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPaymentPolicyUpdateErrors {
            // Any exception thrown while reading is logged and turned into unknown() rather than
            // passed to the caller.
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // In this call AuthorizationError comes only from the RPC name. A 400 body
                    // code of AuthorizationError matches no branch below and yields unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> when(status.rpcCode()) {
                        "authorizationError" -> {
                            val value = errorAdapter.readAs(AuthorizationError::class.java)
                            return ofAuthorizationError(value)
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val coreErrorAdapter = errorAdapter.codeReader()
                        val coreErrorCode = coreErrorAdapter.code
                        // A null body code needs no separate check, because it matches no branch
                        // of the when and falls through to unknown().
                        if (status.statusCode() == 400)
                            when(coreErrorCode) {
                                "NotFoundError" -> {
                                    val value = coreErrorAdapter.parse(ErrorReaderTarget(NotFoundError::class.java, null))
                                    return ofNotFoundError(value)
                                }
                                "ParamsError" -> {
                                    val value = coreErrorAdapter.parse(ErrorReaderTarget(ParamsError::class.java, null))
                                    return ofParamsError(value)
                                }
                            }
                    }
                }
            } catch (e: Exception) { Logger.error(e, "GetPaymentPolicyUpdateErrors parse json error data exception.") }
            return unknown()
        }
    }
}

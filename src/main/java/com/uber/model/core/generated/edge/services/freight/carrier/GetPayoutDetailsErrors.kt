/*
 * Turns an error response from the payout details call into one typed value. That value holds an
 * authorization, params or not-found payload, or only a code when nothing matches. create reads
 * the status and takes the payload type from the RPC name authorizationError or from a status-400
 * body code of NotFoundError or ParamsError. It parses the body into that type and wraps it
 * through the matching factory. The private constructor means the factories are the only builders,
 * and each sets at most one payload.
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

open class GetPayoutDetailsErrors private constructor(
    private val code: String?,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
): ErrorUnion() {
    internal open val _toString: String by lazy {
        "GetPayoutDetailsErrors(" + when {
            // The code is non-null for every factory, so this branch forms the text. For example,
            // ofParamsError(p) gives GetPayoutDetailsErrors(code=ParamsError).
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
         * Payload-free result that create returns whenever it cannot match or parse the response.
         */
        @JvmStatic
        fun unknown() = GetPayoutDetailsErrors("synthetic.unknown")

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetPayoutDetailsErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetPayoutDetailsErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = GetPayoutDetailsErrors("NotFoundError", notFoundError = value)

        // Maps an RPC error name or a 400 status body code to the matching error; anything else is unknown.
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPayoutDetailsErrors {
            // Every exception, not only IOException, is caught and logged, and the method then
            // returns unknown().
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // Only the RPC name authorizationError is recognised here; any other RPC name
                    // ends in unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> when(status.rpcCode()) {
                        "authorizationError" -> {
                            val value = errorAdapter.readAs(AuthorizationError::class.java)
                            return ofAuthorizationError(value)
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val coreErrorAdapter = errorAdapter.codeReader()
                        val coreErrorCode = coreErrorAdapter.code
                        // Other status codes skip the body code entirely. For example, a 403 whose
                        // body code is ParamsError still gives unknown().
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
            } catch (e: Exception) { Logger.error(e, "GetPayoutDetailsErrors parse json error data exception.") }
            return unknown()
        }
    }
}

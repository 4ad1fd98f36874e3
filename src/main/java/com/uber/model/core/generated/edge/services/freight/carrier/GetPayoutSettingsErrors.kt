/*
 * Turns an error response from a remote call into one value that holds a string code and at most
 * one typed error body, built only through the companion factories. create reads the status from
 * RpcResponseReader and routes it: an RPC code can yield an authorization error, and a 400 status
 * yields a not-found or params error based on the body's own code. Anything unmatched, and any
 * exception while reading, ends in unknown(). Callers check code() and then read the one accessor
 * that matches it; the others return null.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType.RPC_CODE
import add.ErrorResponse.ErrorCodeType.STATUS_CODE
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException
import logging.Logger

open class GetPayoutSettingsErrors private constructor(
    code: String?,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Every factory passes a non-null value, so this is never null on any instance, and code()
     * returns it unchanged.
     */
    private val code: String? = code

    private val authorizationError: AuthorizationError? = authorizationError

    private val paramsError: ParamsError? = paramsError

    private val notFoundError: NotFoundError? = notFoundError

    /**
     * This is built once, on the first toString call. Because code is never null, the first branch
     * always wins, so ofParamsError(p) prints GetPayoutSettingsErrors(code=ParamsError) and does
     * not show p.
     */
    internal open val _toString: String by lazy {
        val (value, name) = when {
            this.code != null -> this.code to "code"
            authorizationError() != null -> authorizationError() to "authorizationError"
            paramsError() != null -> paramsError() to "paramsError"
            else -> notFoundError() to "notFoundError"
        }
        "GetPayoutSettingsErrors($name=$value)"
    }

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    companion object {
        @JvmStatic
        fun unknown(): GetPayoutSettingsErrors {
            // create falls back to this value. It carries no body, so all three accessors return
            // null.
            return GetPayoutSettingsErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetPayoutSettingsErrors {
            return GetPayoutSettingsErrors(code = "AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetPayoutSettingsErrors {
            return GetPayoutSettingsErrors(code = "ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetPayoutSettingsErrors {
            return GetPayoutSettingsErrors(code = "NotFoundError", notFoundError = value)
        }

        /**
         * Only the matched combinations below return early; any other status, rpc code or body
         * code falls through to unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPayoutSettingsErrors {
            try {
                val errorType = errorAdapter.readStatus()

                when (errorType.errorCodeType()) {
                 // For RPC-coded responses, only the rpc code authorizationError is recognised,
                 // and its body is read as AuthorizationError.
                 RPC_CODE -> {
                     when (errorType.rpcCode()) {
                       "authorizationError" -> {
                          return ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                        }
                     }
                 }
                 STATUS_CODE -> {
                      // The body's code field, not the status alone, picks the target type, and
                      // only status 400 is examined.
                      val errorBodyReader = errorAdapter.codeReader()
                      val code = errorBodyReader.code
                      when (errorType.statusCode()) {
                           400 -> {
                              when (code) {
                      "NotFoundError" -> return ofNotFoundError(errorBodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                      "ParamsError" -> return ofParamsError(errorBodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                    }
                    }
                    }
                 }
                }
            } catch (e: Exception) {
                // An exception from readStatus, codeReader or a body parse is logged here and does
                // not propagate, so create still returns unknown().
                Logger.error(e, "GetPayoutSettingsErrors parse json error data exception.")
            }
            return GetPayoutSettingsErrors.unknown()
        }
    }

    override fun code(): String? = code

    override fun toString(): String = _toString
}

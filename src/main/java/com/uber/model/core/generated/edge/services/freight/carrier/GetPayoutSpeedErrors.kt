/*
 * Turns a failed remote call's response into one error value holding a string code and at most one
 * typed body, with instances created only through the companion factories. create reads the status
 * first, then either matches an RPC code or, for status 400, switches on the code found in the
 * error body. An unmatched response or an exception while reading produces unknown(). Callers
 * branch on code() and then read the matching accessor, because every other accessor is null.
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

open class GetPayoutSpeedErrors private constructor(
    code: String?,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * No factory passes null, so code() always returns a value for every instance.
     */
    private val code: String? = code

    private val authorizationError: AuthorizationError? = authorizationError

    private val paramsError: ParamsError? = paramsError

    private val notFoundError: NotFoundError? = notFoundError

    /**
     * This is computed once, lazily. Since code is always set, the code branch is always taken;
     * for example, ofNotFoundError(n).toString() gives GetPayoutSpeedErrors(code=NotFoundError).
     */
    internal open val _toString: String by lazy {
        val (value, name) = when {
            this.code != null -> this.code to "code"
            authorizationError() != null -> authorizationError() to "authorizationError"
            paramsError() != null -> paramsError() to "paramsError"
            else -> notFoundError() to "notFoundError"
        }
        "GetPayoutSpeedErrors($name=$value)"
    }

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    companion object {
        @JvmStatic
        fun unknown(): GetPayoutSpeedErrors {
            // This is the catch-all result. No body field is set, so authorizationError(),
            // paramsError() and notFoundError() all return null.
            return GetPayoutSpeedErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetPayoutSpeedErrors {
            return GetPayoutSpeedErrors(code = "AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetPayoutSpeedErrors {
            return GetPayoutSpeedErrors(code = "ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetPayoutSpeedErrors {
            return GetPayoutSpeedErrors(code = "NotFoundError", notFoundError = value)
        }

        /**
         * Each recognised response returns from inside the try; all other paths reach the
         * unknown() return at the end.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPayoutSpeedErrors {
            try {
                val errorType = errorAdapter.readStatus()

                when (errorType.errorCodeType()) {
                 // Under RPC codes, authorizationError is the only value handled; any other rpc
                 // code falls out of the when and reaches unknown().
                 RPC_CODE -> {
                     when (errorType.rpcCode()) {
                       "authorizationError" -> {
                          return ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                        }
                     }
                 }
                 STATUS_CODE -> {
                      // The code is read from the error body before the status is checked; with
                      // status 400, NotFoundError and ParamsError are the only codes mapped.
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
                // Parse or read failures are swallowed after logging, so callers get unknown()
                // instead of an exception.
                Logger.error(e, "GetPayoutSpeedErrors parse json error data exception.")
            }
            return GetPayoutSpeedErrors.unknown()
        }
    }

    override fun code(): String? = code

    override fun toString(): String = _toString
}

/*
 * Converts a failed RPC response into one typed error object. create reads the status and branches
 * on its form. An RPC code of "authorizationError" is read whole as AuthorizationError, and a 400
 * status with body code "NotFoundError" or "ParamsError" is parsed into that payload. The matching
 * of… factory then wraps the payload; the factories are the only way to reach the private
 * constructor. Unmatched cases, and any exception along the way, yield unknown(), with exceptions
 * logged first.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorBodyReader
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

/** Generated error union for GetFuelStopsErrors */
open class GetFuelStopsErrors private constructor(
    private val code: String?,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Evaluated once, on first use. The factories never pass a null code, so the first branch
     * decides the text. For example, unknown() prints GetFuelStopsErrors(code=synthetic.unknown).
     */
    internal open val _toString: String by lazy {
        val value: Any? = when {
            code != null -> code
            authorizationError() != null -> authorizationError()
            paramsError() != null -> paramsError()
            else -> notFoundError()
        }
        val name: String = when {
            code != null -> "code"
            authorizationError() != null -> "authorizationError"
            paramsError() != null -> "paramsError"
            else -> "notFoundError"
        }
        ("GetFuelStopsErrors" + "(" + name + "=" + value + ")")
    }

    open fun authorizationError(): AuthorizationError? = authorizationError
    open fun paramsError(): ParamsError? = paramsError
    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String? = code

    override fun toString(): String = _toString

    companion object {
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetFuelStopsErrors {
            return try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    RPC_CODE -> {
                        // The RPC path compares against the lower-camel "authorizationError" and
                        // reads the body with readAs. The stored code is still
                        // "AuthorizationError", as set by the factory.
                        val errorName: String? = errorResponse.rpcCode()
                        when {
                            (errorName == "authorizationError") -> ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                            else -> unknown()
                        }
                    }
                    // Both named cases need status 400 as well as the matching body code. For
                    // example, a 404 with "NotFoundError" gives unknown(), not a NotFoundError.
                    STATUS_CODE -> {
                        val errorBodyReader = errorAdapter.codeReader()
                        val errorName: String? = errorBodyReader.code
                        when {
                            (errorResponse.statusCode() == 400) && (errorName == "NotFoundError") -> ofNotFoundError(errorBodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                            (errorResponse.statusCode() == 400) && (errorName == "ParamsError") -> ofParamsError(errorBodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            else -> unknown()
                        }
                    }
                }
            } catch (e: Exception) {
                // Catching Exception here means read and parse failures never propagate. The
                // caller gets unknown(), and only the log keeps the cause.
                Logger.logError(e, "GetFuelStopsErrors parse json error data exception.")
                unknown()
            }
        }

        /**
         * A factory puts its payload in one field and sets code to its case name. Callers can
         * switch on code() and then read the one non-null accessor.
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetFuelStopsErrors = GetFuelStopsErrors("AuthorizationError", authorizationError=value)
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetFuelStopsErrors = GetFuelStopsErrors("ParamsError", paramsError=value)
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetFuelStopsErrors = GetFuelStopsErrors("NotFoundError", notFoundError=value)
        /**
         * No payload is set. The code "synthetic.unknown" groups every unmapped or unparseable
         * response.
         */
        @JvmStatic
        fun unknown(): GetFuelStopsErrors = GetFuelStopsErrors("synthetic.unknown")
    }
}

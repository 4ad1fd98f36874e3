/*
 * Maps a failed RPC response onto a single typed error value. create reads the status first. An
 * RPC-coded error can become an authorization error, while a status-coded error can become a
 * not-found or params error. Each result is built by an of… factory, the only path to the private
 * constructor, which stores a non-null code plus the matching payload. Any exception during
 * reading or parsing is logged and replaced by unknown().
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

/** Generated error union for GetFuelStopDetailsErrors */
open class GetFuelStopDetailsErrors private constructor(
    private val code: String?,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Computed lazily on first toString. Since the factories always set code, the code branch is
     * taken, e.g. ofNotFoundError(n) yields GetFuelStopDetailsErrors(code=NotFoundError).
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
        ("GetFuelStopDetailsErrors" + "(" + name + "=" + value + ")")
    }

    open fun authorizationError(): AuthorizationError? = authorizationError
    open fun paramsError(): ParamsError? = paramsError
    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String? = code

    override fun toString(): String = _toString

    companion object {
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetFuelStopDetailsErrors {
            return try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    RPC_CODE -> {
                        // The RPC path reads the whole body with readAs, not through codeReader.
                        // It matches the lower-camel name "authorizationError", while
                        // ofAuthorizationError stores code as "AuthorizationError".
                        val errorName: String? = errorResponse.rpcCode()
                        when {
                            (errorName == "authorizationError") -> ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                            else -> unknown()
                        }
                    }
                    // Only status 400 is decoded, and only for the two names below. A 400 carrying
                    // "AuthorizationError" or any other name falls through to unknown(), as does
                    // any non-400 status.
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
                // Exceptions from readStatus, readAs or parse all land here. The caller then gets
                // unknown(), and the cause goes only to the log.
                Logger.logError(e, "GetFuelStopDetailsErrors parse json error data exception.")
                unknown()
            }
        }

        /**
         * Each factory sets code to a fixed case name and fills exactly one payload field. code()
         * then tells which accessor returns non-null.
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetFuelStopDetailsErrors = GetFuelStopDetailsErrors("AuthorizationError", authorizationError=value)
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetFuelStopDetailsErrors = GetFuelStopDetailsErrors("ParamsError", paramsError=value)
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetFuelStopDetailsErrors = GetFuelStopDetailsErrors("NotFoundError", notFoundError=value)
        /**
         * Carries no payload. "synthetic.unknown" is the code for every response create could not
         * classify, including those that failed to parse.
         */
        @JvmStatic
        fun unknown(): GetFuelStopDetailsErrors = GetFuelStopDetailsErrors("synthetic.unknown")
    }
}

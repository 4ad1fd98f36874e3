/*
 * Maps an RPC error response for the app message call to a single variant carrying at most one
 * typed error: internal, authorization, params, not found or unauthenticated. create reads the
 * status, then tries the RPC code, then the 401 status, then the error name of a 400 response. It
 * returns unknown() when nothing matches or parsing throws. The result is read through nullable
 * accessors, of which at most one is non-null, and code() names the variant.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException
import logging.Logger
import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

/**
 * Only the factories below can call the private constructor, and each one leaves all but one
 * payload null.
 */
open class GetAppMessageErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
    private val unauthenticated: Unauthenticated? = null
) : ErrorUnion() {
    companion object {
        @JvmStatic
        fun unknown(): GetAppMessageErrors = GetAppMessageErrors("synthetic.unknown")

        /**
         * The empty code is what lets toString reach the internalError branch, because every other
         * factory sets a non-empty name.
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetAppMessageErrors = GetAppMessageErrors("", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetAppMessageErrors =
            GetAppMessageErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetAppMessageErrors = GetAppMessageErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetAppMessageErrors = GetAppMessageErrors("NotFoundError", notFoundError = value)

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetAppMessageErrors =
            GetAppMessageErrors("rtapi.unauthorized", unauthenticated = value)

        /**
         * A 400 response named NotFoundError is parsed into NotFoundError. One named
         * OfferChangedError has no case here and yields unknown(), as does a 403 or an RPC code
         * other than internalError.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetAppMessageErrors {
            try {
                val errorResponse = errorAdapter.readStatus()

                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        when (errorResponse.rpcCode()) {
                            "internalError" -> {
                                val internalError = errorAdapter.readAs(RtInternalError::class.java)
                                return ofInternalError(internalError)
                            }
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // A 401 is read straight into Unauthenticated without consulting the error
                        // name.
                        if (errorResponse.statusCode() == 401) {
                            val unauthenticated = errorAdapter.readAs(Unauthenticated::class.java)
                            return ofUnauthenticated(unauthenticated)
                        }
                        val errorReader = errorAdapter.codeReader()
                        val errorName = errorReader.code
                        // Typed errors are only read from 400 responses that carry an error name.
                        if (errorResponse.statusCode() == 400 && errorName != null) {
                            // The name is matched only after the 400 check, so the same names
                            // under another status are ignored.
                            when (errorName) {
                                "ParamsError" -> return ofParamsError(errorReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                "NotFoundError" -> return ofNotFoundError(errorReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The catch covers all exceptions, so create returns unknown() rather than passing
                // a read failure on.
                Logger.error(e, "GetAppMessageErrors parse json error data exception.")
            }

            return unknown()
        }
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    /**
     * This is computed lazily and kept. Since code is checked first, unknown and every named
     * variant print code=..., and only the internal error shows its payload.
     */
    internal open val _toString: String by lazy {
        "GetAppMessageErrors(" + when {
            !code.isNullOrEmpty() -> "code=$code"
            internalError() != null -> "internalError=${internalError()}"
            authorizationError() != null -> "authorizationError=${authorizationError()}"
            paramsError() != null -> "paramsError=${paramsError()}"
            notFoundError() != null -> "notFoundError=${notFoundError()}"
            else -> "unauthenticated=${unauthenticated()}"
        } + ")"
    }

    override fun code(): String = code

    override fun toString(): String = _toString
}

/*
 * Turns a failed getAppState response into a tagged union. create reads the status and body
 * through an RpcResponseReader, picks one error kind, and builds the result with one of the of*
 * factories, each of which sets one payload field plus a code string. Callers test the nullable
 * accessors to find the kind they hold, and code() returns the tag. A response that matches no
 * known case, or whose parsing throws, becomes unknown().
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import java.io.IOException

/**
 * Aggregates all possible errors from calling getAppState endpoint
 */
@Suppress("UNCHECKED_CAST")
open class GetAppStateErrors private constructor(
        private val code: String? = null,
        private val internalError: RtInternalError? = null,
        private val authorizationError: AuthorizationError? = null,
        private val paramsError: ParamsError? = null,
        private val notFoundError: NotFoundError? = null,
        private val unauthenticated: com.uber.model.core.generated.rtapi.models.exception.Unauthenticated? = null
) : ErrorUnion() {
    open fun internalError(): RtInternalError? {
        return internalError
    }

    open fun authorizationError(): AuthorizationError? {
        return authorizationError
    }

    open fun paramsError(): ParamsError? {
        return paramsError
    }

    open fun notFoundError(): NotFoundError? {
        return notFoundError
    }

    open fun unauthenticated(): com.uber.model.core.generated.rtapi.models.exception.Unauthenticated? {
        return unauthenticated
    }

    override fun code(): String? {
        return code
    }

    companion object {
        @JvmStatic
        fun unknown(): GetAppStateErrors {
            // No payload is set, so every accessor returns null, and the code is the only way to
            // tell this instance apart.
            return GetAppStateErrors("synthetic.unknown")
        }
    
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetAppStateErrors {
            // The code is empty here, so _toString skips its first branch and prints the internal
            // error payload instead.
            return GetAppStateErrors(code = "", internalError = value)
        }
    
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetAppStateErrors {
            return GetAppStateErrors(code = "AuthorizationError", authorizationError = value)
        }
    
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetAppStateErrors {
            return GetAppStateErrors(code = "ParamsError", paramsError = value)
        }
    
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetAppStateErrors {
            return GetAppStateErrors(code = "NotFoundError", notFoundError = value)
        }
    
        @JvmStatic
        fun ofUnauthenticated(value: com.uber.model.core.generated.rtapi.models.exception.Unauthenticated): GetAppStateErrors {
            // This tag differs from the payload type's name, so callers matching on code() must
            // compare against this exact string.
            return GetAppStateErrors(code = "rtapi.unauthorized", unauthenticated = value)
        }
    
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetAppStateErrors {
            try {
                val error = errorAdapter.readStatus()
                when (error.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // Only the rpc code internalError is recognized; any other rpc code leaves
                        // the when without returning and falls through to unknown().
                        when (error.rpcCode()) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        // A 401 maps to Unauthenticated whatever the body says, and it returns
                        // before the code reader is created.
                        if (error.statusCode() == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(com.uber.model.core.generated.rtapi.models.exception.Unauthenticated::class.java))
                        }
                        val errorReader = errorAdapter.codeReader()
                        val errorName = errorReader.code
                        // Named errors are parsed only on a 400: for example, status 400 with code
                        // ParamsError yields ofParamsError, while status 404, or a 400 with a null
                        // or unlisted code, reaches unknown().
                        if (error.statusCode() == 400) {
                            if (errorName != null) {
                                when (errorName) {
                                    "NotFoundError" -> return ofNotFoundError(errorReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                    "AuthorizationError" -> return ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                    "ParamsError" -> return ofParamsError(errorReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading the status or body is logged here, so create returns
                // unknown() instead of passing it on.
                Logger.error(e, "GetAppStateErrors parse json error data exception.")
            }
            return unknown()
        }
    }

    internal val _toString: String by lazy {
        when {
            // The first branch wins: every factory except ofInternalError sets a non-empty code,
            // so those strings show only the code and not the payload.
            !code.isNullOrEmpty() -> "code=$code"
            null != internalError() -> "internalError=${internalError()}"
            null != authorizationError() -> "authorizationError=${authorizationError()}"
            null != paramsError() -> "paramsError=${paramsError()}"
            null != notFoundError() -> "notFoundError=${notFoundError()}"
            else -> "unauthenticated=${unauthenticated()}"
        }.let { "GetAppStateErrors($it)" }
    }

    override fun toString(): String {
        return _toString
    }
}

/*
 * Turns a failed similar-products-feed response into one ErrorUnion value that holds a code string
 * and at most one typed payload. A caller passes an RpcResponseReader to create(). create() reads
 * the status first; for a 400 HTTP status it then reads the body's code and parses the body into
 * the matching payload through the of* factories. Any other status, any unrecognised code and any
 * exception ends in unknown(). The constructor is private, so the companion factories are the only
 * way to build an instance.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

/**
 * Each factory sets code to its payload's type name and fills only that payload, so code() and the
 * non-null accessor agree; unknown() fills no payload.
 */
open class GetSimilarProductsFeedErrors private constructor(private val code: String, private val authorizationError: AuthorizationError? = null, private val paramsError: ParamsError? = null) : ErrorUnion() {

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    override fun code(): String {
        return code
    }

    companion object {
        @JvmStatic fun unknown() = GetSimilarProductsFeedErrors("synthetic.unknown")
        @JvmStatic fun ofAuthorizationError(value: AuthorizationError) = GetSimilarProductsFeedErrors("AuthorizationError", authorizationError = value)
        @JvmStatic fun ofParamsError(value: ParamsError) = GetSimilarProductsFeedErrors("ParamsError", paramsError = value)

        // Maps a 400 response body to the matching typed error; anything else yields unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetSimilarProductsFeedErrors {
            try {
                val rpcStatus = errorAdapter.readStatus()
                when (rpcStatus.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // This throw is caught by the catch below, so an RPC-coded error is logged
                        // and create() returns unknown() instead of propagating.
                        throw IllegalStateException("GetSimilarProductsFeedErrors is unable to handle RPC exceptions")
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // The body's code is read before the status is checked, so a failure in
                        // codeReader() is logged and yields unknown() whatever the status.
                        val bodyReader = errorAdapter.codeReader()
                        val code = bodyReader.code
                        // Only status 400 is matched; for example a 404 whose body code is
                        // ParamsError falls through to unknown().
                        if (rpcStatus.statusCode() == 400) {
                            if (code == "AuthorizationError") {
                                return ofAuthorizationError(bodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                            }
                            if (code == "ParamsError") {
                                return ofParamsError(bodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // Every exception from reading or parsing is swallowed here after logging, so
                // callers get unknown() and never an exception.
                Logger.error(exception, "GetSimilarProductsFeedErrors parse json error data exception.")
            }
            return unknown()
        }

    }

    /**
     * The lazy delegate builds this string on the first toString() call and reuses it afterwards.
     */
    internal open val _toString: String by lazy {
        val errorName: String
        val errorData: Any?
        if (code != null) {
            errorName = "code"
            errorData = code
        } else if (authorizationError() != null) {
            errorName = "authorizationError"
            errorData = authorizationError()
        } else {
            errorName = "paramsError"
            errorData = paramsError()
        }
        "GetSimilarProductsFeedErrors($errorName=$errorData)"
    }

    override fun toString() = _toString

}

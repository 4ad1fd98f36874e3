/*
 * Collects the errors that the similar-search-filter call can return into one ErrorUnion holding a
 * code string and at most one typed payload. create() reads the response status and branches on
 * its kind. For RPC-coded errors it matches the rpcCode() name and reads the whole body as
 * RtInternalError. For HTTP errors it reads the body's code and, only on status 400, parses the
 * body into the authorization, params or not-found payload. Unmatched names, codes or statuses,
 * and any exception along the way, give unknown(). Because the constructor is private, the
 * companion factories are the only entry points.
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
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException

/**
 * Each of* factory fills exactly one payload; ofInternalError is the only one that leaves code
 * empty, while the others use the payload's type name.
 */
open class GetSimilarSearchFilterErrors private constructor(private val code: String, private val internalError: RtInternalError? = null, private val authorizationError: AuthorizationError? = null, private val paramsError: ParamsError? = null, private val notFoundError: NotFoundError? = null) : ErrorUnion() {

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String {
        return code
    }

    companion object {
        @JvmStatic fun unknown() = GetSimilarSearchFilterErrors("synthetic.unknown")
        @JvmStatic fun ofInternalError(value: RtInternalError) = GetSimilarSearchFilterErrors("", internalError = value)
        @JvmStatic fun ofAuthorizationError(value: AuthorizationError) = GetSimilarSearchFilterErrors("AuthorizationError", authorizationError = value)
        @JvmStatic fun ofParamsError(value: ParamsError) = GetSimilarSearchFilterErrors("ParamsError", paramsError = value)
        @JvmStatic fun ofNotFoundError(value: NotFoundError) = GetSimilarSearchFilterErrors("NotFoundError", notFoundError = value)

        // RPC errors are matched by name, HTTP errors by the body's code on a 400; anything else yields unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetSimilarSearchFilterErrors {
            try {
                val rpcStatus = errorAdapter.readStatus()
                when (rpcStatus.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the name "internalError" is recognised; any other RPC name leaves
                        // the when without returning and ends in unknown().
                        val nativeErrorName = rpcStatus.rpcCode()
                        when (nativeErrorName) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // codeReader() runs before the 400 check, so its failure on any status is
                        // caught below and turns into unknown().
                        val bodyReader = errorAdapter.codeReader()
                        val code = bodyReader.code
                        // HTTP errors match only on 400; for example status 404 with body code
                        // NotFoundError still gives unknown().
                        if (rpcStatus.statusCode() == 400) {
                            when (code) {
                                "AuthorizationError" -> return ofAuthorizationError(bodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> return ofParamsError(bodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                "NotFoundError" -> return ofNotFoundError(bodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // Parse and read failures are logged and swallowed, so create() falls through to
                // unknown() instead of throwing.
                Logger.error(exception, "GetSimilarSearchFilterErrors parse json error data exception.")
            }
            return unknown()
        }

    }

    /**
     * The string is computed once and cached by lazy. A non-empty code takes precedence:
     * ofParamsError prints as code=ParamsError and unknown() as code=synthetic.unknown. Only the
     * internal error, whose code is empty, reaches the payload checks and prints
     * internalError=<payload>.
     */
    internal open val _toString: String by lazy {
        val errorName: String
        val errorData: Any?
        if (code.isNotEmpty()) {
            errorName = "code"
            errorData = code
        } else if (internalError() != null) {
            errorName = "internalError"
            errorData = internalError()
        } else if (authorizationError() != null) {
            errorName = "authorizationError"
            errorData = authorizationError()
        } else if (paramsError() != null) {
            errorName = "paramsError"
            errorData = paramsError()
        } else {
            errorName = "notFoundError"
            errorData = notFoundError()
        }
        "GetSimilarSearchFilterErrors($errorName=$errorData)"
    }

    override fun toString() = _toString

}

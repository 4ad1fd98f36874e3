/*
 * Represents every error the trailer-agreement call can return as one ErrorUnion: a code string
 * plus at most one typed payload. create() takes an RpcResponseReader and reads its status.
 * RPC-coded errors are matched by the rpcCode() name, and the name "internalError" is read in full
 * as RtInternalError. HTTP errors go through the body's code reader and are parsed into
 * authorization, params or not-found payloads only when the status is 400. Every other outcome,
 * including exceptions, returns unknown(). Instances come only from the companion factories, since
 * the constructor is private.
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
 * Every factory sets a single payload; ofInternalError passes an empty code, and the other
 * factories pass the payload's type name as code.
 */
open class GetTrailerAgreementErrors private constructor(private val code: String, private val internalError: RtInternalError? = null, private val authorizationError: AuthorizationError? = null, private val paramsError: ParamsError? = null, private val notFoundError: NotFoundError? = null) : ErrorUnion() {

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String {
        return code
    }

    companion object {
        @JvmStatic fun unknown() = GetTrailerAgreementErrors("synthetic.unknown")
        @JvmStatic fun ofInternalError(value: RtInternalError) = GetTrailerAgreementErrors("", internalError = value)
        @JvmStatic fun ofAuthorizationError(value: AuthorizationError) = GetTrailerAgreementErrors("AuthorizationError", authorizationError = value)
        @JvmStatic fun ofParamsError(value: ParamsError) = GetTrailerAgreementErrors("ParamsError", paramsError = value)
        @JvmStatic fun ofNotFoundError(value: NotFoundError) = GetTrailerAgreementErrors("NotFoundError", notFoundError = value)

        // RPC errors are matched by name, HTTP errors by the body's code on a 400; anything else yields unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetTrailerAgreementErrors {
            try {
                val rpcStatus = errorAdapter.readStatus()
                when (rpcStatus.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // The RPC branch recognises just "internalError"; any other name drops out
                        // of the when and ends in unknown() at the end.
                        val nativeErrorName = rpcStatus.rpcCode()
                        when (nativeErrorName) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // The body's code is obtained before the status is tested, so a reader
                        // failure is logged and produces unknown() for any status.
                        val bodyReader = errorAdapter.codeReader()
                        val code = bodyReader.code
                        // Only 400 is matched; for example a 500 whose body code is
                        // AuthorizationError returns unknown().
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
                // Every exception is logged here and not rethrown, so the caller always receives
                // an instance, unknown() on failure.
                Logger.error(exception, "GetTrailerAgreementErrors parse json error data exception.")
            }
            return unknown()
        }

    }

    /**
     * The lazy delegate computes this text once per instance, in the form
     * GetTrailerAgreementErrors(name=value), and reuses it for later toString() calls.
     */
    internal open val _toString: String by lazy {
        val errorName: String
        val errorData: Any?
        if (code != null) {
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
        "GetTrailerAgreementErrors($errorName=$errorData)"
    }

    override fun toString() = _toString

}

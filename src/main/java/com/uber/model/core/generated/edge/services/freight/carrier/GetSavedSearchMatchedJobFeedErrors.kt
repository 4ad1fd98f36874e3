/*
 * Models the failure outcomes of the saved-search matched job feed call as a union of a code
 * string and at most one of three typed payloads. create reads the status from an
 * RpcResponseReader. For a 400 status that carries a known error name, it parses the body into
 * that error type and wraps it through the matching factory. Every other response, and any
 * exception during reading, leads to unknown(). No internal-error case exists here, so an
 * RPC-coded status is never mapped to a payload.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException
import logging.Logger

/**
 * Instances can only be built by the companion factories, and each factory sets one payload
 * together with a fixed code.
 */
open class GetSavedSearchMatchedJobFeedErrors private constructor(
    private val code: String,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
) : ErrorUnion() {

    /**
     * Evaluated lazily on the first toString call and then cached for the life of the instance.
     */
    internal open val _toString: String by lazy {
        val className = "GetSavedSearchMatchedJobFeedErrors"
        when {
            code != null -> "$className(code=$code)"
            authorizationError() != null -> "$className(authorizationError=${authorizationError()})"
            paramsError() != null -> "$className(paramsError=${paramsError()})"
            else -> "$className(notFoundError=${notFoundError()})"
        }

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

    override fun code(): String {
        return code
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): GetSavedSearchMatchedJobFeedErrors {
            return GetSavedSearchMatchedJobFeedErrors("synthetic.unknown")
        }

        /**
         * The code string passed here matches the error name that create matched on.
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetSavedSearchMatchedJobFeedErrors {
            return GetSavedSearchMatchedJobFeedErrors("AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetSavedSearchMatchedJobFeedErrors {
            return GetSavedSearchMatchedJobFeedErrors("ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetSavedSearchMatchedJobFeedErrors {
            return GetSavedSearchMatchedJobFeedErrors("NotFoundError", notFoundError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetSavedSearchMatchedJobFeedErrors {
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // The catch below catches this IllegalStateException, so an RPC-coded status
                    // is logged and yields unknown() rather than leaving create.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetSavedSearchMatchedJobFeedErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // The name from the code reader selects the payload class that the error
                        // body is parsed into.
                        val reader = errorAdapter.codeReader()
                        val exceptionName = reader.code
                        // Example: status 400 with name ParamsError returns ofParamsError, whereas
                        // status 500, or status 400 with a null name, skips straight to unknown().
                        if (status.statusCode() == 400 && exceptionName != null) {
                            when (exceptionName) {
                                "NotFoundError" -> return ofNotFoundError(reader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))

                                "AuthorizationError" -> return ofAuthorizationError(reader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))

                                "ParamsError" -> return ofParamsError(reader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Logs the exception and swallows it, letting execution reach the unknown()
                // fallback.
                Logger.error(
                    e,
                    "GetSavedSearchMatchedJobFeedErrors parse json error data exception."
                )
            }

            return unknown()
        }
    }
}

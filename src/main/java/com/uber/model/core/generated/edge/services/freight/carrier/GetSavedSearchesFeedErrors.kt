/*
 * Maps an error response of the saved searches feed call onto a union value that carries a code
 * string plus at most one of three typed errors. create first reads the status from an
 * RpcResponseReader. When the status is 400 and the code reader names a known error, create parses
 * the body into that class and wraps it with the matching of* factory. Anything else, including a
 * thrown exception, produces unknown(), so create hands back a value instead of a parsing
 * exception.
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
 * The private constructor means values come only from the factories below, with one payload field
 * set per factory.
 */
open class GetSavedSearchesFeedErrors private constructor(
    private val code: String,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
) : ErrorUnion() {

    /**
     * Built once on first use and reused by toString.
     */
    internal open val _toString: String by lazy {
        val className = "GetSavedSearchesFeedErrors"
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
        fun unknown(): GetSavedSearchesFeedErrors {
            return GetSavedSearchesFeedErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetSavedSearchesFeedErrors {
            return GetSavedSearchesFeedErrors("AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetSavedSearchesFeedErrors {
            return GetSavedSearchesFeedErrors("ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetSavedSearchesFeedErrors {
            return GetSavedSearchesFeedErrors("NotFoundError", notFoundError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetSavedSearchesFeedErrors {
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // This exception is thrown inside the try, so the catch logs it and the call
                    // ends in unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetSavedSearchesFeedErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // The error name read here decides the target class for parsing the body.
                        val reader = errorAdapter.codeReader()
                        val exceptionName = reader.code
                        // Both checks must hold: for instance, a 400 status naming NotFoundError
                        // returns ofNotFoundError, while a 401 status is never parsed.
                        if (status.statusCode() == 400 && exceptionName != null) {
                            // Matching is exact; a name outside these three at status 400 falls
                            // through to unknown().
                            when (exceptionName) {
                                "NotFoundError" -> return ofNotFoundError(reader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))

                                "AuthorizationError" -> return ofAuthorizationError(reader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))

                                "ParamsError" -> return ofParamsError(reader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Logging replaces rethrowing, so a malformed body still produces the unknown()
                // result below.
                Logger.error(
                    e,
                    "GetSavedSearchesFeedErrors parse json error data exception."
                )
            }

            return unknown()
        }
    }
}

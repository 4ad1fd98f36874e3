/*
 * Turns a failed call's transport error into a union value with one typed error per member: the
 * private constructor is reached only through the companion factories, each of which pairs one
 * error object with a code label, while unknown() carries the label alone. create() drives the
 * flow, reading the status from an RpcResponseReader, choosing a member from either the RPC code
 * or a 400 status plus body code, and parsing the body into that member's type. Anything
 * unmatched, and any exception along the way, ends as unknown(). Callers then check the nullable
 * accessors or code(), and the toString() text is cached after first use.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError

/**
 * All error fields default to null, so a factory only names the one it fills.
 */
open class GetAlternativeJobsForBundleErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Built lazily once and reused by toString(); since code is a non-null String the first branch
     * always matches, so ofParamsError(p) prints
     * GetAlternativeJobsForBundleErrors(code=ParamsError).
     */
    internal open val _toString: String by lazy {
        val (errorType, value) = when {
            code != null -> "code" to code.toString()
            internalError() != null -> "internalError" to internalError().toString()
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            else -> "notFoundError" to notFoundError().toString()
        }

        "GetAlternativeJobsForBundleErrors($errorType=$value)"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String {
        return code
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): GetAlternativeJobsForBundleErrors {
            // No typed error is set, so every accessor returns null; create() falls back to this.
            return GetAlternativeJobsForBundleErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetAlternativeJobsForBundleErrors {
            return GetAlternativeJobsForBundleErrors(code = "", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetAlternativeJobsForBundleErrors {
            return GetAlternativeJobsForBundleErrors(code = "AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetAlternativeJobsForBundleErrors {
            return GetAlternativeJobsForBundleErrors(code = "ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetAlternativeJobsForBundleErrors {
            return GetAlternativeJobsForBundleErrors(code = "NotFoundError", notFoundError = value)
        }

        // Maps the transport error onto a union member; anything unrecognised becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetAlternativeJobsForBundleErrors {
            try {
                val errorTransportCode = errorAdapter.readStatus()
                when (errorTransportCode.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the RPC code internalError maps to a member, read as
                        // RtInternalError; other RPC codes drop through to unknown().
                        if (errorTransportCode.rpcCode() == "internalError") {
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val body = errorAdapter.codeReader()
                        val errorType = body.code
                        // Both conditions must hold: status 400 with body code "NotFoundError"
                        // gives ofNotFoundError, while a 404 with that code, a missing code or an
                        // unlisted name reaches unknown().
                        if (errorTransportCode.statusCode() == 400 && errorType != null) {
                            when (errorType) {
                                "NotFoundError" -> return ofNotFoundError(body.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(body.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> return ofParamsError(body.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception from reading or parsing is logged here instead of propagating, and
                // the method then returns unknown().
                Logger.error(e, "GetAlternativeJobsForBundleErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

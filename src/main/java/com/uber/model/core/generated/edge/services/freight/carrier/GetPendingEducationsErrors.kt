/*
 * Represents the failure outcomes of one RPC as a single object that holds a code string and at
 * most one typed error payload. create reads the response status through RpcResponseReader and
 * picks a payload type from the error code kind, the status number and the code name. It then
 * builds the result through one of the of* factories, and anything it does not match, or fails to
 * parse, becomes unknown(). Callers read the payload through the nullable accessors, and only the
 * accessor that matches the factory used returns a value.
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
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized

import java.io.IOException

/** Errors associated with GetPendingEducations Rpc */
open class GetPendingEducationsErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
    private val unauthorizedError: Unauthorized? = null) : ErrorUnion() {

    companion object {
        @JvmStatic
        fun unknown(): GetPendingEducationsErrors {
            // Carries only the code "synthetic.unknown", so every payload accessor returns null on
            // this object.
            return GetPendingEducationsErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetPendingEducationsErrors {
            // The code here is an empty string rather than a name, so code() returns "" for this
            // case.
            return GetPendingEducationsErrors(code = "", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetPendingEducationsErrors {
            return GetPendingEducationsErrors(code = "AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetPendingEducationsErrors {
            return GetPendingEducationsErrors(code = "ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetPendingEducationsErrors {
            return GetPendingEducationsErrors(code = "NotFoundError", notFoundError = value)
        }

        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized): GetPendingEducationsErrors {
            // The stored code is "rtapi.forbidden", not the payload's class name, and create
            // reaches this only for status 401.
            return GetPendingEducationsErrors(code = "rtapi.forbidden", unauthorizedError = value)
        }

        /**
         * An RPC_CODE of "internalError" maps to ofInternalError, a status of 401 maps to
         * ofUnauthorizedError, and a status of 400 with a listed code name maps to that payload.
         * For example, status 400 with code "ParamsError" parses a ParamsError. Any other status,
         * code name or error code kind yields unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPendingEducationsErrors {
            try {
                val status = errorAdapter.readStatus()
                // Drill in by error's ErrorCodeType
                when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Drill in by rpc status code
                        when (status.rpcCode()) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // We can drill into the status code and reader code
                        if (status.statusCode() == 401) return ofUnauthorizedError(errorAdapter.readAs<Unauthorized>(Unauthorized::class.java))
                        // The code reader is fetched for every status other than 401, before the
                        // 400 check runs.
                        val codeReader = errorAdapter.codeReader()
                        val codeName = codeReader.code
                        // A 400 with no code name, or with a name not listed below, falls through
                        // to unknown().
                        if (status.statusCode() == 400 && codeName != null) {
                            when (codeName) {
                                "NotFoundError" -> return ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> return ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception is logged and not rethrown, so a body that cannot be parsed
                // produces unknown() and does not fail the caller.
                Logger.error(e, "GetPendingEducationsErrors parse json error data exception.")
            }
            return GetPendingEducationsErrors.unknown()
        }
    }

    /**
     * Each accessor returns non-null only for the case its factory built, and all of them return
     * null on unknown().
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthorizedError(): Unauthorized? = unauthorizedError

    /**
     * Computed on the first toString() call and reused after that.
     */
    internal open val _toString: String by lazy {
        val (value, type) = when {
            // Every factory here passes a non-null code, so objects built by them always take this
            // branch. For example, ofInternalError gives "GetPendingEducationsErrors(code=)" and
            // unknown() gives "GetPendingEducationsErrors(code=synthetic.unknown)".
            code != null -> Pair(code.toString(), "code")
            internalError() != null -> Pair(internalError().toString(), "internalError")
            authorizationError() != null -> Pair(authorizationError().toString(), "authorizationError")
            paramsError() != null -> Pair(paramsError().toString(), "paramsError")
            notFoundError() != null -> Pair(notFoundError().toString(), "notFoundError")
            else -> Pair(unauthorizedError().toString(), "unauthorizedError")
        }
        "GetPendingEducationsErrors($type=$value)"
    }

    override fun toString(): String = _toString

    /**
     * Returns the code the factory set, such as "ParamsError", "rtapi.forbidden" or
     * "synthetic.unknown".
     */
    override fun code() = code

}

/*
 * Models the failure outcomes of one call as a closed union. Each instance holds a code string and
 * at most one typed error payload, and the companion factories decide which payload that is.
 * Callers normally go through create, which reads the response status from an RpcResponseReader,
 * picks a factory by error kind and name, and falls back to unknown when nothing matches or
 * parsing throws. The accessors expose the payload, code() fulfils the ErrorUnion contract, and
 * toString returns a lazily built description.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType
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
 * The constructor is private, so instances come only from the companion factories, and each of
 * those sets a single payload or, for unknown, none.
 */
open class GetTrailerPoolEducationErrors private constructor(
    code: String,
    internalError: RtInternalError? = null,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null
) : ErrorUnion() {

    /**
     * Payloads default to null; the factory that built the instance sets one of them and the rest
     * stay null.
     */
    private val internalError: RtInternalError? = internalError
    private val authorizationError: AuthorizationError? = authorizationError
    private val paramsError: ParamsError? = paramsError
    private val notFoundError: NotFoundError? = notFoundError

    /**
     * ofAuthorizationError, ofParamsError and ofNotFoundError store the same name that create
     * matches on, and unknown stores synthetic.unknown.
     */
    private val code: String = code

    /**
     * Built on the first toString call and then cached by lazy. Branches are tried in order and
     * the first match wins. Because code is declared as a non-null String, the first branch is
     * taken, so an ofParamsError instance prints GetTrailerPoolEducationErrors(code=ParamsError).
     */
    internal val _toString: String by lazy {
        val fieldName: String
        val fieldValue: String
        when {
            code != null -> {
                fieldName = "code"
                fieldValue = code.toString()
            }
            internalError() != null -> {
                fieldName = "internalError"
                fieldValue = internalError().toString()
            }
            authorizationError() != null -> {
                fieldName = "authorizationError"
                fieldValue = authorizationError().toString()
            }
            paramsError() != null -> {
                fieldName = "paramsError"
                fieldValue = paramsError().toString()
            }
            else -> {
                fieldName = "notFoundError"
                fieldValue = notFoundError().toString()
            }
        }
        "GetTrailerPoolEducationErrors($fieldName=$fieldValue)"
    }

    /**
     * Returns the stored payload, or null when the instance was built for a different case; the
     * open accessors can be overridden.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    companion object {

        /**
         * Fallback from create when the response maps to no known case; it carries no payload.
         */
        @JvmStatic
        fun unknown() = GetTrailerPoolEducationErrors("synthetic.unknown")

        @JvmStatic
        fun ofInternalError(value: RtInternalError) = GetTrailerPoolEducationErrors("", value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetTrailerPoolEducationErrors("AuthorizationError", authorizationError = value)
        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetTrailerPoolEducationErrors("ParamsError", paramsError = value)
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = GetTrailerPoolEducationErrors("NotFoundError", notFoundError = value)

        /** Maps an error response to the matching error case, or to [unknown] if it cannot be parsed. */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetTrailerPoolEducationErrors {
            // Any exception thrown while reading the status or parsing a payload is caught below,
            // so this block ends in unknown rather than propagating it.
            try {
                val status = errorAdapter.readStatus()

                // There are two routes: RPC_CODE responses are matched on rpcCode, and STATUS_CODE
                // responses on the HTTP status plus the error name from the code reader.
                when (status.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // Only the internalError rpc code is mapped. Any other rpc code leaves the
                        // when without returning and ends in unknown.
                        if (status.rpcCode() == "internalError") {
                            return GetTrailerPoolEducationErrors.ofInternalError(
                                errorAdapter.readAs(RtInternalError::class.java)
                            )
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        val errorReader = errorAdapter.codeReader()
                        val errorName = errorReader.code
                        // Typed errors are accepted only with status 400 and a non-null name. For
                        // example, status 404 named NotFoundError, or status 400 named something
                        // unlisted, both fall through to unknown.
                        if (status.statusCode() == 400 && errorName != null) {
                            when (errorName) {
                                "NotFoundError" -> return GetTrailerPoolEducationErrors.ofNotFoundError(errorReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> return GetTrailerPoolEducationErrors.ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> return GetTrailerPoolEducationErrors.ofParamsError(errorReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                else -> {}
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Logs the cause, then control continues to the unknown result.
                Logger.error(e, "GetTrailerPoolEducationErrors parse json error data exception.")
            }
            // Reached whenever no branch returned, whether because nothing matched or because an
            // exception was caught.
            return unknown()
        }
    }

    /**
     * Returns the code string given to the constructor by whichever factory built this instance.
     */
    override fun code() = code

    override fun toString(): String {
        return _toString
    }
}

/*
 * Wraps the failure outcomes of the submit-feedback call as a single value with at most one typed
 * payload and a code string. Because the constructor is private, instances come only from the
 * companion factories: one per payload type, each storing a fixed code, plus unknown(), which
 * stores no payload. create() reads the reader's status and dispatches by code type to one of
 * those factories. Callers then test the accessors for null to learn which case they hold.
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

open class SubmitFeedbackErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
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

    override fun code(): String? {
        return code
    }

    /**
     * Evaluated lazily once, then reused. Order matters: code is tested before the payloads, so
     * ofNotFoundError(n) yields SubmitFeedbackErrors(code=NotFoundError) rather than the payload
     * text.
     */
    internal open val _toString: String by lazy {
        when {
            code != null -> "code=${code}"
            internalError() != null -> "internalError=${internalError()}"
            authorizationError() != null -> "authorizationError=${authorizationError()}"
            paramsError() != null -> "paramsError=${paramsError()}"
            else -> "notFoundError=${notFoundError()}"
        }.let {
            "SubmitFeedbackErrors($it)"
        }
    }

    override fun toString(): String {
        return _toString
    }

    companion object {

        @JvmStatic
        fun ofInternalError(value: RtInternalError) = SubmitFeedbackErrors("", internalError = value)
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = SubmitFeedbackErrors("AuthorizationError", authorizationError = value)
        @JvmStatic
        fun ofParamsError(value: ParamsError) = SubmitFeedbackErrors("ParamsError", paramsError = value)
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = SubmitFeedbackErrors("NotFoundError", notFoundError = value)
        /**
         * Returned for every unrecognised code and after any caught exception; all four accessors
         * return null on it.
         */
        @JvmStatic
        fun unknown() = SubmitFeedbackErrors("synthetic.unknown")

        // Maps the error response to its typed error; anything unparseable becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): SubmitFeedbackErrors {
            return try {
                val errorResponse = errorAdapter.readStatus()

                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // In the RPC-code path, internalError is the only name that matches, and
                        // its body is read with readAs() as RtInternalError.
                        return if (errorResponse.rpcCode() == "internalError") {
                            ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        } else {
                            unknown()
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val codeReader = errorAdapter.codeReader()
                        val errorName = codeReader.code

                        // A non-null name alone is not enough, because the status must be exactly
                        // 400. For example, status 400 with name AuthorizationError parses an
                        // AuthorizationError, while status 400 with an unlisted name returns
                        // unknown().
                        if (errorResponse.statusCode() == 400 && errorName != null) {
                            return when (errorName) {
                                "NotFoundError" -> ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                else -> unknown()
                            }
                        } else {
                            return unknown()
                        }
                    }
                    null -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // The catch covers readStatus(), readAs(), parse() and the null code-type case. It
                // logs the failure and returns unknown(), so the failure comes back as a value
                // instead of being thrown.
                Logger.error(e, "SubmitFeedbackErrors parse json error data exception.")
                unknown()
            }
        }
    }
}

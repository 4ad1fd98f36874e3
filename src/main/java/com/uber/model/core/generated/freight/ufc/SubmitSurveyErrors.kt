/*
 * Represents a failed survey submission as one of four typed errors or an unknown result, each
 * tagged with a code string. create() reads the response status through an RpcResponseReader and
 * picks a factory. An RPC code of internalError yields an RtInternalError, and an HTTP 400 whose
 * body code names AuthorizationError, NotFoundError or ParamsError yields that type. Everything
 * else, parse failures included, yields unknown(). Each factory sets the code and at most one
 * typed error, so at most one accessor returns non-null.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * Generated errors class
 */
open class SubmitSurveyErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
) : ErrorUnion() {

    /**
     * Returns synthetic.unknown for unknown(), an empty string for internal errors and the type
     * name for the three 400 errors.
     */
    override fun code(): String? {
        return code
    }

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

    /**
     * Computed once on first use. A non-empty code wins, so toString then shows only the code and
     * never the typed error; the internal error's code is empty, so it shows the error. If code is
     * empty and the first three errors are null, notFoundError is reported even when it is null too.
     */
    internal open val _toString: String by lazy {
        val (obj, key) = when {
            !code.isNullOrEmpty() -> code to "code"
            internalError() != null -> internalError() to "internalError"
            authorizationError() != null -> authorizationError() to "authorizationError"
            paramsError() != null -> paramsError() to "paramsError"

            else -> notFoundError() to "notFoundError"
        }
        "SubmitSurveyErrors($key=$obj)"
    }

    override fun toString() = _toString

    companion object {
        /**
         * Constructor
         */
        @JvmStatic
        fun unknown() = SubmitSurveyErrors("synthetic.unknown")

        /**
         * Constructor with parsed error
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError): SubmitSurveyErrors {
             // Because this code is empty, code() alone does not mark this case; internalError()
             // has to be checked.
             return SubmitSurveyErrors(
                code = "",
                internalError = value)
        }
        /**
         * Constructor with parsed error
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): SubmitSurveyErrors {
             return SubmitSurveyErrors(
                code = "AuthorizationError",
                authorizationError = value)
        }
        /**
         * Constructor with parsed error
         */
        @JvmStatic
        fun ofParamsError(value: ParamsError): SubmitSurveyErrors {
             return SubmitSurveyErrors(
                code = "ParamsError",
                paramsError = value)
        }
        /**
         * Constructor with parsed error
         */
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): SubmitSurveyErrors {
             return SubmitSurveyErrors(
                code = "NotFoundError",
                notFoundError = value)
        }

        /**
         * Creator with custom error adapter
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): SubmitSurveyErrors = try {
            // The status says whether the failure carries an RPC code or an HTTP status code, and
            // each kind takes its own branch below.
            val status = errorAdapter.readStatus()
            when (status.errorCodeType()) {
                    // Only the RPC code internalError is recognized and its payload is read as
                    // RtInternalError; any other RPC code becomes unknown().
                    ErrorCodeType.RPC_CODE -> when(status.rpcCode()) {
                    "internalError" ->
                        ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
            else -> unknown()
                    }
                    ErrorCodeType.STATUS_CODE -> {
                    // The code reader exposes the error type named in the body, and the body is
                    // parsed only after that name matches one of three types.
                    val errorDataReader = errorAdapter.codeReader()
                    val errorType = errorDataReader.code
                    when {
                    // Status and type name must both match: a 400 with code ParamsError gives
                    // ofParamsError, while a 500 with that code, a 400 with a null code, or a 400
                    // with code Foo each give unknown().
                    status.statusCode() == 400 && errorType != null ->
                    when(errorType) {
                    "AuthorizationError" ->
                        ofAuthorizationError(errorDataReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                    "NotFoundError" ->
                        ofNotFoundError(errorDataReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                    "ParamsError" ->
                        ofParamsError(errorDataReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
            else -> unknown()
                    }
            else -> unknown()
                    }
                }
            }

    } catch (e: Exception) {
            // Any Exception from reading the status or payload, IOException included, is logged
            // and turned into unknown() instead of propagating.
            Logger.error(e, "SubmitSurveyErrors parse json error data exception.")
            unknown()
        }
    }
}

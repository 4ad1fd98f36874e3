/*
 * Represents the failed outcomes of a call as an error union that holds a string code and at most
 * one typed error. The companion's create reads a response through RpcResponseReader. It maps the
 * internalError RPC code, or a recognised body code on an HTTP 400, to one of the of* factories,
 * and returns unknown() for anything else. toString is computed once, lazily, from the first set
 * field that the ladder finds.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * The constructor is private, so only the companion factories build instances. Each factory sets
 * at most one typed field, and the code string is what code() reports to ErrorUnion callers.
 */
class GetAppMessageSurveyErrors private constructor(private val code: String, @get:JvmName("internalError") val internalError: RtInternalError? = null, @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null, @get:JvmName("paramsError") val paramsError: ParamsError? = null, @get:JvmName("notFoundError") val notFoundError: NotFoundError? = null) : ErrorUnion() {
    override fun code() = code

    override fun toString() = _toString

    // Lazily initialized; use [toString] to access the value.
    internal val _toString: kotlin.String by lazy {
        val stringValue: kotlin.String?
        val classValue: kotlin.String?

        if (!this.code.isNullOrEmpty()) {
            stringValue = this.code.toString()
            classValue = "code"
        } else if (this.internalError != null) {
            stringValue = this.internalError.toString()
            classValue = "internalError"
        } else if (this.authorizationError != null) {
            stringValue = this.authorizationError.toString()
            classValue = "authorizationError"
        } else if (this.paramsError != null) {
            stringValue = this.paramsError.toString()
            classValue = "paramsError"
        } else {
            stringValue = this.notFoundError.toString()
            classValue = "notFoundError"
        }
        return@lazy "GetAppMessageSurveyErrors($classValue=$stringValue)"
    }

    companion object {
        @JvmStatic
        fun ofInternalError(value: RtInternalError) = GetAppMessageSurveyErrors(code = "", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetAppMessageSurveyErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetAppMessageSurveyErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = GetAppMessageSurveyErrors("NotFoundError", notFoundError = value)

        /**
         * This is the fallback for every response that create cannot map, and toString prints it
         * as code=synthetic.unknown.
         */
        @JvmStatic
        fun unknown() = GetAppMessageSurveyErrors("synthetic.unknown")

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetAppMessageSurveyErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                // For RPC-coded responses, only the internalError code is matched. Any other RPC
                // code leaves the when and ends at unknown().
                when (errorResponse.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        if (errorResponse.rpcCode() == "internalError") {
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        val errorBody = errorAdapter.codeReader()
                        // takeIf turns the body code into null unless the HTTP status is 400. For
                        // example, a 404 whose body code is "NotFoundError" matches no branch and
                        // yields unknown().
                        when (errorBody.code?.takeIf { errorResponse.statusCode() == 400 }) {
                            "AuthorizationError" -> {
                                return ofAuthorizationError(errorBody.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                            }
                            "ParamsError" -> {
                                return ofParamsError(errorBody.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                            "NotFoundError" -> {
                                return ofNotFoundError(errorBody.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e, "GetAppMessageSurveyErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

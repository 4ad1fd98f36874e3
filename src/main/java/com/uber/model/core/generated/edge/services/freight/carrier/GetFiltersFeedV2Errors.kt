/*
 * Turns a failed RPC response into one typed error value. create reads the status, picks the case
 * from the status code and the error code in the body, and builds the result through one of the
 * of… factories, which are the only callers of the private constructor. Each instance holds a
 * non-null code string naming its case and at most one payload field, which the accessors expose.
 * Exceptions raised while reading or parsing are logged and turned into unknown(), so they do not
 * reach the caller. This includes the exception this class throws itself for RPC-coded errors.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorBodyReader
import add.ErrorResponse.ErrorCodeType.RPC_CODE
import add.ErrorResponse.ErrorCodeType.STATUS_CODE
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException
import logging.Logger

/** Generated error union for GetFiltersFeedV2Errors */
open class GetFiltersFeedV2Errors private constructor(
    private val code: String?,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Built once, on the first toString call. Each when takes the first non-null of code and the
     * payloads, in a fixed order. Every factory passes a non-null code, so the code branch wins.
     * For example, ofParamsError(p) prints GetFiltersFeedV2Errors(code=ParamsError).
     */
    internal open val _toString: String by lazy {
        val value: Any? = when {
            code != null -> code
            authorizationError() != null -> authorizationError()
            paramsError() != null -> paramsError()
            else -> notFoundError()
        }
        val name: String = when {
            code != null -> "code"
            authorizationError() != null -> "authorizationError"
            paramsError() != null -> "paramsError"
            else -> "notFoundError"
        }
        ("GetFiltersFeedV2Errors" + "(" + name + "=" + value + ")")
    }

    open fun authorizationError(): AuthorizationError? = authorizationError
    open fun paramsError(): ParamsError? = paramsError
    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String? = code

    override fun toString(): String = _toString

    companion object {
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetFiltersFeedV2Errors {
            // readStatus tells which wire form the error uses, an RPC code or an HTTP status. Only
            // the status form is decoded into a payload here.
            return try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // The exception thrown in this branch is caught by the catch below, so an
                    // RPC-coded error is logged and returned as unknown().
                    RPC_CODE -> {
                        throw IllegalStateException("GetFiltersFeedV2Errors is unable to handle RPC exceptions")
                    }
                    STATUS_CODE -> {
                        val errorBodyReader = errorAdapter.codeReader()
                        // The code read from the body picks the payload type. For example, a 400
                        // with code "NotFoundError" is parsed as NotFoundError and wrapped by
                        // ofNotFoundError. Any other status, a null code or an unlisted name gives
                        // unknown().
                        val errorName: String? = errorBodyReader.code
                        when {
                            (errorResponse.statusCode() == 400) && (errorName != null) -> when (errorName) {
                                "NotFoundError" -> ofNotFoundError(errorBodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> ofAuthorizationError(errorBodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> ofParamsError(errorBodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                else -> unknown()
                            }
                            else -> unknown()
                        }
                    }
                }
            } catch (e: Exception) {
                // Catching Exception also covers failures inside errorBodyReader.parse, so a
                // malformed body ends here as a logged unknown() instead of being thrown.
                Logger.logError(e, "GetFiltersFeedV2Errors parse json error data exception.")
                unknown()
            }
        }

        /**
         * Each factory stores its payload in its own field and sets code to the same name the
         * status branch matches, so code() tells callers which accessor is non-null.
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetFiltersFeedV2Errors = GetFiltersFeedV2Errors("AuthorizationError", authorizationError=value)
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetFiltersFeedV2Errors = GetFiltersFeedV2Errors("ParamsError", paramsError=value)
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetFiltersFeedV2Errors = GetFiltersFeedV2Errors("NotFoundError", notFoundError=value)
        /**
         * All payloads stay null here. The code "synthetic.unknown" marks responses that create
         * could not map to a known case.
         */
        @JvmStatic
        fun unknown(): GetFiltersFeedV2Errors = GetFiltersFeedV2Errors("synthetic.unknown")
    }
}

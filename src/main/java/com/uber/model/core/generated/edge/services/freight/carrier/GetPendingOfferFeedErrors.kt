/*
 * Maps a remote call's error response onto one value carrying a string code and at most one of
 * four typed bodies, including an internal error. create reads the status through
 * RpcResponseReader and takes one of two routes. An RPC code of internalError is read as
 * RtInternalError. A 400 status is dispatched on the body's code to a params, authorization or
 * not-found error. Every other response, and any exception during reading, becomes unknown(). Only
 * the private constructor holds state, and each factory fills in exactly one body field besides
 * code.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType.RPC_CODE
import add.ErrorResponse.ErrorCodeType.STATUS_CODE
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException
import logging.Logger

open class GetPendingOfferFeedErrors private constructor(
    code: String?,
    internalError: RtInternalError? = null,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null
) : ErrorUnion() {
    private val code: String? = code

    /**
     * This is set only by ofInternalError, which create reaches through the RPC route.
     */
    private val internalError: RtInternalError? = internalError

    private val authorizationError: AuthorizationError? = authorizationError

    private val paramsError: ParamsError? = paramsError

    private val notFoundError: NotFoundError? = notFoundError

    /**
     * Built on first use. Since every factory supplies a non-null code, the code branch is always
     * chosen and the body branches below it are not reached; for example, ofAuthorizationError(a)
     * prints GetPendingOfferFeedErrors(code=AuthorizationError).
     */
    internal open val _toString: String by lazy {
        val (value, name) = when {
            this.code != null -> this.code to "code"
            internalError() != null -> internalError() to "internalError"
            authorizationError() != null -> authorizationError() to "authorizationError"
            paramsError() != null -> paramsError() to "paramsError"
            else -> notFoundError() to "notFoundError"
        }
        "GetPendingOfferFeedErrors($name=$value)"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    companion object {
        @JvmStatic
        fun unknown(): GetPendingOfferFeedErrors {
            // This is the result for unrecognised or unreadable responses; all four accessors
            // return null on it.
            return GetPendingOfferFeedErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetPendingOfferFeedErrors {
            return GetPendingOfferFeedErrors(code = "", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetPendingOfferFeedErrors {
            return GetPendingOfferFeedErrors(code = "AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetPendingOfferFeedErrors {
            return GetPendingOfferFeedErrors(code = "ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetPendingOfferFeedErrors {
            return GetPendingOfferFeedErrors(code = "NotFoundError", notFoundError = value)
        }

        /**
         * Returns from the first matching branch; anything the branches do not match drops to the
         * unknown() return after the try.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPendingOfferFeedErrors {
            try {
                val errorType = errorAdapter.readStatus()

                when (errorType.errorCodeType()) {
                 // The only recognised RPC code here is internalError; an authorization error
                 // arrives through the status route instead.
                 RPC_CODE -> {
                     when (errorType.rpcCode()) {
                       "internalError" -> {
                          return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                     }
                 }
                 STATUS_CODE -> {
                      // The body's code field chooses among ParamsError, AuthorizationError and
                      // NotFoundError, and only when the status is 400; any other status or code
                      // is ignored.
                      val errorBodyReader = errorAdapter.codeReader()
                      val code = errorBodyReader.code
                      when (errorType.statusCode()) {
                           400 -> {
                              when (code) {
                      "ParamsError" -> return ofParamsError(errorBodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                      "AuthorizationError" -> return ofAuthorizationError(errorBodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                      "NotFoundError" -> return ofNotFoundError(errorBodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                    }
                    }
                    }
                 }
                }
            } catch (e: Exception) {
                // Any exception thrown while reading the status or parsing a body is logged here,
                // and create then returns unknown() instead of rethrowing.
                Logger.error(e, "GetPendingOfferFeedErrors parse json error data exception.")
            }
            return GetPendingOfferFeedErrors.unknown()
        }
    }

    override fun code(): String? = code

    override fun toString(): String = _toString
}

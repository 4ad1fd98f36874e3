/*
 * Same error-union shape as the other request's errors, with a fourth member for parameter errors.
 * create routes by transport: HTTP-status errors go through a code reader whose code name selects
 * the payload class, and RPC errors go through readAs keyed by the RPC code. Unmatched cases and
 * any exception all end in unknown().
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorUnion
import add.ErrorReaderTarget
import add.ErrorResponse
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

open class GetOfferJobRequirementsErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val notFoundError: NotFoundError? = null,
    private val paramsError: ParamsError? = null
) : ErrorUnion() {

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun paramsError(): ParamsError? = paramsError

    override fun code(): String? {
        return code
    }    override fun toString(): String = _toString

    internal val _toString: String by lazy {
        // Checks members in the order code, internal, authorization, not-found, params. Only
        // ofInternalError stores an empty code, so it is the only factory whose payload appears in
        // the output; unknown() prints "GetOfferJobRequirementsErrors(code=synthetic.unknown)".
        val (varName, varValue) = when {
            !code.isNullOrEmpty() -> code.toString() to "code"
            internalError() != null -> internalError().toString() to "internalError"
            authorizationError() != null -> authorizationError().toString() to "authorizationError"
            notFoundError() != null -> notFoundError().toString() to "notFoundError"
            else -> paramsError().toString() to "paramsError"
        }

        "GetOfferJobRequirementsErrors(${varValue}=$varName)"
    }

    companion object {
        @JvmStatic
        fun unknown(): GetOfferJobRequirementsErrors =
            GetOfferJobRequirementsErrors(code = "synthetic.unknown")

        /**
         * The empty code lets toString show the payload. The other factories store their type
         * name, which is the same name the 400 branch matches.
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetOfferJobRequirementsErrors =
            GetOfferJobRequirementsErrors(code = "", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetOfferJobRequirementsErrors =
            GetOfferJobRequirementsErrors(code = "AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetOfferJobRequirementsErrors =
            GetOfferJobRequirementsErrors(code = "NotFoundError", notFoundError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetOfferJobRequirementsErrors =
            GetOfferJobRequirementsErrors(code = "ParamsError", paramsError = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetOfferJobRequirementsErrors {
            try {
                val status = errorAdapter.readStatus()

                return when (status.errorCodeType()) {
                    // For status-code errors, the error name comes from the code reader, and it is
                    // consulted only when the status is 400.
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val codeReader = errorAdapter.codeReader()                    // Status 400
                        val errorName = codeReader.code
                        (if (status.statusCode() == 400) {
                            when (errorName) {
                                "NotFoundError" -> ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                else -> null
                            }
                        } else {
                            // Any other status gives null and therefore unknown(), even when the
                            // name is known; for example, a 404 carrying "NotFoundError" ends up
                            // as unknown(). A 400 with an unlisted name does the same.
                            null
                        })
                    }
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Over RPC only the internal error is recognized. Authorization, not-found
                        // and params errors are produced solely by the 400 status branch.
                        when (status.rpcCode()) {
                            "internalError" -> ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            else -> null
                        }
                    }
                } ?: unknown()
            } catch (e: Exception) {
                // Parse failures from either branch are logged here and not rethrown, and control
                // reaches the unknown() return.
                Logger.error(e, "GetOfferJobRequirementsErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

/*
 * Represents the failure outcomes of one request as a union in which each factory sets at most one
 * payload: an internal, authorization or not-found error, or none for the synthetic unknown case.
 * create reads the status from an RpcResponseReader and dispatches on the RPC code string to the
 * matching factory, which deserializes that payload type. It falls back to unknown() when the code
 * is unrecognized or parsing throws. The private constructor limits construction to these
 * factories. toString is built lazily, once, from the first populated member.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorUnion
import add.ErrorResponse
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

open class GetDispatchOfferRequirementsErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun notFoundError(): NotFoundError? = notFoundError

    /**
     * Returns the code string the factory stored: "synthetic.unknown", "" for internal errors, or
     * the error type name for the others.
     */
    override fun code(): String? {
        return code
    }    override fun toString(): String = _toString

    internal val _toString: String by lazy {
        // A non-empty code wins, so ofAuthorizationError prints
        // "GetDispatchOfferRequirementsErrors(code=AuthorizationError)". ofInternalError has an
        // empty code, so it falls through and prints "internalError=" followed by the payload's
        // string. In each pair the first element is the value and the second is the label.
        val (varName, varValue) = when {
            !code.isNullOrEmpty() -> code.toString() to "code"
            internalError() != null -> internalError().toString() to "internalError"
            authorizationError() != null -> authorizationError().toString() to "authorizationError"
            else -> notFoundError().toString() to "notFoundError"
        }

        "GetDispatchOfferRequirementsErrors(${varValue}=$varName)"
    }

    companion object {
        @JvmStatic
        fun unknown(): GetDispatchOfferRequirementsErrors =
            GetDispatchOfferRequirementsErrors(code = "synthetic.unknown")

        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetDispatchOfferRequirementsErrors =
            GetDispatchOfferRequirementsErrors(code = "", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetDispatchOfferRequirementsErrors =
            GetDispatchOfferRequirementsErrors(code = "AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetDispatchOfferRequirementsErrors =
            GetDispatchOfferRequirementsErrors(code = "NotFoundError", notFoundError = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetDispatchOfferRequirementsErrors {
            try {
                val status = errorAdapter.readStatus()

                return when (status.errorCodeType()) {
                    // This is thrown inside the try, so the catch below logs it and the method
                    // still returns unknown().
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> throw IllegalStateException("GetDispatchOfferRequirementsErrors is unable to handle HTTP exceptions")
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // The RPC names matched here are lowercase member names, unlike the
                        // capitalized codes the factories store. An unmatched name yields null,
                        // which the elvis turns into unknown().
                        when (status.rpcCode()) {
                            "internalError" -> ofInternalError(
                                errorAdapter.readAs(
                                    RtInternalError::class.java
                                )
                            )
                            "authorizationError" -> ofAuthorizationError(
                                errorAdapter.readAs(
                                    AuthorizationError::class.java
                                )
                            )
                            "notFoundError" -> ofNotFoundError(
                                errorAdapter.readAs(
                                    NotFoundError::class.java
                                )
                            )
                            else -> null
                        }
                    }
                } ?: unknown()
            } catch (e: Exception) {
                // Any exception from reading the status or a payload lands here. It is logged and
                // not rethrown, and control falls through to the unknown() return.
                Logger.error(e, "GetDispatchOfferRequirementsErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

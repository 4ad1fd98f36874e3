/*
 * Converts a failed call's transport error into a union of three typed errors or an unknown
 * fallback, with a private constructor so that only the companion factories, each setting one
 * error and its code label, create instances. create() reads the status from an RpcResponseReader
 * and maps only a 400 status whose body code names a member, parsing the body into that type.
 * RPC-coded errors are not modelled here, and they, unmatched codes and exceptions all end as
 * unknown().
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError

/**
 * Each error field defaults to null, so a factory passes just the one it fills.
 */
open class GetCarrierCommitmentRequirementErrors private constructor(
    private val code: String,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Cached after the first toString(); as code is non-null the first branch is taken, so
     * ofNotFoundError(n) gives GetCarrierCommitmentRequirementErrors(code=NotFoundError).
     */
    internal open val _toString: String by lazy {
        val (errorType, value) = when {
            code != null -> "code" to code.toString()
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            else -> "notFoundError" to notFoundError().toString()
        }

        "GetCarrierCommitmentRequirementErrors($errorType=$value)"
    }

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
        fun unknown(): GetCarrierCommitmentRequirementErrors {
            // Holds only the code label, so all three accessors return null for it.
            return GetCarrierCommitmentRequirementErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetCarrierCommitmentRequirementErrors {
            return GetCarrierCommitmentRequirementErrors(code = "AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetCarrierCommitmentRequirementErrors {
            return GetCarrierCommitmentRequirementErrors(code = "ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetCarrierCommitmentRequirementErrors {
            return GetCarrierCommitmentRequirementErrors(code = "NotFoundError", notFoundError = value)
        }

        // Maps the transport error onto a union member; anything unrecognised becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetCarrierCommitmentRequirementErrors {
            try {
                val errorTransportCode = errorAdapter.readStatus()
                when (errorTransportCode.errorCodeType()) {
                    // The IllegalStateException thrown for RPC codes is caught by this method's
                    // own catch block, so an RPC-coded error is logged and returns unknown().
                    ErrorCodeType.RPC_CODE ->
                        throw IllegalStateException("GetCarrierCommitmentRequirementErrors is unable to handle RPC exceptions")
                    ErrorCodeType.STATUS_CODE -> {
                        val body = errorAdapter.codeReader()
                        val errorType = body.code
                        // Example: status 400 with body code "AuthorizationError" returns
                        // ofAuthorizationError; any other status, a null code, or a name outside
                        // the three falls through to unknown().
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
                // Logs read and parse failures, including the RPC case above, instead of
                // rethrowing them.
                Logger.error(e, "GetCarrierCommitmentRequirementErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

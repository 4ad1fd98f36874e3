/*
 * Represents the failure outcome of an inactive-info call as one tagged case: an authorization,
 * params, not-found or insurance-document-missing error, or an unknown case. Each factory pairs a
 * code string naming its case with the matching payload, and the private constructor limits
 * creation to those factories. create checks the response status read through an
 * RpcResponseReader, selects a case by the error code and parses the body into that payload type.
 * Whatever goes wrong is logged and turned into unknown(). toString builds its text once, on first
 * use.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorUnion
import add.ErrorReaderTarget
import add.ErrorResponse
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.InsuranceDocMissingError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

open class GetInactiveInfoErrors private constructor(
    
    private val code: String?,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
    private val insuranceDocMissingError: InsuranceDocMissingError? = null,
) : ErrorUnion() {

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun insuranceDocMissingError(): InsuranceDocMissingError? = insuranceDocMissingError

    override fun code(): String? {
      return code
    }

    companion object {

        @JvmStatic
        fun unknown(): GetInactiveInfoErrors {
            // Only the code "synthetic.unknown" marks this case; every payload accessor returns
            // null for it.
            return GetInactiveInfoErrors("synthetic.unknown")
        }
        
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetInactiveInfoErrors {
            return GetInactiveInfoErrors("AuthorizationError", authorizationError = value)
        }
        
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetInactiveInfoErrors {
            return GetInactiveInfoErrors("ParamsError", paramsError = value)
        }
        
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetInactiveInfoErrors {
            return GetInactiveInfoErrors("NotFoundError", notFoundError = value)
        }
        
        @JvmStatic
        fun ofInsuranceDocMissingError(value: InsuranceDocMissingError): GetInactiveInfoErrors {
            return GetInactiveInfoErrors("InsuranceDocMissingError", insuranceDocMissingError = value)
        }
        
        // Typed errors are only read from status-code responses with HTTP 400; anything else is unknown.
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetInactiveInfoErrors {
            // The catch below covers every exception raised in this block, including the
            // IllegalStateException for RPC codes. create then logs the exception and returns
            // unknown() instead of throwing.
            return try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {}
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetInactiveInfoErrors is unable to handle RPC exceptions")
                    else -> throw NoWhenBranchMatchedException()
                }
                val error = errorAdapter.codeReader()
                val code = error.code
                // For example, status 400 with code "InsuranceDocMissingError" parses the body as
                // InsuranceDocMissingError and wraps it. Status 404 with "NotFoundError" still
                // yields unknown(), because only 400 is accepted.
                if (status.statusCode() == 400 && code != null) {
                    // Codes are compared as exact, case-sensitive strings, so "notFoundError" or
                    // "NOT_FOUND" falls through to unknown().
                    when (code) {
                        "AuthorizationError" -> ofAuthorizationError(error.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                        "ParamsError" -> ofParamsError(error.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                        "NotFoundError" -> ofNotFoundError(error.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                        "InsuranceDocMissingError" -> ofInsuranceDocMissingError(error.parse(ErrorReaderTarget(InsuranceDocMissingError::class.java, null)))
                        else -> unknown()
                    }
                } else unknown()
            } catch (e: Exception) {
                Logger.error(e, "GetInactiveInfoErrors parse json error data exception.");
                unknown()
            }
        }
    }

    override fun toString(): String = _toString

    /**
     * Evaluated lazily and reused on later calls. Since code is tested before any payload,
     * ofNotFoundError(x).toString() gives "GetInactiveInfoErrors(code=NotFoundError)".
     */
    internal open val _toString: String by lazy {
        val (field, data) = when {
            code != null -> "code" to code.toString()
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            notFoundError() != null -> "notFoundError" to notFoundError().toString()
            else -> "insuranceDocMissingError" to insuranceDocMissingError().toString()
        }
        "GetInactiveInfoErrors($field=$data)"
    }
}

/*
 * Represents the failure outcome of a home-feed call as one tagged case: an authorization, params
 * or no-results error, or an unknown case. Each factory sets a code string naming its case plus
 * the matching payload, and the private constructor keeps callers to those factories. create reads
 * the response status through an RpcResponseReader, picks the case from the error code and parses
 * the body into the matching type. Any failure along the way is logged and becomes unknown().
 * toString renders the case once, lazily.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorUnion
import add.ErrorReaderTarget
import add.ErrorResponse
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NoResultsError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

open class GetHomeFeedErrors private constructor(
    
    private val code: String?,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val noResultsError: NoResultsError? = null,
) : ErrorUnion() {

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun noResultsError(): NoResultsError? = noResultsError

    override fun code(): String? {
      return code
    }

    companion object {

        @JvmStatic
        fun unknown(): GetHomeFeedErrors {
            // The unknown case carries no payload; only its code, "synthetic.unknown", tells it
            // apart from the typed cases.
            return GetHomeFeedErrors("synthetic.unknown")
        }
        
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetHomeFeedErrors {
            return GetHomeFeedErrors("AuthorizationError", authorizationError = value)
        }
        
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetHomeFeedErrors {
            return GetHomeFeedErrors("ParamsError", paramsError = value)
        }
        
        @JvmStatic
        fun ofNoResultsError(value: NoResultsError): GetHomeFeedErrors {
            return GetHomeFeedErrors("NoResultsError", noResultsError = value)
        }
        
        // Typed errors are only read from status-code responses with HTTP 400; anything else is unknown.
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetHomeFeedErrors {
            return try {
                // Every exception from here on is caught at the end, including the
                // IllegalStateException thrown below for RPC codes. In those cases create logs the
                // exception and returns unknown() rather than throwing.
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {}
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetHomeFeedErrors is unable to handle RPC exceptions")
                    else -> throw NoWhenBranchMatchedException()
                }
                val error = errorAdapter.codeReader()
                val code = error.code
                // For example, status 400 with code "NoResultsError" parses the body as
                // NoResultsError and wraps it. Status 400 with an unlisted code, a missing code,
                // or status 500 with any code all yield unknown().
                if (status.statusCode() == 400 && code != null) {
                    when (code) {
                        "AuthorizationError" -> ofAuthorizationError(error.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                        "ParamsError" -> ofParamsError(error.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                        "NoResultsError" -> ofNoResultsError(error.parse(ErrorReaderTarget(NoResultsError::class.java, null)))
                        else -> unknown()
                    }
                } else unknown()
            } catch (e: Exception) {
                Logger.error(e, "GetHomeFeedErrors parse json error data exception.");
                unknown()
            }
        }
    }

    override fun toString(): String = _toString

    /**
     * Computed on the first toString call and cached after that. The code field is checked first,
     * so ofParamsError(x).toString() gives "GetHomeFeedErrors(code=ParamsError)".
     */
    internal open val _toString: String by lazy {
        val (field, data) = when {
            code != null -> "code" to code.toString()
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            else -> "noResultsError" to noResultsError().toString()
        }
        "GetHomeFeedErrors($field=$data)"
    }
}

/*
 * Represents the failure outcome of the recent-payouts call as a union holding at most one of
 * three typed errors plus a string code. The constructor is private, so values come only from the
 * companion factories. create reads an RpcResponseReader's status, picks a case and builds it
 * through the matching of... factory. Any unmatched status, unmatched name or thrown exception
 * yields unknown(), so callers always get an instance and never null. Every accessor returns null
 * except the one for the case that was set.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

open class GetRecentPayoutsErrors private constructor(
  private val code: String?,
  private val _authorizationError_: AuthorizationError? = null,
  private val _paramsError_: ParamsError? = null,
  private val _notFoundError_: NotFoundError? = null
) : ErrorUnion() {
    
    open fun authorizationError(): AuthorizationError? {
        return _authorizationError_
    }
    
    open fun paramsError(): ParamsError? {
        return _paramsError_
    }
    
    open fun notFoundError(): NotFoundError? {
        return _notFoundError_
    }
    
    override fun code(): String? {
        return code
    }
    
    override fun toString(): String {
        return _toString
    }
    
    /**
     * Computed on first use and then cached by lazy. The when checks code before any payload, so a
     * payload branch is reached only when code is null, and the first non-null one in declaration
     * order decides the label.
     */
    internal open val _toString: String by kotlin.lazy {
        val (key, inner) = when {
            code != null -> Pair("code", code.toString())
            authorizationError() != null -> Pair("authorizationError", authorizationError().toString())
            paramsError() != null -> Pair("paramsError", paramsError().toString())
            else -> Pair("notFoundError", notFoundError().toString())
        }
        "GetRecentPayoutsErrors($key=$inner)"
    }
    
    companion object {
        
        @JvmStatic
        fun unknown(): GetRecentPayoutsErrors {
            // The literal code marks a value that did not come from a recognised response; create
            // returns it as its fallback.
            return GetRecentPayoutsErrors(code = "synthetic.unknown")
        }
        
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetRecentPayoutsErrors {
            return GetRecentPayoutsErrors(
                code = "AuthorizationError",
                _authorizationError_ = value
            )
        }
        
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetRecentPayoutsErrors {
            return GetRecentPayoutsErrors(
                code = "ParamsError",
                _paramsError_ = value
            )
        }
        
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetRecentPayoutsErrors {
            return GetRecentPayoutsErrors(
                code = "NotFoundError",
                _notFoundError_ = value
            )
        }
        
        // Maps the error response to a known error case; anything else, or a parse failure, gives unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetRecentPayoutsErrors {
            try {
                val code = errorAdapter.readStatus()
                when (code.errorCodeType()) {
                    // Only an RPC code spelled exactly authorizationError is recognised; the
                    // string match is case-sensitive, so AuthorizationError would fall through to
                    // unknown().
                    ErrorCodeType.RPC_CODE -> when (code.rpcCode()) {
                        "authorizationError" -> 
                            return ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
                    }
                    // For status-code errors, the body's code name selects the payload type. For
                    // example, status 400 with name ParamsError returns ofParamsError, while
                    // status 404, or 400 with any other name, ends at unknown().
                    ErrorCodeType.STATUS_CODE -> {
                        val bodyReader = errorAdapter.codeReader()
                        val name = bodyReader.code
                        val statusCode = code.statusCode()
                        when {
                            statusCode == 400 -> {
                                when (name) {
                                    "NotFoundError" -> 
                                        return ofNotFoundError(bodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                    "ParamsError" -> 
                                        return ofParamsError(bodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches every Exception, not only IOException. A malformed body is therefore
                // logged and turned into unknown() instead of propagating to the caller.
                Logger.error(e, "GetRecentPayoutsErrors parse json error data exception.")
            }
            return unknown()
        }
    }
    
}

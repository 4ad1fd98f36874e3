/*
 * Represents the failure outcome of the related-bundles call as a union of four typed errors plus
 * a string code. The constructor is private, so values are built only through the companion
 * factories. create reads the response status from an RpcResponseReader and routes it: an RPC code
 * can select the internal error, while a 400 status selects among the not-found, authorization and
 * params errors by the body's code name. Everything else, and every exception thrown while
 * reading, ends at unknown(), so create never returns null.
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
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException

open class GetRelatedBundlesErrors private constructor(
  private val code: String?,
  private val _internalError_: RtInternalError? = null,
  private val _authorizationError_: AuthorizationError? = null,
  private val _paramsError_: ParamsError? = null,
  private val _notFoundError_: NotFoundError? = null
) : ErrorUnion() {
    
    open fun internalError(): RtInternalError? {
        return _internalError_
    }
    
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
     * Computed once and cached. The order of checks is code first, then each payload as declared,
     * so the first non-null one decides the label.
     */
    internal open val _toString: String by kotlin.lazy {
        val (key, inner) = when {
            code != null -> Pair("code", code.toString())
            internalError() != null -> Pair("internalError", internalError().toString())
            authorizationError() != null -> Pair("authorizationError", authorizationError().toString())
            paramsError() != null -> Pair("paramsError", paramsError().toString())
            else -> Pair("notFoundError", notFoundError().toString())
        }
        "GetRelatedBundlesErrors($key=$inner)"
    }
    
    companion object {
        
        @JvmStatic
        fun unknown(): GetRelatedBundlesErrors {
            return GetRelatedBundlesErrors(code = "synthetic.unknown")
        }
        
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetRelatedBundlesErrors {
            return GetRelatedBundlesErrors(
                code = "",
                _internalError_ = value
            )
        }
        
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetRelatedBundlesErrors {
            return GetRelatedBundlesErrors(
                code = "AuthorizationError",
                _authorizationError_ = value
            )
        }
        
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetRelatedBundlesErrors {
            return GetRelatedBundlesErrors(
                code = "ParamsError",
                _paramsError_ = value
            )
        }
        
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetRelatedBundlesErrors {
            return GetRelatedBundlesErrors(
                code = "NotFoundError",
                _notFoundError_ = value
            )
        }
        
        // Maps the error response to a known error case; anything else, or a parse failure, gives unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetRelatedBundlesErrors {
            try {
                val code = errorAdapter.readStatus()
                when (code.errorCodeType()) {
                    // The RPC branch recognises only the exact, case-sensitive rpc code
                    // internalError, read as RtInternalError. Any other code leaves the when
                    // without returning.
                    ErrorCodeType.RPC_CODE -> when (code.rpcCode()) {
                        "internalError" -> 
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                    }
                    // codeReader exposes the body's code name, which chooses the payload class;
                    // each ErrorReaderTarget is given the matching class and null.
                    ErrorCodeType.STATUS_CODE -> {
                        val bodyReader = errorAdapter.codeReader()
                        val name = bodyReader.code
                        val statusCode = code.statusCode()
                        when {
                            // Only status 400 is mapped. For example, status 400 with name
                            // AuthorizationError returns ofAuthorizationError, whereas 401 with
                            // the same name ends at unknown().
                            statusCode == 400 -> {
                                when (name) {
                                    "NotFoundError" -> 
                                        return ofNotFoundError(bodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                    "AuthorizationError" -> 
                                        return ofAuthorizationError(bodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                    "ParamsError" -> 
                                        return ofParamsError(bodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception during status or body parsing is logged with this message and
                // swallowed, so the fallback below still runs.
                Logger.error(e, "GetRelatedBundlesErrors parse json error data exception.")
            }
            // Reached both after a caught exception and when no branch returned, so callers can't
            // tell those two cases apart from the result.
            return unknown()
        }
    }
    
}

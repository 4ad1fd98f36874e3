package com.uber.model.core.generated.edge.services.usercloudid

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import java.io.IOException

/**
 * Parse and hold special error for GenerateUserCloudIdErrors.
 * This error will be parsed from error data inside of error status.
 */
class GenerateUserCloudIdErrors private constructor(
    private val code: String?,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("badRequestError") val badRequestError: BadRequestException? = null,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("internalError") val internalError: InternalException? = null
) : ErrorUnion() {
    /**
     * Get this error's unique code.
     */
    override fun code(): String? = code
    /**
     * Get human readable string for this object.
     */
    override fun toString(): String {
        return this._toString
    }

    /**
     * Built once, on the first toString(). The fields never change, so the cached text cannot go
     * stale. A non-empty code is checked before badRequestError, which is checked before internalError.
     */
    internal val _toString: String by lazy {
        var paramName = "internalError"
        var paramValue = "${this.internalError}"
        if (!this.code.isNullOrEmpty()) {
            paramName = "code"
            paramValue = "${this.code}"
        } else if (this.badRequestError != null) {
            paramName = "badRequestError"
            paramValue = "${this.badRequestError}"
        }
        "GenerateUserCloudIdErrors($paramName=$paramValue)"
    }
    
    companion object {
           /**
     * Get an object of GenerateUserCloudIdErrors with unknown value.
     * Used for error code return by backend but could not parsed into any data type.
     */
        @JvmStatic
        fun unknown(): GenerateUserCloudIdErrors {
            // Carries a fixed code and no payload. create() returns it for unrecognised error
            // names and for any failure while parsing.
            return GenerateUserCloudIdErrors("synthetic.unknown", null, null)
        }
    
       /**
     * Get an object of GenerateUserCloudIdErrors with type of badRequestError.
     */
        @JvmStatic
        fun ofBadRequestError(value: BadRequestException): GenerateUserCloudIdErrors {
            return GenerateUserCloudIdErrors("", badRequestError = value, null)    
        }
    
       /**
     * Get an object of GenerateUserCloudIdErrors with type of internalError.
     */
        @JvmStatic
        fun ofInternalError(value: InternalException): GenerateUserCloudIdErrors {
            return GenerateUserCloudIdErrors("", null, internalError = value)    
        }

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GenerateUserCloudIdErrors {
        return try {
            val errorResponse: ErrorResponse = errorAdapter.readStatus()
            
            // Only RPC error codes carry a typed error payload.
            when (errorResponse.errorCodeType()) {
                ErrorResponse.ErrorCodeType.RPC_CODE -> Unit
                // Thrown inside the try, so an HTTP status error is logged and becomes unknown()
                // rather than reaching the caller.
                ErrorResponse.ErrorCodeType.STATUS_CODE -> throw IllegalStateException("GenerateUserCloudIdErrors is unable to handle HTTP exceptions")
            }
            val errorType = errorResponse.rpcCode()
            
            // Names are matched exactly; any other name falls through to unknown().
            if (errorType == "badRequestError") {
                return ofBadRequestError(errorAdapter.readAs(BadRequestException::class.java))
            }
            
            if (errorType == "internalError") {
                return ofInternalError(errorAdapter.readAs(InternalException::class.java))
            }
            unknown()
        } catch (e: Exception) {
            // Any exception ends here, including a failed readAs, so callers always receive an
            // instance and never a parse error.
            Logger.error(e, "GenerateUserCloudIdErrors parse json error data exception.")
            unknown()
        }
    }
    }
}

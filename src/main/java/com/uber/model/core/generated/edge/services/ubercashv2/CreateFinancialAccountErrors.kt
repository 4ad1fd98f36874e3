/*
 * Maps a failed call's error reply to one typed value. create reads the status first, then for 400
 * or 500 reads the body as ClientError or ServerError and wraps it through a companion factory.
 * Instances come only from those factories, so each holds a code string and at most one payload.
 * Any exception while reading is logged and yields unknown(), and that includes the RPC case.
 */
package com.uber.model.core.generated.edge.services.ubercashv2

import java.io.IOException
import logging.Logger
import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader

open class CreateFinancialAccountErrors private constructor(
    /** The error code */
    private val code: String?,
    private val clientError: ClientError? = null,
    private val serverError: ServerError? = null) : ErrorUnion() {
    
    override fun code(): String? {
        return code;
    }
    
    open fun clientError(): ClientError? {
        return clientError;
    }
    
    open fun serverError(): ServerError? {
        return serverError;
    }
    
    companion object {
        @JvmStatic
        fun unknown(): CreateFinancialAccountErrors {
            // Carries no payload, so both accessors return null.
            return CreateFinancialAccountErrors(code = "synthetic.unknown");
        }
        
        @JvmStatic
        fun ofClientError(value: ClientError): CreateFinancialAccountErrors {
            return CreateFinancialAccountErrors(code = "CLIENT_ERROR", clientError = value);
        }
        
        @JvmStatic
        fun ofServerError(value: ServerError): CreateFinancialAccountErrors {
            return CreateFinancialAccountErrors(code = "SERVER_ERROR", serverError = value);
        }
        
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): CreateFinancialAccountErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                val errorCodeType = errorResponse.errorCodeType()
                when (errorCodeType) {
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val statusCode: Int = errorResponse.statusCode()
                        // Example: 400 reads a ClientError and gives code CLIENT_ERROR, while 404
                        // matches neither branch and returns unknown without reading the body.
                        when (statusCode) {
                            400 -> return ofClientError(value = errorAdapter.readAs(ClientError::class.java))
                            500 -> return ofServerError(value = errorAdapter.readAs(ServerError::class.java))
                            else -> return unknown()
                        }
                    }
                    // The handler below catches this throw, so an RPC-coded reply is logged and
                    // ends as unknown.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("CreateFinancialAccountErrors is unable to handle RPC exceptions")
                }
            } catch (e: Exception) {
                Logger.error(e, "CreateFinancialAccountErrors parse json error data exception.")
            }
            return CreateFinancialAccountErrors.unknown()
        }
    }
    /**
     * Computed on the first toString and then cached, which stays correct because every field is a
     * val. The output reads like CreateFinancialAccountErrors(code=SERVER_ERROR).
     */
    internal open val _toString: String by lazy {
        "CreateFinancialAccountErrors(${if (code != null) "code=$code" else if (clientError() != null) "clientError=${clientError()}" else "serverError=${serverError()}"})"
    }
    override fun toString() = _toString
}

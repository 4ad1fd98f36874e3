/*
 * Models a failed transaction-history call as a client error, a server error or an unknown result.
 * create() reads the error response status and picks the case from its HTTP status code, falling
 * back to unknown() on anything it cannot map, and each case keeps a fixed code string returned by
 * code().
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion's factories, and each of
 * them sets _code to a non-null string.
 */
class GetTransactionHistoryErrors private constructor(
    private val _code: String?,
    private val clientError: ClientError? = null,
    private val serverError: ServerError? = null
) : ErrorUnion() {
    fun clientError(): ClientError? = clientError
    fun serverError(): ServerError? = serverError

    companion object {
        @JvmStatic
        fun unknown(): GetTransactionHistoryErrors = GetTransactionHistoryErrors("synthetic.unknown")
        @JvmStatic
        fun ofClientError(value: ClientError): GetTransactionHistoryErrors = GetTransactionHistoryErrors(
            _code = "CLIENT_ERROR",
            clientError = value
        )
        @JvmStatic
        fun ofServerError(value: ServerError): GetTransactionHistoryErrors = GetTransactionHistoryErrors(
            _code = "SERVER_ERROR",
            serverError = value
        )
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetTransactionHistoryErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // This exception is thrown inside the try, so it is caught below, logged and
                    // turned into unknown() like any other parse failure.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetTransactionHistoryErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> when (errorResponse.statusCode()) {
                        // Only status 400 and 500 map to a case, so any other status leaves the
                        // when without returning and reaches unknown().
                        400 -> return ofClientError(errorAdapter.readAs(ClientError::class.java))
                        500 -> return ofServerError(errorAdapter.readAs(ServerError::class.java))
                    }
                }
            } catch (e: Exception) {
                Logger.log(e, "GetTransactionHistoryErrors parse json error data exception.")
            }
            return unknown()
        }
    }

    override fun code(): String? = _code

    /**
     * Built once, on the first toString(). Since every factory sets _code, the first branch
     * decides the text, so ofClientError gives "GetTransactionHistoryErrors(code=CLIENT_ERROR)".
     */
    internal val _toString by lazy {
        val name: String
        val value: String
        when {
            _code != null -> {
                name = "code"
                value = _code.toString()
            }
            clientError() != null -> {
                name = "clientError"
                value = clientError().toString()
            }
            else -> {
                name = "serverError"
                value = serverError().toString()
            }
        }
        ("GetTransactionHistoryErrors($name=$value)")
    }

    override fun toString(): String = _toString
}

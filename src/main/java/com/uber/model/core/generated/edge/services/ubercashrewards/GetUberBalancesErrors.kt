/*
 * Represents the error outcome of a balances call as a tagged union: a string code plus at most
 * one ClientError or ServerError payload. create() reads the status from an RpcResponseReader and
 * chooses a factory by HTTP status code. Callers check code() and then use the matching accessor.
 * Parse failures end as unknown() instead of propagating.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import java.io.IOException

class GetUberBalancesErrors private constructor(
    private val code: String,
    private val clientError: ClientError? = null,
    private val serverError: ServerError? = null
) : ErrorUnion() {

    /**
     * Non-null only on instances built by ofClientError; on every other instance this returns
     * null.
     */
    fun clientError(): ClientError? {
        return clientError
    }

    fun serverError(): ServerError? {
        return serverError
    }

    override fun code(): String {
        return code
    }

    override fun toString(): String {
        return _toString
    }
    internal val _toString by lazy {
        val (name, value) = when {
             code != null -> "code" to code.toString()
             clientError() != null -> "clientError" to "${clientError()}"
             else -> "serverError" to "${serverError()}"
        }
        "GetUberBalancesErrors($name=$value)"
    }


    companion object {
        @JvmStatic fun unknown(): GetUberBalancesErrors {
            // Has no payload, so both accessors return null and code() returns
            // "synthetic.unknown".
            return GetUberBalancesErrors("synthetic.unknown")
        }

        @JvmStatic fun ofClientError(value: ClientError): GetUberBalancesErrors {
            return GetUberBalancesErrors(
                code = "CLIENT_ERROR",
                clientError = value
            )
        }

        @JvmStatic fun ofServerError(value: ServerError): GetUberBalancesErrors {
            return GetUberBalancesErrors(
                code = "SERVER_ERROR",
                serverError = value
            )
        }

        // Any failure while reading the error response is logged and reported as unknown.
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetUberBalancesErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                // For example, a status-code response of 400 reads the body as ClientError and
                // gives code "CLIENT_ERROR". A 500 gives "SERVER_ERROR" with a ServerError, and a
                // 404 falls through to unknown().
                return when (errorResponse.errorCodeType()) {
                    // This exception is thrown inside the try, so the catch below handles it, and
                    // an RPC-code response also ends as unknown() after being logged.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetUberBalancesErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> when (errorResponse.statusCode()) {
                        400 -> ofClientError(errorAdapter.readAs(ClientError::class.java))
                        500 -> ofServerError(errorAdapter.readAs(ServerError::class.java))
                         else -> unknown()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                Logger.error(e, "GetUberBalancesErrors parse json error data exception.")
            }
            // Reached only after the try block threw, because every branch inside it either
            // returns or throws.
            return unknown()
        }
    }
}

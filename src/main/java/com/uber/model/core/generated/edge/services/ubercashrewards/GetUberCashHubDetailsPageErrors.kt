/*
 * Represents a failed hub details page call as a union of a string code with at most one typed
 * error, a ClientError or a ServerError. create reads the status from an RpcResponseReader and
 * maps status 400 and 500 to the typed factories. Any other status, an RPC-style code, or any
 * exception while reading yields unknown() instead of propagating. The string form is built once,
 * lazily, from the first field that is set, checked in the order code, clientError, serverError.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

open class GetUberCashHubDetailsPageErrors private constructor(
    private val _code: String?,
    private val clientError: ClientError? = null,
    private val serverError: ServerError? = null
) : ErrorUnion() {

    open fun clientError(): ClientError? = clientError

    open fun serverError(): ServerError? = serverError

    override fun code(): String? = _code

    override fun toString(): String = _toString

    /**
     * Computed on the first toString call and then cached. Because the code is checked first and
     * every factory passes a code, the output names the code, such as code=CLIENT_ERROR.
     */
    internal open val _toString: String by lazy {
        val fieldName: String
        val fieldValue: String = when {
            this._code != null -> {
                fieldName = "code"
                _code.toString()
            }
            this.clientError() != null -> {
                fieldName = "clientError"
                clientError().toString()
            }
            else -> {
                fieldName = "serverError"
                serverError().toString()
            }
        }
        "GetUberCashHubDetailsPageErrors(${fieldName}=${fieldValue})"
    }

    companion object {
        @JvmStatic
        fun unknown(): GetUberCashHubDetailsPageErrors = GetUberCashHubDetailsPageErrors("synthetic.unknown")

        @JvmStatic
        fun ofClientError(value: ClientError): GetUberCashHubDetailsPageErrors {
            return GetUberCashHubDetailsPageErrors("CLIENT_ERROR", clientError = value)
        }

        @JvmStatic
        fun ofServerError(value: ServerError): GetUberCashHubDetailsPageErrors {
            return GetUberCashHubDetailsPageErrors("SERVER_ERROR", serverError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetUberCashHubDetailsPageErrors {
            // init error data via given adapter
            try {
                val errorStatus = errorAdapter.readStatus()
                val err = when (errorStatus.errorCodeType()) {
                    // This throw lands in the catch below, so a response carrying an RPC code is
                    // logged and turned into unknown() rather than escaping.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetUberCashHubDetailsPageErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> errorStatus.statusCode()
                }

                // Only 400 and 500 return typed errors; any other status, for example 404, falls
                // through to unknown().
                when (err) {
                    // create typed errors via reader and return
                    400 -> return ofClientError(errorAdapter.readAs(ClientError::class.java))
                    500 -> return ofServerError(errorAdapter.readAs(ServerError::class.java))
                }
            } catch (e: Exception) {
                // Errors from reading or parsing are logged and swallowed, so callers get
                // unknown() here even though the method declares IOException.
                Logger.error(e, "GetUberCashHubDetailsPageErrors parse json error data exception.")
            }

            return unknown()
        }
    }
}

/*
 * Models the failure outcomes of accepting terms of service as a closed set of variants: an
 * authorization error, a not-found error, or a synthetic unknown. The companion's create reads an
 * RPC response's status. Only for a status-code error with HTTP status 400 does it pick a variant
 * by the error's code name and parse the body into the matching payload type. Everything else,
 * including any exception raised along the way, ends in unknown(). Each instance keeps a code
 * string plus at most one payload, reachable through the accessor methods.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorReaderTarget
import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import java.io.IOException

open class AcceptTosErrors private constructor(
    private val code: String,
    private val authorizationError: AuthorizationError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Built on the first toString call and then cached by lazy, so the label text is produced at
     * most once per instance.
     */
    internal open val _toString: String by lazy {
        val (key, value) = when {
                    code != null -> "code" to code.toString()
                    authorizationError() != null -> "authorizationError" to authorizationError().toString()
                    else -> "notFoundError" to notFoundError().toString()
                }
        "AcceptTosErrors($key=$value)"
    }

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String = code

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun unknown() = AcceptTosErrors("synthetic.unknown")

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = AcceptTosErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = AcceptTosErrors("NotFoundError", notFoundError = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): AcceptTosErrors {
            try {
                val status = errorAdapter.readStatus()
                val errorReader = when (status.errorCodeType()) {
                    // This throw is caught by the catch below, so an RPC-coded error is logged and
                    // turned into unknown() rather than reaching the caller.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("AcceptTosErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> errorAdapter.codeReader()
                }
                val codeName = errorReader.code
                // Example: status 400 with code name NotFoundError yields ofNotFoundError. Status
                // 404, or 400 with any other name, matches nothing and falls through to unknown().
                when (status.statusCode()) {
                    400 -> {
                        when (codeName) {
                        "AuthorizationError" -> return ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                        "NotFoundError" -> return ofNotFoundError(errorReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                        }
                    }
                }
            } catch (ex: Exception) {
                Logger.error(ex, "AcceptTosErrors parse json error data exception.")
            }
            return unknown()
        }
    }

}

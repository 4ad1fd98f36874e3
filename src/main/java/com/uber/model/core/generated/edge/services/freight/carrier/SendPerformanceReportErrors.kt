/*
 * Models the typed errors of a send performance report call as a union: each instance holds a code
 * string and at most one of three payloads. The constructor is private, so every instance comes
 * from the companion. create reads an error response and picks a factory by the body's code name,
 * falling back to unknown(). code() and toString report the chosen case.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

@Suppress("INAPPLICABLE_JVM_NAME")
open class SendPerformanceReportErrors private constructor(
    private val code: String?,
    @get:JvmName("authorizationError") open val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") open val paramsError: ParamsError? = null,
    @get:JvmName("notFoundError") open val notFoundError: NotFoundError? = null
) : ErrorUnion() {

    /**
     * Computed once, on first use. Every factory sets code, so the first branch always wins and
     * the output is, for example, SendPerformanceReportErrors(code=NotFoundError).
     */
    internal open val _toString: String by lazy {
        "SendPerformanceReportErrors(" + ((code?.let {
            "code=" + it.toString()
        }) ?: (authorizationError?.let {
            "authorizationError=" + it.toString()
        }) ?: (paramsError?.let {
            "paramsError=" + it.toString()
        }) ?: "notFoundError=" + notFoundError.toString()) + ")"
    }

    override fun code(): String? = code

    override fun toString() = _toString

    companion object {
        @JvmStatic
        fun unknown() = SendPerformanceReportErrors(code = "synthetic.unknown")

        /**
         * Each of these factories sets one payload and a code equal to its type name, which is the
         * same string create matches on.
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = SendPerformanceReportErrors(authorizationError = value, code = "AuthorizationError")

        @JvmStatic
        fun ofParamsError(value: ParamsError) = SendPerformanceReportErrors(paramsError = value, code = "ParamsError")

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = SendPerformanceReportErrors(notFoundError = value, code = "NotFoundError")

        // Maps a 400 error body to its typed error; anything else ends up as unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): SendPerformanceReportErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // This throw is caught by the catch below, so an RPC-coded error is logged and
                    // returned as unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("SendPerformanceReportErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val errorBody = errorAdapter.codeReader()
                        val errorName = errorBody.code
                        // Only a 400 with a named code is matched. A 500, or a 400 whose body has
                        // no code, goes on to unknown().
                        if (errorResponse.statusCode() == 400 && errorName != null) {
                            when (errorName) {
                                "NotFoundError" -> return ofNotFoundError(errorBody.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(errorBody.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> return ofParamsError(errorBody.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception from reading the status or parsing a body, IOException included,
                // is logged here and not rethrown.
                Logger.error(ex, "SendPerformanceReportErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

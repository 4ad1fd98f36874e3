/*
 * Represents the failure outcomes of one call as a union of three typed errors. Each instance
 * pairs a code string with at most one payload, and the companion factories choose which. The
 * create function reads an RpcResponseReader, accepts only status-coded responses, and maps a 400
 * with a known error name to the matching factory. Every other outcome, including any exception,
 * is logged where thrown and ends in unknown. code() serves ErrorUnion, and toString returns a
 * cached description.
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

/**
 * The constructor is private, so every instance comes from a companion factory that sets one
 * payload, or none for unknown.
 */
open class GetUserDedicatedLanesFeedErrors private constructor(
    code: String,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null
) : ErrorUnion() {

    /**
     * Payloads default to null, and only the one set by the building factory is non-null.
     */
    private val authorizationError: AuthorizationError? = authorizationError
    private val paramsError: ParamsError? = paramsError
    private val notFoundError: NotFoundError? = notFoundError

    /**
     * For the typed factories this holds the name that create matched; unknown stores
     * synthetic.unknown.
     */
    private val code: String = code

    /**
     * Computed once on first use. Since code is a non-null String, the first branch wins, so an
     * ofAuthorizationError instance prints
     * GetUserDedicatedLanesFeedErrors(code=AuthorizationError).
     */
    internal val _toString: String by lazy {
        val fieldName: String
        val fieldValue: String
        when {
            code != null -> {
                fieldName = "code"
                fieldValue = code.toString()
            }
            authorizationError() != null -> {
                fieldName = "authorizationError"
                fieldValue = authorizationError().toString()
            }
            paramsError() != null -> {
                fieldName = "paramsError"
                fieldValue = paramsError().toString()
            }
            else -> {
                fieldName = "notFoundError"
                fieldValue = notFoundError().toString()
            }
        }
        "GetUserDedicatedLanesFeedErrors($fieldName=$fieldValue)"
    }

    /**
     * Returns the payload, or null if this instance holds another case.
     */
    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    companion object {

        /**
         * Result of create when the response cannot be mapped; it has no payload.
         */
        @JvmStatic
        fun unknown() = GetUserDedicatedLanesFeedErrors("synthetic.unknown")

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetUserDedicatedLanesFeedErrors("AuthorizationError", authorizationError = value)
        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetUserDedicatedLanesFeedErrors("ParamsError", paramsError = value)
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = GetUserDedicatedLanesFeedErrors("NotFoundError", notFoundError = value)

        /** Maps an error response to the matching error case, or to [unknown] if it cannot be parsed. */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetUserDedicatedLanesFeedErrors {
            // Exceptions raised anywhere in this block, including the one thrown deliberately
            // below, are caught and turned into unknown.
            try {
                val status = errorAdapter.readStatus()

                when (status.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // RPC-coded responses are not mapped here. This exception is caught by the
                        // surrounding catch, logged, and create returns unknown instead of
                        // throwing.
                        throw IllegalStateException(
                            "GetUserDedicatedLanesFeedErrors is unable to handle RPC exceptions",
                        )
                    }
                    // Status-coded responses are mapped using the HTTP status and the error name
                    // read from the code reader.
                    ErrorCodeType.STATUS_CODE -> {
                        val errorReader = errorAdapter.codeReader()
                        val errorName = errorReader.code
                        // Both conditions are required. For example, a 500 status named
                        // ParamsError, or a 400 status with a null name, skips the mapping and
                        // yields unknown.
                        if (status.statusCode() == 400 && errorName != null) {
                            when (errorName) {
                                "NotFoundError" -> return GetUserDedicatedLanesFeedErrors.ofNotFoundError(errorReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> return GetUserDedicatedLanesFeedErrors.ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> return GetUserDedicatedLanesFeedErrors.ofParamsError(errorReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                else -> {}
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Logs the failure and lets execution reach the unknown fallback.
                Logger.error(e, "GetUserDedicatedLanesFeedErrors parse json error data exception.")
            }
            return unknown()
        }
    }

    /**
     * Returns the code stored by the factory that built this instance.
     */
    override fun code() = code

    override fun toString(): String {
        return _toString
    }
}

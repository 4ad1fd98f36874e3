/*
 * Turns an RPC error response for the location upload call into one of a fixed set of error cases,
 * each carrying a code string and at most one typed payload. The constructor is private, so the
 * companion factories are the only way to build an instance. create() reads the status from an
 * RpcResponseReader, picks a case, and falls back to unknown() when nothing matches or a read
 * fails. toString renders whichever case is set and caches the text after first use.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

/**
 * code is non-null in every instance; the payload fields default to null, each of-factory sets
 * exactly one of them, and unknown() sets none.
 */
open class UploadLocationsV2Errors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val notFoundError: NotFoundError? = null,
    private val unauthenticated: Unauthenticated? = null
) : ErrorUnion() {
    /**
     * The checks run in order, so a non-empty code wins: ofNotFoundError(x) prints
     * UploadLocationsV2Errors(code=NotFoundError). Only ofInternalError, whose code is "", gets
     * past the first branch to show its payload. The text is built on first access and then
     * reused, which holds because every constructor field is a val.
     */
    internal open val _toString: String by lazy {
        val delegateName: String
        val delegateValue: String
        when {
            !code.isNullOrEmpty() -> {
                delegateName = "code"
                delegateValue = code.toString()
            }
            internalError() != null -> {
                delegateName = "internalError"
                delegateValue = internalError().toString()
            }
            authorizationError() != null -> {
                delegateName = "authorizationError"
                delegateValue = authorizationError().toString()
            }
            notFoundError() != null -> {
                delegateName = "notFoundError"
                delegateValue = notFoundError().toString()
            }
            else -> {
                delegateName = "unauthenticated"
                delegateValue = unauthenticated().toString()
            }
        }
        "UploadLocationsV2Errors($delegateName=$delegateValue)"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    override fun toString(): String {
        return _toString
    }

    /**
     * Returns the code set by the factory, which is the empty string for an internal error.
     */
    override fun code(): String = code

    companion object {
        @JvmStatic
        fun unknown(): UploadLocationsV2Errors =
            UploadLocationsV2Errors("synthetic.unknown")

        @JvmStatic
        fun ofInternalError(value: RtInternalError): UploadLocationsV2Errors =
            UploadLocationsV2Errors("", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): UploadLocationsV2Errors =
            UploadLocationsV2Errors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): UploadLocationsV2Errors =
            UploadLocationsV2Errors("NotFoundError", notFoundError = value)

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): UploadLocationsV2Errors =
            UploadLocationsV2Errors("rtapi.unauthorized", unauthenticated = value)

        // Maps the error response to a known case; anything unmatched or unreadable becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): UploadLocationsV2Errors {
            return try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // 401 is checked before codeReader() is consulted, so an unauthenticated
                        // body is read whole as Unauthenticated.
                        if (errorResponse.statusCode() == 401) {
                            return UploadLocationsV2Errors.ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }
                        val codeReader = errorAdapter.codeReader()
                        val name = codeReader.code
                        // A named code only counts with status 400; for example, status 404 with
                        // name NotFoundError falls through to unknown().
                        if (errorResponse.statusCode() == 400) {
                            if (name == "AuthorizationError") {
                                return ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                            }
                            if (name == "NotFoundError") {
                                return ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                            }
                        }
                    }
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the RPC code "internalError" is mapped; any other RPC code falls
                        // through to unknown().
                        if (errorResponse.rpcCode() == "internalError") {
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                }
                unknown()
            } catch (e: Exception) {
                Logger.error(e, "UploadLocationsV2Errors parse json error data exception.")
                unknown()
            }

        }
    }
}

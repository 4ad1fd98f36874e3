/*
 * Models the failures of deleting a saved search as a tagged union of authorization, params and
 * not-found errors, each tagged with a string code. The companion's create reads a failed
 * response's status and error name and picks the matching case. It falls back to unknown() for
 * anything it cannot map, including any exception raised while reading. Callers check code() or
 * the accessor for the case that is non-null.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * The constructor is private, so only the companion factories build instances; each sets code and
 * at most one error field, leaving the rest null.
 */
open class DeleteSavedSearchErrors private constructor(code: String?,
                                                  private val authorizationError: AuthorizationError? = null,
                                                  private val paramsError: ParamsError? = null,
                                                  private val notFoundError: NotFoundError? = null) : ErrorUnion() {
    private val code = code

    open fun authorizationError(): AuthorizationError? {
        return authorizationError
    }

    open fun paramsError(): ParamsError? {
        return paramsError
    }

    open fun notFoundError(): NotFoundError? {
        return notFoundError
    }

    override fun code(): String? {
        return code
    }

    /**
     * Built once on first use and then cached. Every factory sets code, so the first branch is the
     * one taken: ofParamsError(x) prints DeleteSavedSearchErrors(code=ParamsError).
     */
    internal val _toString: String by lazy { "DeleteSavedSearchErrors(${ when {
        code != null -> "code=${code}"
        authorizationError() != null -> "authorizationError=${authorizationError()}"
        paramsError() != null -> "paramsError=${paramsError()}"
        else -> "notFoundError=${notFoundError()}"
    }})" }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): DeleteSavedSearchErrors = DeleteSavedSearchErrors(code = "synthetic.unknown")
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): DeleteSavedSearchErrors = DeleteSavedSearchErrors(
                    code = "AuthorizationError",
                    authorizationError = value
            )
        @JvmStatic
        fun ofParamsError(value: ParamsError): DeleteSavedSearchErrors = DeleteSavedSearchErrors(
                    code = "ParamsError",
                    paramsError = value
            )
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): DeleteSavedSearchErrors = DeleteSavedSearchErrors(
                    code = "NotFoundError",
                    notFoundError = value
            )
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): DeleteSavedSearchErrors {
            try {
                val error = errorAdapter.readStatus()

                // An RPC-style code throws, and so does any unmatched type; both are caught below,
                // logged, and turned into unknown().
                when (error.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("DeleteSavedSearchErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> { /* do nothing */ }
                    else -> throw NoWhenBranchMatchedException()
                }

                val bodyReader = errorAdapter.codeReader()
                val errorName = bodyReader.code

                // Only a 400 status that carries an error name maps to a typed case. A 404, a 400
                // with no name, or a name outside the three listed falls through to unknown().
                if (error.statusCode() == 400 && errorName != null) {
                    when (errorName) {
                        "AuthorizationError" -> return ofAuthorizationError(bodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                        "ParamsError" -> return ofParamsError(bodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                        "NotFoundError" -> return ofNotFoundError(bodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                    }
                }
                return unknown()
            } catch (e: Exception) {
                // Exceptions from the reader, from parse and from the throws above all end here,
                // so create returns unknown() instead of letting them escape.
                Logger.error(e, "DeleteSavedSearchErrors parse json error data exception.")
                return unknown()
            }
        }
    }
}

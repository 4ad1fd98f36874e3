/*
 * Represents a failed CreateSavedSearch call as exactly one of three typed errors or a synthetic
 * unknown case. The constructor is private, so instances come only from the companion factories,
 * and each factory fills the code string and at most one payload. The create function reads an RPC
 * error response and dispatches on the code name carried by a 400 status. Anything else, including
 * a parse failure, falls back to unknown(). toString is built once, lazily, from the first
 * non-null of code and the payloads.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.ResourceExhaustedError
import java.io.IOException

open class CreateSavedSearchErrors private constructor(code: String?, private val authorizationError: AuthorizationError?, private val paramsError: ParamsError?, private val resourceExhaustedError: ResourceExhaustedError?) : ErrorUnion() {
    private val code: String? = code

    /**
     * Computed on the first toString call and then cached; for example ofParamsError(p) yields
     * "CreateSavedSearchErrors(code=ParamsError)", because code is checked before the payloads.
     */
    internal open val _toString: String by lazy {
        val (str, name) = when {
            this.code != null -> Pair(this.code, "code")
            this.authorizationError() != null -> Pair(this.authorizationError(), "authorizationError")
            this.paramsError() != null -> Pair(this.paramsError(), "paramsError")
            else -> Pair(this.resourceExhaustedError(), "resourceExhaustedError")
        }
        "CreateSavedSearchErrors(${name}=${str.toString()})"
    }

    open fun authorizationError(): AuthorizationError? {
        return this.authorizationError
    }

    open fun paramsError(): ParamsError? {
        return this.paramsError
    }

    open fun resourceExhaustedError(): ResourceExhaustedError? {
        return this.resourceExhaustedError
    }

    override fun code(): String? {
        return this.code
    }

    override fun toString(): String {
        return this._toString
    }

    companion object {
        @JvmStatic
        fun unknown(): CreateSavedSearchErrors {
            // Marks errors that could not be mapped to a known case; all three payload accessors
            // return null for it.
            return CreateSavedSearchErrors("synthetic.unknown", null, null, null)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): CreateSavedSearchErrors {
            return CreateSavedSearchErrors("AuthorizationError", value, null, null)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): CreateSavedSearchErrors {
            return CreateSavedSearchErrors("ParamsError", null, value, null)
        }

        @JvmStatic
        fun ofResourceExhaustedError(value: ResourceExhaustedError): CreateSavedSearchErrors {
            return CreateSavedSearchErrors("ResourceExhaustedError", null, null, value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): CreateSavedSearchErrors {
            return try {
                val errorResponse = errorAdapter.readStatus()
                val errorCodeType = errorResponse.errorCodeType()
                // RPC-style codes are rejected here, but the throw is caught below, so the caller
                // still receives unknown().
                if (errorCodeType == ErrorCodeType.RPC_CODE) {
                    throw IllegalStateException("CreateSavedSearchErrors is unable to handle RPC exceptions")
                }
                // Only the status-code form continues; any other type is turned into unknown() by
                // the same catch.
                if (errorCodeType != ErrorCodeType.STATUS_CODE) {
                    throw NoWhenBranchMatchedException()
                }
                val reader2 = errorAdapter.codeReader()
                val name = reader2.code
                when {
                    // Typed payloads are parsed only for HTTP 400 with a code name; for example a
                    // 500, or a 400 named "Other", gives unknown().
                    errorResponse.statusCode() == 400 && name != null -> {
                        when (name) {
                            "ResourceExhaustedError" -> ofResourceExhaustedError(reader2.parse(ErrorReaderTarget(ResourceExhaustedError::class.java, null)))
                            "AuthorizationError" -> ofAuthorizationError(reader2.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                            "ParamsError" -> ofParamsError(reader2.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            else -> unknown()
                        }
                    }
                    else -> unknown()
                }
            } catch (e: Exception) {
                // Any Exception from reading or parsing, including IOException, is logged and
                // mapped to unknown(), so create returns instead of propagating it.
                Logger.error(e, "CreateSavedSearchErrors parse json error data exception.")
                unknown()
            }
        }
    }
}

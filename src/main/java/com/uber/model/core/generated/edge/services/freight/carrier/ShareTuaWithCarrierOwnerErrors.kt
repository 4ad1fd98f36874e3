/*
 * Turns an error response from the share-TUA-with-carrier-owner call into one typed value that
 * holds at most one payload plus a code string. The constructor is private, so values come only
 * from the companion factories; each factory fills one payload slot, and unknown() fills none.
 * create() reads the response status and picks a factory from the RPC code, or from the status and
 * error name, falling back to unknown() on anything else. The accessors and toString() only report
 * what a factory stored.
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
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException

open class ShareTuaWithCarrierOwnerErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {

    open fun internalError(): RtInternalError? {
        return internalError
    }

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
     * Computed on the first toString() call and cached, which holds because all fields are val.
     * The first non-null entry wins in the listed order, and code is checked first, so
     * ofParamsError(p) prints as ShareTuaWithCarrierOwnerErrors(code=ParamsError).
     */
    internal open val _toString: String by lazy {
        when {
            code != null -> "code=${code}"
            internalError() != null -> "internalError=${internalError()}"
            authorizationError() != null -> "authorizationError=${authorizationError()}"
            paramsError() != null -> "paramsError=${paramsError()}"
            else -> "notFoundError=${notFoundError()}"
        }.let {
            "ShareTuaWithCarrierOwnerErrors($it)"
        }
    }

    override fun toString(): String {
        return _toString
    }

    companion object {

        @JvmStatic
        fun ofInternalError(value: RtInternalError) = ShareTuaWithCarrierOwnerErrors("", internalError = value)
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = ShareTuaWithCarrierOwnerErrors("AuthorizationError", authorizationError = value)
        @JvmStatic
        fun ofParamsError(value: ParamsError) = ShareTuaWithCarrierOwnerErrors("ParamsError", paramsError = value)
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = ShareTuaWithCarrierOwnerErrors("NotFoundError", notFoundError = value)
        @JvmStatic
        fun unknown() = ShareTuaWithCarrierOwnerErrors("synthetic.unknown")

        // Maps the error response to its typed error; anything unparseable becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): ShareTuaWithCarrierOwnerErrors {
            return try {
                val errorResponse = errorAdapter.readStatus()

                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the RPC code internalError is parsed; any other RPC code gives
                        // unknown() without reading a body.
                        return if (errorResponse.rpcCode() == "internalError") {
                            ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        } else {
                            unknown()
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val codeReader = errorAdapter.codeReader()
                        val errorName = codeReader.code

                        // Both tests must pass: status 404 with name NotFoundError still gives
                        // unknown(), while status 400 with name ParamsError parses the body as
                        // ParamsError. Names must match exactly.
                        if (errorResponse.statusCode() == 400 && errorName != null) {
                            return when (errorName) {
                                "NotFoundError" -> ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "ParamsError" -> ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                else -> unknown()
                            }
                        } else {
                            return unknown()
                        }
                    }
                    // The exception thrown for a null code type is caught below, so create() still
                    // returns unknown().
                    null -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // Exceptions raised inside the try, IOException included, are logged and replaced
                // by unknown() instead of propagating.
                Logger.error(e, "ShareTuaWithCarrierOwnerErrors parse json error data exception.")
                unknown()
            }
        }
    }
}

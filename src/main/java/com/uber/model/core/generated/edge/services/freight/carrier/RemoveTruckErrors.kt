/*
 * Models an error result as a union of three typed errors plus an unknown case. create reads the
 * status and error body from an RpcResponseReader and picks a factory by the error name. Each
 * factory fills exactly one error field together with a matching code string. The private
 * constructor limits construction to those factories, so code() returns one of four fixed strings.
 * Any read or parse failure is logged and folded into unknown() instead of propagating.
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
open class RemoveTruckErrors private constructor(
    private val code: String?,
    @get:JvmName("authorizationError") open val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") open val paramsError: ParamsError? = null,
    @get:JvmName("notFoundError") open val notFoundError: NotFoundError? = null
) : ErrorUnion() {

    /**
     * The string is computed on the first toString and then cached, which works because every
     * field is a val. Every factory sets code, so the first branch is the one taken; for example,
     * ofParamsError(p).toString() yields RemoveTruckErrors(code=ParamsError).
     */
    internal open val _toString: String by lazy {
        "RemoveTruckErrors(" + ((code?.let {
            "code=" + it.toString()
        }) ?: (authorizationError?.let {
            "authorizationError=" + it.toString()
        }) ?: (paramsError?.let {
            "paramsError=" + it.toString()
        }) ?: "notFoundError=" + notFoundError.toString()) + ")"
    }

    /**
     * This returns the name given by the factory, or synthetic.unknown for the fallback case.
     */
    override fun code(): String? = code

    override fun toString() = _toString

    companion object {
        @JvmStatic
        fun unknown() = RemoveTruckErrors(code = "synthetic.unknown")

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = RemoveTruckErrors(authorizationError = value, code = "AuthorizationError")

        @JvmStatic
        fun ofParamsError(value: ParamsError) = RemoveTruckErrors(paramsError = value, code = "ParamsError")

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = RemoveTruckErrors(notFoundError = value, code = "NotFoundError")

        // Maps a 400 error body to its typed error; anything else ends up as unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): RemoveTruckErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // The catch below catches this throw, so an RPC-coded response is logged and
                    // becomes unknown() rather than reaching the caller.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("RemoveTruckErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val errorBody = errorAdapter.codeReader()
                        val errorName = errorBody.code
                        // A status other than 400, a null name, or a name outside the three listed
                        // all fall through to unknown(); for example, a 404 body named
                        // NotFoundError still becomes unknown().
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
                // The catch covers every Exception, including IOException from the reader, so
                // create returns a value instead of throwing one.
                Logger.error(ex, "RemoveTruckErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

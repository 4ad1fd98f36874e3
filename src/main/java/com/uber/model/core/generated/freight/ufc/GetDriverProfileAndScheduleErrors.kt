/*
 * Gives the getDriverProfileAndSchedule endpoint a one-of error result. The static create method
 * inspects the status through an RpcResponseReader and chooses a factory, and each factory fills a
 * single payload slot together with its code tag. Consumers read code() or check which accessor is
 * non-null. Unmatched responses and responses that fail to parse collapse into unknown(). Because
 * every field is a val, the string form is built once and cached.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import java.io.IOException

/**
 * Aggregates all possible errors from calling getDriverProfileAndSchedule endpoint
 */
@Suppress("UNCHECKED_CAST")
open class GetDriverProfileAndScheduleErrors private constructor(
        private val code: String? = null,
        private val internalError: RtInternalError? = null,
        private val authorizationError: AuthorizationError? = null,
        private val paramsError: ParamsError? = null,
        private val notFoundError: NotFoundError? = null,
        private val unauthenticated: com.uber.model.core.generated.rtapi.models.exception.Unauthenticated? = null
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

    open fun unauthenticated(): com.uber.model.core.generated.rtapi.models.exception.Unauthenticated? {
        return unauthenticated
    }

    override fun code(): String? {
        return code
    }

    companion object {
        @JvmStatic
        fun unknown(): GetDriverProfileAndScheduleErrors {
            // This instance has a code but no payload, so all five accessors return null on it.
            return GetDriverProfileAndScheduleErrors("synthetic.unknown")
        }
    
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetDriverProfileAndScheduleErrors {
            // Because the code is empty, isNullOrEmpty lets _toString move past the code branch
            // and show the internal error value.
            return GetDriverProfileAndScheduleErrors(code = "", internalError = value)
        }
    
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetDriverProfileAndScheduleErrors {
            return GetDriverProfileAndScheduleErrors(code = "AuthorizationError", authorizationError = value)
        }
    
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetDriverProfileAndScheduleErrors {
            return GetDriverProfileAndScheduleErrors(code = "ParamsError", paramsError = value)
        }
    
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetDriverProfileAndScheduleErrors {
            return GetDriverProfileAndScheduleErrors(code = "NotFoundError", notFoundError = value)
        }
    
        @JvmStatic
        fun ofUnauthenticated(value: com.uber.model.core.generated.rtapi.models.exception.Unauthenticated): GetDriverProfileAndScheduleErrors {
            // The code rtapi.unauthorized is not the payload's class name, unlike the three 400
            // cases whose code equals their type name.
            return GetDriverProfileAndScheduleErrors(code = "rtapi.unauthorized", unauthenticated = value)
        }
    
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetDriverProfileAndScheduleErrors {
            try {
                val error = errorAdapter.readStatus()
                when (error.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // The rpc-code path knows one name, internalError, and reads the whole
                        // body as RtInternalError; an unknown name ends at unknown().
                        when (error.rpcCode()) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        // Status 401 is decided from the status alone and reads the body as
                        // Unauthenticated, without consulting the error code.
                        if (error.statusCode() == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(com.uber.model.core.generated.rtapi.models.exception.Unauthenticated::class.java))
                        }
                        // The code reader is created for every non-401 status, but its name is
                        // used only in the 400 branch below.
                        val errorReader = errorAdapter.codeReader()
                        val errorName = errorReader.code
                        // For example, a 400 whose code is NotFoundError is parsed into
                        // NotFoundError, while a 400 with code Foo, or a 500, leaves the block and
                        // yields unknown().
                        if (error.statusCode() == 400) {
                            if (errorName != null) {
                                when (errorName) {
                                    "NotFoundError" -> return ofNotFoundError(errorReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                    "AuthorizationError" -> return ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                    "ParamsError" -> return ofParamsError(errorReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Reading and parsing problems end here after logging, and the method then returns
                // unknown() rather than throwing.
                Logger.error(e, "GetDriverProfileAndScheduleErrors parse json error data exception.")
            }
            return unknown()
        }
    }

    /**
     * The string is computed on the first toString call only, which is valid because the fields it
     * reads never change.
     */
    internal val _toString: String by lazy {
        when {
            // Checks run in this order, so a non-empty code hides any payload: ofNotFoundError,
            // for instance, prints code=NotFoundError.
            !code.isNullOrEmpty() -> "code=$code"
            null != internalError() -> "internalError=${internalError()}"
            null != authorizationError() -> "authorizationError=${authorizationError()}"
            null != paramsError() -> "paramsError=${paramsError()}"
            null != notFoundError() -> "notFoundError=${notFoundError()}"
            else -> "unauthenticated=${unauthenticated()}"
        }.let { "GetDriverProfileAndScheduleErrors($it)" }
    }

    override fun toString(): String {
        return _toString
    }
}

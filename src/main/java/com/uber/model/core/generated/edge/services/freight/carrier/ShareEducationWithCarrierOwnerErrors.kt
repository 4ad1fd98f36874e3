/*
 * Turns an error response from the share-education call into one typed error case, or into a
 * synthetic unknown value. create reads the status once and branches on its kind. An RPC code, a
 * 401 status or a 400 status with a child code each go to a matching factory. Each factory pairs a
 * code string with at most one payload. Anything unmatched or unreadable ends at unknown().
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
import com.uber.model.core.generated.freight.ufc.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized
import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion factories. Each factory
 * sets code and fills at most one payload, leaving the rest null.
 */
open class ShareEducationWithCarrierOwnerErrors private constructor(
        private val code: String?,
        private val internalError: RtInternalError? = null,
        private val authorizationError: AuthorizationError? = null,
        private val paramsError: ParamsError? = null,
        private val notFoundError: NotFoundError? = null,
        private val unauthorizedError: Unauthorized? = null
): ErrorUnion() {
	/**
	 * Each accessor returns null unless its factory filled that payload, so callers test them one
	 * by one to find the case.
	 */
	open fun internalError(): RtInternalError? = internalError
	open fun authorizationError(): AuthorizationError? = authorizationError
	open fun paramsError(): ParamsError? = paramsError
	open fun notFoundError(): NotFoundError? = notFoundError
	open fun unauthorizedError(): Unauthorized? = unauthorizedError

    override fun code(): String? = code

    override fun toString(): String = _toString
    /**
     * Built once, on the first toString call. The first non-null value wins, checking code before
     * any payload. Every factory passes a code, so the code string is what appears: ofParamsError
     * yields ShareEducationWithCarrierOwnerErrors(code=ParamsError).
     */
    internal open val _toString: String by lazy {
        val (type, value) = when {
            code != null -> "code" to code.toString() as Any
            internalError() != null -> "internalError" to internalError().toString() as Any
            authorizationError() != null -> "authorizationError" to authorizationError().toString() as Any
            paramsError() != null -> "paramsError" to paramsError().toString() as Any
            notFoundError() != null -> "notFoundError" to notFoundError().toString() as Any
            else -> "unauthorizedError" to unauthorizedError().toString() as Any
        }
        "ShareEducationWithCarrierOwnerErrors($type=$value)"
    }

    companion object {
        @JvmStatic
        fun unknown(): ShareEducationWithCarrierOwnerErrors {
            // This is the fallback for anything create cannot match or parse; callers can
            // recognise it by the code synthetic.unknown.
            return ShareEducationWithCarrierOwnerErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): ShareEducationWithCarrierOwnerErrors {
            return ShareEducationWithCarrierOwnerErrors(
                code = "",
                internalError = value
            )
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): ShareEducationWithCarrierOwnerErrors {
            return ShareEducationWithCarrierOwnerErrors(
                code = "AuthorizationError",
                authorizationError = value
            )
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): ShareEducationWithCarrierOwnerErrors {
            return ShareEducationWithCarrierOwnerErrors(
                code = "ParamsError",
                paramsError = value
            )
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): ShareEducationWithCarrierOwnerErrors {
            return ShareEducationWithCarrierOwnerErrors(
                code = "NotFoundError",
                notFoundError = value
            )
        }

        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized): ShareEducationWithCarrierOwnerErrors {
            // The unauthorized case carries the code rtapi.forbidden rather than its type name.
            return ShareEducationWithCarrierOwnerErrors(
                code = "rtapi.forbidden",
                unauthorizedError = value
            )
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): ShareEducationWithCarrierOwnerErrors {
            try {
                // The status comes first because its kind decides which reader call runs next.
                val parentErrorData = errorAdapter.readStatus()

                when (parentErrorData.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        val errorName = parentErrorData.rpcCode()
                        // Of the RPC codes, only internalError is recognised; any other name
                        // leaves the when and falls through to unknown().
                        when (errorName) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }

                    ErrorCodeType.STATUS_CODE -> {
                        val parentStatusCode = parentErrorData.statusCode()
                        // 401 is checked before the child code is read, so the whole body is
                        // parsed as Unauthorized.
                        if (parentStatusCode == 401) {
                            return ofUnauthorizedError(errorAdapter.readAs(Unauthorized::class.java))
                        }

                        // Declared errors arrive with status 400 and a code naming their type
                        val childErrorData = errorAdapter.codeReader()
                        // The child code is read for every status other than 401 but used only at
                        // 400. For example, status 404 carrying code NotFoundError still gives
                        // unknown().
                        val childErrorName = childErrorData.code
                        if (parentStatusCode == 400 && childErrorName != null) {
                            when (childErrorName) {
                                "ParamsError" -> return ofParamsError(childErrorData.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(childErrorData.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "NotFoundError" -> return ofNotFoundError(childErrorData.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Logging here rather than rethrowing lets a bad body become unknown() instead of
                // failing the call.
                Logger.error(e, "ShareEducationWithCarrierOwnerErrors parse json error data exception.")
            }

            // Reached when no branch returned, for example an unknown RPC code, an unmatched
            // status or a failed parse.
            return unknown()
        }
    }
}

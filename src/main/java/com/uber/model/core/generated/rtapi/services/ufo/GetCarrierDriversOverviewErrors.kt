/*
 * Represents one failed response of the carrier drivers overview call as a single value that holds
 * either a bare code or one typed error payload. The companion's create reads the status from an
 * RpcResponseReader, picks a branch by RPC code name or HTTP status, decodes the body as the
 * matching payload type and wraps it through an of* factory. Anything it cannot match or decode
 * becomes unknown(). The private constructor leaves the factories as the only way in: each of*
 * factory sets exactly one payload, and unknown() sets none. toString builds its text once, on
 * first use, and reuses it.
 */
package com.uber.model.core.generated.rtapi.services.ufo

import com.uber.model.core.generated.freight.ufo.AuthorizationError
import com.uber.model.core.generated.freight.ufo.NotFoundError
import com.uber.model.core.generated.freight.ufo.ParamsError
import com.uber.model.core.generated.freight.ufo.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import logging.Logger
import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import java.io.IOException

/**
 * The code is "" for the four RPC-code variants, so the toString check passes over it; only the
 * unauthenticated and unknown variants carry a non-empty code.
 */
open class GetCarrierDriversOverviewErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val notFoundError: NotFoundError? = null
) :
    ErrorUnion() {

    /**
     * Each accessor returns null unless the instance came from the matching factory, so callers
     * test them in turn to learn which case they hold.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun notFoundError(): NotFoundError? = notFoundError

    /** Returns the error code associated with this error.  */
    override fun code(): String? {
        // Yields "" for the internal, authorization, params and not-found variants,
        // "rtapi.unauthorized" for unauthenticated and "synthetic.unknown" for unknown.
        return this.code
    }

    // Shows the first set value, checking a non-empty code before the typed errors.
    internal open val _toString: String by lazy {
        var string: String?
        var errorName: String?

        if (!this.code.isNullOrEmpty()) {
            // Example: ofUnauthenticated(u) has code "rtapi.unauthorized", so this branch wins and
            // the text is "GetCarrierDriversOverviewErrors(code=rtapi.unauthorized)", not the
            // payload; ofParamsError(p) has code "" and falls through to the paramsError branch.
            string = this.code.toString()
            errorName = "code"
        } else if (internalError() != null) {
            string = internalError().toString()
            errorName = "internalError"
        } else if (authorizationError() != null) {
            string = authorizationError().toString()
            errorName = "authorizationError"
        } else if (paramsError() != null) {
            string = paramsError().toString()
            errorName = "paramsError"
        } else if (unauthenticated() != null) {
            string = unauthenticated().toString()
            errorName = "unauthenticated"
        } else {
            // If no payload were set, calling toString on the null value gives the text "null".
            string = notFoundError().toString()
            errorName = "notFoundError"
        }

        "GetCarrierDriversOverviewErrors($errorName=$string)"
    }

    override fun toString(): String {
        // The lazy value is computed on the first call only; all fields are vals, so the cached
        // text stays accurate.
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): GetCarrierDriversOverviewErrors {
            return GetCarrierDriversOverviewErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetCarrierDriversOverviewErrors {
            // The empty code makes toString fall through to this payload.
            return GetCarrierDriversOverviewErrors("", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetCarrierDriversOverviewErrors {
            return GetCarrierDriversOverviewErrors("", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetCarrierDriversOverviewErrors {
            return GetCarrierDriversOverviewErrors("", paramsError = value)
        }

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetCarrierDriversOverviewErrors {
            return GetCarrierDriversOverviewErrors(
                "rtapi.unauthorized",
                unauthenticated = value
            )
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetCarrierDriversOverviewErrors {
            return GetCarrierDriversOverviewErrors("", notFoundError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetCarrierDriversOverviewErrors {
            // Here, we simply create the object. If we cannot parse something,
            // then we return an unknown exception.
            try {
                // The status is read first because its code type and value decide which class
                // readAs decodes the body into.
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // An RPC code other than the four names below hits the empty else, leaves the
                    // when without returning, and ends at unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> when (
                        errorResponse.rpcCode()
                    ) {
                        "notFoundError" -> return ofNotFoundError(
                            errorAdapter.readAs(
                                NotFoundError::class.java
                            )
                        )

                        "authorizationError" -> return ofAuthorizationError(
                            errorAdapter.readAs(
                                AuthorizationError::class.java
                            )
                        )

                        "paramsError" -> return ofParamsError(
                            errorAdapter.readAs(
                                ParamsError::class.java
                            )
                        )

                        "internalError" -> return ofInternalError(
                            errorAdapter.readAs(
                                RtInternalError::class.java
                            )
                        )

                        else -> {}
                    }

                    // Only 401 maps to a case. Any other status throws an IOException, which the
                    // catch below absorbs, so the caller still gets unknown().
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> if (errorResponse.statusCode() == 401) {
                        return ofUnauthenticated(
                            errorAdapter.readAs(
                                Unauthenticated::class.java
                            )
                        )
                    } else {
                        throw IOException("Only 401 status codes are supported!")
                    }
                }
            } catch (e: Exception) {
                // Any Exception from reading or decoding is logged here and not rethrown, so
                // create falls through to unknown().
                Logger.error(e, "GetCarrierDriversOverviewErrors parse json error data exception.")
            }
            // Reached after a caught exception or an unmatched RPC code.
            return unknown()
        }
    }
}

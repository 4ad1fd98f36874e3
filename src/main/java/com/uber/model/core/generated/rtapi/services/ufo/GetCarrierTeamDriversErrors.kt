/*
 * Holds one failed response of the carrier team drivers call as a single value: either a bare code
 * or one of five typed error payloads. create reads the response status, chooses a payload type by
 * RPC code name, or by HTTP status 401, decodes the body into it and wraps it with the matching
 * of* factory. Every unmatched or failing path ends in unknown(). The factories are the only
 * constructors, and each sets at most one payload. The text from toString is built lazily and then
 * cached.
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
 * Four variants pass "" as code and rely on their payload for identity; unauthenticated and
 * unknown pass non-empty codes.
 */
open class GetCarrierTeamDriversErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val notFoundError: NotFoundError? = null
) :
    ErrorUnion() {

    /**
     * These return null for every case except the one the factory filled, so the non-null accessor
     * identifies the error.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun notFoundError(): NotFoundError? = notFoundError

    /** Returns the error code associated with this error.  */
    override fun code(): String? {
        // Example: ofNotFoundError(n).code() is "", while ofUnauthenticated(u).code() is
        // "rtapi.unauthorized".
        return this.code
    }

    // Shows the first set value, checking a non-empty code before the typed errors.
    internal open val _toString: String by lazy {
        var string: String?
        var errorName: String?

        if (!this.code.isNullOrEmpty()) {
            // A non-empty code takes priority, so ofUnauthenticated(u) prints
            // "GetCarrierTeamDriversErrors(code=rtapi.unauthorized)" and unknown() prints
            // "GetCarrierTeamDriversErrors(code=synthetic.unknown)".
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
            // Reached by the not-found variant; with no payload at all, the text would read
            // notFoundError=null.
            string = notFoundError().toString()
            errorName = "notFoundError"
        }

        "GetCarrierTeamDriversErrors($errorName=$string)"
    }

    override fun toString(): String {
        // The lazy block runs once per instance, and later calls reuse the stored string.
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): GetCarrierTeamDriversErrors {
            // Carries no payload; the non-empty code alone marks it as unknown.
            return GetCarrierTeamDriversErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetCarrierTeamDriversErrors {
            // The empty code lets toString fall through to the payload.
            return GetCarrierTeamDriversErrors("", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetCarrierTeamDriversErrors {
            return GetCarrierTeamDriversErrors("", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetCarrierTeamDriversErrors {
            return GetCarrierTeamDriversErrors("", paramsError = value)
        }

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetCarrierTeamDriversErrors {
            return GetCarrierTeamDriversErrors("rtapi.unauthorized", unauthenticated = value)
        }

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetCarrierTeamDriversErrors {
            return GetCarrierTeamDriversErrors("", notFoundError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetCarrierTeamDriversErrors {
            // Here, we simply create the object. If we cannot parse something,
            // then we return an unknown exception.
            try {
                // readStatus runs before any readAs because the status selects the class the body
                // is decoded as.
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // Four RPC code names are recognised; any other name leaves this when without
                    // a return and reaches unknown().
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

                    // Non-401 statuses throw, but the catch below turns that into a logged error
                    // and an unknown() result.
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
                // Catches every Exception, including decode failures from readAs, so create
                // returns unknown() instead of throwing.
                Logger.error(e, "GetCarrierTeamDriversErrors parse json error data exception.")
            }
            // Shared exit for unmatched codes and caught exceptions.
            return unknown()
        }
    }
}

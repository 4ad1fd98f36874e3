/*
 * Turns an RPC error response for the active job feed call into one immutable value that holds at
 * most one typed error payload. The companion's create reads the status, picks a variant from the
 * RPC code or from the HTTP status plus error name, and builds it through the of* factories. When
 * nothing matches or reading throws, it returns unknown(). Callers then read the payload through
 * the nullable accessors, of which at most one is non-null.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException
import logging.Logger
import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

/**
 * The constructor is private, so instances come only from the companion factories, and each
 * factory fills one payload field.
 */
open class GetActiveJobFeedErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val authorizationError: AuthorizationError? = null,
    private val offerChangedError: OfferChangedError? = null
) : ErrorUnion() {

    companion object {
        /**
         * This is the fallback of create. It carries no payload, so every accessor returns null
         * and toString prints code=synthetic.unknown.
         */
        @JvmStatic
        fun unknown(): GetActiveJobFeedErrors = GetActiveJobFeedErrors("synthetic.unknown")

        /**
         * Unlike the other factories, this one passes an empty code, so code() returns an empty
         * string for it and toString falls through to print the payload.
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetActiveJobFeedErrors =
            GetActiveJobFeedErrors("", internalError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError): GetActiveJobFeedErrors =
            GetActiveJobFeedErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetActiveJobFeedErrors =
            GetActiveJobFeedErrors("NotFoundError", notFoundError = value)

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetActiveJobFeedErrors =
            GetActiveJobFeedErrors("rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetActiveJobFeedErrors =
            GetActiveJobFeedErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofOfferChangedError(value: OfferChangedError): GetActiveJobFeedErrors =
            GetActiveJobFeedErrors("OfferChangedError", offerChangedError = value)

        /**
         * The status is read once. RPC_CODE only matches internalError, and STATUS_CODE maps 401
         * to Unauthenticated and otherwise needs a 400 with a listed error name. A 400 named
         * OfferChangedError parses that body, while a 400 with an unlisted name, a 500 or another
         * RPC code ends in unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetActiveJobFeedErrors {
            try {
                val errorResponse = errorAdapter.readStatus()

                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        when (errorResponse.rpcCode()) {
                            "internalError" -> {
                                val internalError = errorAdapter.readAs(RtInternalError::class.java)
                                return ofInternalError(internalError)
                            }
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        if (errorResponse.statusCode() == 401) {
                            val unauthenticated = errorAdapter.readAs(Unauthenticated::class.java)
                            return ofUnauthenticated(unauthenticated)
                        }
                        // The code reader is built for every non-401 status before the 400 check,
                        // so a failure here on other statuses is also caught below.
                        val errorReader = errorAdapter.codeReader()
                        val errorName = errorReader.code
                        // Typed errors are only read from 400 responses that carry an error name.
                        if (errorResponse.statusCode() == 400 && errorName != null) {
                            when (errorName) {
                                "NotFoundError" -> return ofNotFoundError(errorReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "OfferChangedError" -> return ofOfferChangedError(errorReader.parse(ErrorReaderTarget(OfferChangedError::class.java, null)))
                                "ParamsError" -> return ofParamsError(errorReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading or parsing is logged and swallowed here, so create
                // returns unknown() instead of throwing.
                Logger.error(e, "GetActiveJobFeedErrors parse json error data exception.")
            }

            return unknown()
        }
    }

    open fun internalError(): RtInternalError? = internalError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun offerChangedError(): OfferChangedError? = offerChangedError

    /**
     * This is built on the first toString call and cached, which holds because the fields never
     * change. The non-empty code is checked first, so every variant except the internal error
     * prints code=<name> rather than its payload.
     */
    internal open val _toString: String by lazy {
        "GetActiveJobFeedErrors(" + when {
            !code.isNullOrEmpty() -> "code=$code"
            internalError() != null -> "internalError=${internalError()}"
            paramsError() != null -> "paramsError=${paramsError()}"
            notFoundError() != null -> "notFoundError=${notFoundError()}"
            unauthenticated() != null -> "unauthenticated=${unauthenticated()}"
            authorizationError() != null -> "authorizationError=${authorizationError()}"
            else -> "offerChangedError=${offerChangedError()}"
        } + ")"
    }

    override fun code(): String = code

    override fun toString(): String = this._toString
}

/*
 * Maps a trailer-agreement call's error response to one of four typed variants (internal,
 * authorization, params, not-found) or a synthetic unknown. The companion's create branches on how
 * the response encodes its error. RPC-coded errors are read whole with readAs, while status-code
 * errors are first wrapped in a code reader whose code name selects the payload class to parse.
 * Instances come only from the companion's factory methods; each sets the code string and exactly
 * one payload field, and unknown() sets no payload.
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

open class AgreeToTrailerAgreementErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
    /**
     * Computed lazily and cached, so the key and payload text are built at most once per instance.
     */
    internal open val _toString: String by lazy {
        val (key, value) = when {
                    code != null -> "code" to code.toString()
                    internalError() != null -> "internalError" to internalError().toString()
                    authorizationError() != null -> "authorizationError" to authorizationError().toString()
                    paramsError() != null -> "paramsError" to paramsError().toString()
                    else -> "notFoundError" to notFoundError().toString()
                }
        "AgreeToTrailerAgreementErrors($key=$value)"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    override fun code(): String = code

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun unknown() = AgreeToTrailerAgreementErrors("synthetic.unknown")

        @JvmStatic
        fun ofInternalError(value: RtInternalError) = AgreeToTrailerAgreementErrors("", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = AgreeToTrailerAgreementErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError) = AgreeToTrailerAgreementErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = AgreeToTrailerAgreementErrors("NotFoundError", notFoundError = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): AgreeToTrailerAgreementErrors {
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the rpcCode internalError is recognised; any other RPC code leaves
                        // this when without a return and reaches unknown().
                        when (status.rpcCode()) {
                        "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val errorReader = errorAdapter.codeReader()
                        val codeName = errorReader.code
                        // Named errors are accepted only under HTTP status 400. For example, 400
                        // plus ParamsError parses a ParamsError, while 403 with AuthorizationError
                        // falls through to unknown().
                        when (status.statusCode()) {
                            400 -> {
                                when (codeName) {
                                    "AuthorizationError" -> return ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                    "ParamsError" -> return ofParamsError(errorReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                    "NotFoundError" -> return ofNotFoundError(errorReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any failure while reading the status or parsing a payload is logged and
                // swallowed here, so callers get unknown() instead of an exception.
                Logger.error(ex, "AgreeToTrailerAgreementErrors parse json error data exception.")
            }
            return unknown()
        }
    }

}

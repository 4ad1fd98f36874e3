/*
 * Turns an error response from the notification settings call into one typed value. That value
 * holds at most one of four error payloads, or only a code when the response is not recognised.
 * create reads the status from the RpcResponseReader and picks a payload type from the RPC error
 * name or, for status 400, from the code in the body. It parses that payload and wraps it with the
 * matching factory; the private constructor leaves these factories as the only way to build a
 * value. Callers then use code() and the four accessors to see which case they hold.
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

/**
 * Each instance sets at most one payload and the others keep their null default. code is
 * "synthetic.unknown" for unknown(), the type name for the three status cases, and empty for the
 * internal error.
 */
open class GetNotificationSettingsErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null
): ErrorUnion() {
    /**
     * Built once, on first use. Every factory but ofInternalError passes a non-empty code, so the
     * text shows only the code for them; the payload branches run only when code is empty.
     */
    internal open val _toString: String by lazy {
        "GetNotificationSettingsErrors(" + when {
            // This check runs first, so every case with a named code prints only that code. For
            // example, ofParamsError(p) gives GetNotificationSettingsErrors(code=ParamsError).
            !code.isNullOrEmpty() -> "code" to code
            // Reached for ofInternalError, whose empty code fails the check above; the text then
            // comes from the payload's own toString.
            internalError() != null -> "internalError" to internalError().toString()
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            else -> "notFoundError" to notFoundError().toString()
        }.let { "${it.first}=${it.second}" } + ")"
    }

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    /**
     * Returns the stored code as given to the factory. For the internal error case this is the
     * empty string, so that case is found through internalError() rather than by code.
     */
    override fun code(): String? = code

    override fun toString(): String = _toString

    companion object {
        /**
         * Fallback with no payload, used for any response create cannot match or parse.
         */
        @JvmStatic
        fun unknown() = GetNotificationSettingsErrors("synthetic.unknown")

        /**
         * The only factory with an empty code, which is why _toString shows the payload for this
         * case.
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError) = GetNotificationSettingsErrors("", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetNotificationSettingsErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetNotificationSettingsErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = GetNotificationSettingsErrors("NotFoundError", notFoundError = value)

        // Maps an RPC error name or a 400 status body code to the matching error; anything else is unknown.
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetNotificationSettingsErrors {
            // Any exception thrown while reading, not only IOException, is logged here and control
            // falls through to unknown().
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // An RPC code other than internalError matches no branch, leaves the when and
                    // ends in unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> when(status.rpcCode()) {
                        "internalError" -> {
                            val value = errorAdapter.readAs(RtInternalError::class.java)
                            return ofInternalError(value)
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val coreErrorAdapter = errorAdapter.codeReader()
                        val coreErrorCode = coreErrorAdapter.code
                        // The body code is looked at only for status 400 with a non-null code. For
                        // example, a 404 whose body code is NotFoundError still yields unknown().
                        if (status.statusCode() == 400 && coreErrorCode != null)
                            when(coreErrorCode) {
                                "ParamsError" -> {
                                    val value = coreErrorAdapter.parse(ErrorReaderTarget(ParamsError::class.java, null))
                                    return ofParamsError(value)
                                }
                                "AuthorizationError" -> {
                                    val value = coreErrorAdapter.parse(ErrorReaderTarget(AuthorizationError::class.java, null))
                                    return ofAuthorizationError(value)
                                }
                                "NotFoundError" -> {
                                    val value = coreErrorAdapter.parse(ErrorReaderTarget(NotFoundError::class.java, null))
                                    return ofNotFoundError(value)
                                }
                            }
                    }
                }
            } catch (e: Exception) { Logger.error(e, "GetNotificationSettingsErrors parse json error data exception.") }
            // Reached when nothing matched or after a caught exception.
            return unknown()
        }
    }
}

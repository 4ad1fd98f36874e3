/*
 * Represents the failure outcomes of one remote call as a closed set of cases. Each case comes
 * from a companion factory that sets the error code string and at most one typed payload. The
 * create method reads an RPC error response and picks the case from the status kind, the HTTP
 * status and the error code string. It falls back to unknown() when nothing matches or when
 * parsing throws. Callers then read code() and check which payload accessor is non-null.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized
import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * The constructor is private, so instances come only from the companion factories, and each
 * factory pairs a fixed code string with its own payload.
 */
open class AgreeToAgreementErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
    private val unauthorizedError: Unauthorized? = null
) : ErrorUnion() {
    /**
     * Returns the label the factory set, for example "ParamsError" from ofParamsError or
     * "synthetic.unknown" from unknown().
     */
    override fun code() = code

    /**
     * Non-null only on an instance made by ofInternalError; every other payload accessor likewise
     * returns a value only for the instance made by its own factory.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthorizedError(): Unauthorized? = unauthorizedError

    /**
     * Built on the first toString() call and cached by lazy, so later calls reuse the same string.
     */
    internal open val _toString: String by lazy {
        val v: Any
        val k: String
        when {
            code != null -> { v = code.toString(); k = "code" }
            internalError() != null -> { v = internalError().toString(); k = "internalError" }
            authorizationError() != null -> { v = authorizationError().toString(); k = "authorizationError" }
            paramsError() != null -> { v = paramsError().toString(); k = "paramsError" }
            notFoundError() != null -> { v = notFoundError().toString(); k = "notFoundError" }
            else -> { v = unauthorizedError().toString(); k = "unauthorizedError" }
        }
        "AgreeToAgreementErrors($k=$v)"
    }
    override fun toString() = _toString

    companion object {
        /**
         * unknown() sets only the code, so every payload accessor on it returns null.
         */
        @JvmStatic
        fun unknown(): AgreeToAgreementErrors = AgreeToAgreementErrors("synthetic.unknown")
        @JvmStatic
        fun ofInternalError(value: RtInternalError) = AgreeToAgreementErrors(
            code = "",
            internalError = value
        )
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = AgreeToAgreementErrors(
            code = "AuthorizationError",
            authorizationError = value
        )
        @JvmStatic
        fun ofParamsError(value: ParamsError) = AgreeToAgreementErrors(
            code = "ParamsError",
            paramsError = value
        )
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = AgreeToAgreementErrors(
            code = "NotFoundError",
            notFoundError = value
        )
        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized) = AgreeToAgreementErrors(
            code = "rtapi.forbidden",
            unauthorizedError = value
        )

        // Maps an error response to its typed case; anything not recognised becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): AgreeToAgreementErrors {
            // Any exception thrown while reading or parsing is caught below and logged, so a
            // malformed body yields unknown() instead of propagating.
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // Only the RPC code "internalError" maps to a case; any other RPC code leaves
                    // the inner when unmatched and falls through to unknown().
                    ErrorCodeType.RPC_CODE -> when (status.rpcCode()) {
                        "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        // Status 401 is checked first and reads the whole body as Unauthorized,
                        // without looking at the error code string.
                        if (status.statusCode() == 401) return ofUnauthorizedError(errorAdapter.readAs(Unauthorized::class.java))
                        val codeReader = errorAdapter.codeReader()
                        val errorCode = codeReader.code
                        // A typed case needs both status 400 and a listed code: 400 with
                        // "NotFoundError" gives ofNotFoundError, while 404 with that code, or 400
                        // with an unlisted code, ends at unknown().
                        if (status.statusCode() == 400) when (errorCode) {
                            "ParamsError" -> return ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            "NotFoundError" -> return ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                            "AuthorizationError" -> return ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                        }
                    }
                }
            } catch (e: Exception) { Logger.error(e,"AgreeToAgreementErrors parse json error data exception.") }
            // Reached for unmatched RPC codes, statuses other than 400 and 401, unlisted 400
            // codes, and after a caught exception.
            return unknown()
        }
    }
}

/*
 * Represents one failure of a call as a value. It is either a typed error body tagged with a code
 * string, or an unknown placeholder. Because the constructor is private, instances come only from
 * the companion factories. create() reads the response status through RpcResponseReader and picks
 * the factory to call. toString() is built lazily from the code or, when the code is empty, from
 * the first non-null member in the order checked.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException
import java.net.HttpURLConnection
import logging.Logger

open class GetMiviTraErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
    private val unauthenticated: Unauthenticated? = null,
) : ErrorUnion() {
    /**
     * Computed once on the first toString() call and reused, in the form
     * GetMiviTraErrors(memberName=value).
     */
    internal open val _toString: String by lazy {
        // A non-empty code takes precedence over the payload, so among the factories only
        // ofInternalError, whose code is "", reaches the member branches. For example,
        // ofParamsError(p) prints GetMiviTraErrors(code=ParamsError), and unknown() prints
        // GetMiviTraErrors(code=synthetic.unknown).
        val (str, memberName) = when {
            !code.isNullOrEmpty() -> code.toString() to "code"
            internalError() != null -> internalError().toString() to "internalError"
            authorizationError() != null -> authorizationError().toString() to "authorizationError"
            paramsError() != null -> paramsError().toString() to "paramsError"
            notFoundError() != null -> notFoundError().toString() to "notFoundError"
            else -> unauthenticated().toString() to "unauthenticated"
        }
        "GetMiviTraErrors($memberName=$str)"
    }

    /**
     * As built by the factories, at most one of these accessors returns non-null, and unknown()
     * leaves all of them null.
     */
    open fun internalError(): RtInternalError? = internalError
    open fun authorizationError(): AuthorizationError? = authorizationError
    open fun paramsError(): ParamsError? = paramsError
    open fun notFoundError(): NotFoundError? = notFoundError
    open fun unauthenticated(): Unauthenticated? = unauthenticated

    /**
     * Callers can branch on this code: "" for internal errors, "rtapi.unauthorized" for a 401, the
     * error name for parsed 400 bodies, and "synthetic.unknown" for anything else.
     */
    override fun code() = code
    override fun toString() = _toString

    companion object {
        @JvmStatic
        fun unknown() = GetMiviTraErrors("synthetic.unknown")
        @JvmStatic
        fun ofInternalError(value: RtInternalError) = GetMiviTraErrors(code = "", internalError = value)
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetMiviTraErrors(code = "AuthorizationError", authorizationError = value)
        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetMiviTraErrors(code = "ParamsError", paramsError = value)
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) = GetMiviTraErrors(code = "NotFoundError", notFoundError = value)
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated) = GetMiviTraErrors(code = "rtapi.unauthorized", unauthenticated = value)

        // Maps an error response to the matching error; anything unreadable or unmatched becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetMiviTraErrors {
            return try {
                // The status is read first because it decides whether the body is keyed by an RPC
                // code or by an HTTP status.
                val thriftError = errorAdapter.readStatus()

                when (thriftError.errorCodeType()) {
                    // Only the RPC code "internalError" is recognized; any other RPC code yields
                    // unknown() without reading a body.
                    ErrorResponse.ErrorCodeType.RPC_CODE ->
                        when (thriftError.rpcCode()) {
                            "internalError" -> ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            else -> unknown()
                        }

                    ErrorResponse.ErrorCodeType.STATUS_CODE ->
                        if (thriftError.statusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // A 401 maps to Unauthenticated before any code reader is created, so
                            // the body's own code is never consulted for it.
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        } else {
                            val reader = errorAdapter.codeReader()
                            val code = reader.code

                            // Named bodies are parsed only for a 400 that carries a code. For
                            // example, status 404 with code "NotFoundError" still yields
                            // unknown(), because the status check fails first.
                            if (thriftError.statusCode() == HttpURLConnection.HTTP_BAD_REQUEST && code != null) {
                                val value = when (code) {
                                    "AuthorizationError" -> ofAuthorizationError(reader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                    "ParamsError" -> ofParamsError(reader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                    "NotFoundError" -> ofNotFoundError(reader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                    else -> unknown()
                                }
                                value
                            } else {
                                unknown()
                            }
                        }
                }
            } catch (exception: Exception) {
                // Any exception from reading or parsing, including IOException, is logged here and
                // replaced by unknown().
                Logger.error(exception, "GetMiviTraErrors parse json error data exception.")
                unknown()
            }
        }
    }
}

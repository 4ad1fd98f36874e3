/*
 * Wraps the failure of a past-job-feed call as a single value. The value holds either one typed
 * error body plus a code string, or a synthetic unknown marker. The private constructor is reached
 * only through the companion factories. create() chooses among these factories from the response's
 * error code type and HTTP status. The string form is computed once on first use and shows the
 * code unless the code is empty, in which case it shows the first non-null member.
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

open class GetPastJobFeedErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val paramsError: ParamsError? = null,
    private val notFoundError: NotFoundError? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val authorizationError: AuthorizationError? = null,
) : ErrorUnion() {
    internal open val _toString: String by
        lazy {
            val (str, memberName) =
                when {
                    // The code is checked before any member, so only ofInternalError, with its
                    // empty code, prints a payload. For example, ofNotFoundError(n) prints
                    // GetPastJobFeedErrors(code=NotFoundError).
                    !code.isNullOrEmpty() -> code.toString() to "code"
                    internalError() != null -> internalError().toString() to "internalError"
                    paramsError() != null -> paramsError().toString() to "paramsError"
                    notFoundError() != null -> notFoundError().toString() to "notFoundError"
                    unauthenticated() != null -> unauthenticated().toString() to "unauthenticated"
                    else -> authorizationError().toString() to "authorizationError"
                }
            "GetPastJobFeedErrors($memberName=$str)"
        }

    /**
     * Each accessor returns null unless the matching factory built this instance; at most one is
     * non-null as built by the factories.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun authorizationError(): AuthorizationError? = authorizationError

    /**
     * Returns the discriminator set by the factory: "", "ParamsError", "NotFoundError",
     * "AuthorizationError", "rtapi.unauthorized" or "synthetic.unknown".
     */
    override fun code() = code

    override fun toString() = _toString

    companion object {
        /**
         * Used for every response create() cannot match or read; all of its members are null.
         */
        @JvmStatic
        fun unknown() = GetPastJobFeedErrors("synthetic.unknown")

        /**
         * The empty code is what lets toString() fall through and print the internal error body
         * instead of a code.
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError) =
            GetPastJobFeedErrors(
                code = "",
                internalError = value,
            )

        @JvmStatic
        fun ofParamsError(value: ParamsError) =
            GetPastJobFeedErrors(
                code = "ParamsError",
                paramsError = value,
            )

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) =
            GetPastJobFeedErrors(
                code = "NotFoundError",
                notFoundError = value,
            )

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated) =
            GetPastJobFeedErrors(
                code = "rtapi.unauthorized",
                unauthenticated = value,
            )

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) =
            GetPastJobFeedErrors(
                code = "AuthorizationError",
                authorizationError = value,
            )

        // Maps an error response to the matching error; anything unreadable or unmatched becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPastJobFeedErrors {
            return try {
                // The error code type read here selects the branch: RPC-coded responses match on
                // rpcCode(), and status-coded ones match on the HTTP status.
                val thriftError = errorAdapter.readStatus()

                when (thriftError.errorCodeType()) {
                    // "internalError" is the only RPC code mapped to a body; other RPC codes give
                    // unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE ->
                        when (thriftError.rpcCode()) {
                            "internalError" -> ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            else -> unknown()
                        }

                    ErrorResponse.ErrorCodeType.STATUS_CODE ->
                        if (thriftError.statusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // An early return for 401 skips the code reader entirely and parses
                            // the body as Unauthenticated.
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        } else {
                            val reader = errorAdapter.codeReader()
                            val code = reader.code

                            // Both conditions are required. A 400 without a code, or a coded
                            // response with any status other than 400 or 401 (such as 500 with
                            // code "ParamsError"), becomes unknown().
                            if (thriftError.statusCode() == HttpURLConnection.HTTP_BAD_REQUEST && code != null) {
                                val value =
                                    when (code) {
                                        "ParamsError" -> ofParamsError(reader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                        "NotFoundError" -> ofNotFoundError(reader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                        "AuthorizationError" -> ofAuthorizationError(reader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                        else -> unknown()
                                    }
                                value
                            } else {
                                unknown()
                            }
                        }
                }
            } catch (exception: Exception) {
                // Failures while reading the status or parsing a body are logged with the
                // exception and end as unknown() rather than reaching the caller.
                Logger.error(exception, "GetPastJobFeedErrors parse json error data exception.")
                unknown()
            }
        }
    }
}

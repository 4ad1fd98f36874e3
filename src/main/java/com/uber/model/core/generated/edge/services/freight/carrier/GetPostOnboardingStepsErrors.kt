/*
 * Represents the failure result of the post-onboarding-steps call as a union of a code string and
 * at most one typed error payload. create() reads the response status through RpcResponseReader
 * and picks the matching of* factory. Any unmatched status or name, and any exception while
 * reading, ends in unknown(). toString() is computed once on first use and names the first
 * non-null field it finds.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException

class GetPostOnboardingStepsErrors private constructor(
    private val code: String?,
    @get:JvmName("internalError") val internalError: RtInternalError? = null,
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") val paramsError: ParamsError? = null
) : ErrorUnion() {
    /**
     * Checks code first, then the payloads in declaration order, and takes the last branch without
     * a null check.
     */
    internal val `_toString`: String by lazy {
        val (value, name) = when {
            code != null -> code.toString() to "code"
            internalError != null -> internalError.toString() to "internalError"
            authorizationError != null -> authorizationError.toString() to
                    "authorizationError"
            else -> paramsError.toString() to "paramsError"
        }
        "GetPostOnboardingStepsErrors($name=$value)"
    }

    override fun code(): String? = code

    override fun toString() = `_toString`

    companion object {
        @JvmStatic
        fun unknown() = GetPostOnboardingStepsErrors(code = "synthetic.unknown")

        @JvmStatic
        fun ofInternalError(value: RtInternalError) = GetPostOnboardingStepsErrors(
            code = "",
            internalError = value
        )

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = GetPostOnboardingStepsErrors(
            code = "AuthorizationError",
            authorizationError = value
        )

        @JvmStatic
        fun ofParamsError(value: ParamsError) = GetPostOnboardingStepsErrors(
            code = "ParamsError",
            paramsError = value
        )

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPostOnboardingStepsErrors {
            try {
                val rpcStatus = errorAdapter.readStatus()
                // Status-coded errors are matched by name only under HTTP 400, so a 400 named
                // ParamsError yields ofParamsError, while a 404 with the same name falls through
                // to unknown().
                when (rpcStatus.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val codedErrorAdapter = errorAdapter.codeReader()
                        val errorName = codedErrorAdapter.code
                        if (rpcStatus.statusCode() == 400) {
                            when {
                                errorName == "AuthorizationError" -> {
                                    return ofAuthorizationError(codedErrorAdapter.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                }
                                errorName == "ParamsError" -> {
                                    return ofParamsError(codedErrorAdapter.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                }
                            }
                        }
                    }
                    // RPC-coded errors are matched on the rpc code alone. Only internalError is
                    // recognised, and its body is read directly from the reader rather than
                    // through codeReader().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        val errorName = rpcStatus.rpcCode()
                        when {
                            errorName == "internalError" -> {
                                return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // Any exception, including the NoWhenBranchMatchedException thrown above, is
                // logged and swallowed here, so callers receive unknown() instead.
                Logger.error(e, "GetPostOnboardingStepsErrors parse json error data exception.")
            }

            return unknown()
        }
    }
}

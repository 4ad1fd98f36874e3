/*
 * Represents one call's error outcome as a code string plus at most one typed payload, built only
 * through the companion factories. The companion's create handles both kinds of status the reader
 * reports. An RPC code named internalError is read from the whole response into an
 * RtInternalError. A 400 status code is matched by name against the two status-level error types
 * and parsed through the code reader. Unmatched names, other status codes and any thrown exception
 * all give unknown(), and toString is computed once from the stored fields.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType.RPC_CODE
import add.ErrorResponse.ErrorCodeType.STATUS_CODE
import add.ErrorReaderTarget
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException

class CreateOfferBidErrors private constructor(
    private val code: String?,
    @get:JvmName("internalError") val internalError: RtInternalError? = null,
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") val paramsError: ParamsError? = null,
) : ErrorUnion() {

    override fun code(): String? = code

    // Describes the first set member, built once on first use.
    internal val _toString: String by lazy {
        val descriptionData: String
        val descriptionType: String
        // Branches are tried in order, and every factory in the companion passes a non-null code,
        // so instances they build always take the code branch rather than naming their payload.
        when {
            code != null -> {
                descriptionData = code.toString()
                descriptionType = "code"
            }

            internalError != null -> {
                descriptionData = internalError.toString()
                descriptionType = "internalError"
            }

            authorizationError != null -> {
                descriptionData = authorizationError.toString()
                descriptionType = "authorizationError"
            }

            else -> {
                // Reached only when code and the two earlier payloads are null; a null paramsError
                // then renders as the text null through Kotlin's toString on a nullable value.
                descriptionData = paramsError.toString()
                descriptionType = "paramsError"
            }
        }
        "CreateOfferBidErrors($descriptionType=$descriptionData)"
    }

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun unknown(): CreateOfferBidErrors = CreateOfferBidErrors("synthetic.unknown")

        @JvmStatic
        fun ofInternalError(value: RtInternalError) =
            CreateOfferBidErrors(
                "",
                internalError = value,
            )

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) =
            CreateOfferBidErrors(
                "AuthorizationError",
                authorizationError = value,
            )

        @JvmStatic
        fun ofParamsError(value: ParamsError) =
            CreateOfferBidErrors(
                "ParamsError",
                paramsError = value,
            )

        /**
         * The try covers status reading as well as payload parsing, so a caller always receives an
         * instance and learns of failures only through the log.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): CreateOfferBidErrors =
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // For RPC errors the name comes from the status itself, not the code reader,
                    // and the payload is read directly from the adapter instead of through an
                    // ErrorReaderTarget.
                    RPC_CODE -> {
                        val errorName = status.rpcCode()
                        when (errorName) {
                            "internalError" ->
                                ofInternalError(
                                    errorAdapter.readAs(RtInternalError::class.java),
                                )
                            else -> unknown()
                        }
                    }
                    STATUS_CODE -> {
                        val codeReader = errorAdapter.codeReader()
                        val errorName = codeReader.code
                        when {
                            // A null errorName is not filtered out before this when; it matches
                            // neither name and ends in unknown(), as does any status other than
                            // 400.
                            status.statusCode() == 400 -> {
                                when (errorName) {
                                    "AuthorizationError" ->
                                        ofAuthorizationError(
                                            codeReader.parse(
                                                ErrorReaderTarget(AuthorizationError::class.java, null),
                                            ),
                                        )
                                    "ParamsError" ->
                                        ofParamsError(
                                            codeReader.parse(
                                                ErrorReaderTarget(ParamsError::class.java, null),
                                            ),
                                        )
                                    else -> unknown()
                                }
                            }
                            else -> unknown()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, whether from readStatus, codeReader or a payload parse, is logged
                // here and converted to unknown().
                Logger.error(
                    e,
                    "CreateOfferBidErrors parse json error data exception.",
                )
                unknown()
            }
    }
}

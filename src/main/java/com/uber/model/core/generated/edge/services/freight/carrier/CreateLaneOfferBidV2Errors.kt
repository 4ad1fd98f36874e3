/*
 * Represents one call's error outcome as a code string plus at most one typed payload, where the
 * non-null payload field shows which error arrived. The companion's create reads the response
 * status. For a 400 status code with a code name, it parses the body into the matching payload
 * type through a factory. Every other path, including any exception while reading, yields
 * unknown(), which holds only a code. toString text is built lazily from the fields and cached.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType.RPC_CODE
import add.ErrorResponse.ErrorCodeType.STATUS_CODE
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

/**
 * Instances are immutable and come only from the companion factories, since the constructor is
 * private; unknown() leaves all three payload fields null.
 */
class CreateLaneOfferBidV2Errors private constructor(
    private val code: String?,
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") val paramsError: ParamsError? = null,
    @get:JvmName("notFoundError") val notFoundError: NotFoundError? = null,
) : ErrorUnion() {

    override fun code(): String? = code

    // Describes the first set member, built once on first use.
    internal val _toString: String by lazy {
        val descriptionData: String
        val descriptionType: String
        // Branches are tried in order, and every factory below passes a non-null code, so their
        // instances always take the code branch; e.g. ofParamsError(p) prints
        // CreateLaneOfferBidV2Errors(code=ParamsError).
        when {
            code != null -> {
                descriptionData = code.toString()
                descriptionType = "code"
            }

            authorizationError != null -> {
                descriptionData = authorizationError.toString()
                descriptionType = "authorizationError"
            }

            paramsError != null -> {
                descriptionData = paramsError.toString()
                descriptionType = "paramsError"
            }

            else -> {
                // Reached only when code and the two earlier payloads are null; a null
                // notFoundError then renders as the text null through Kotlin's toString on a
                // nullable value.
                descriptionData = notFoundError.toString()
                descriptionType = "notFoundError"
            }
        }
        "CreateLaneOfferBidV2Errors($descriptionType=$descriptionData)"
    }

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun unknown(): CreateLaneOfferBidV2Errors = CreateLaneOfferBidV2Errors("synthetic.unknown")

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) =
            CreateLaneOfferBidV2Errors(
                "AuthorizationError",
                authorizationError = value,
            )

        @JvmStatic
        fun ofParamsError(value: ParamsError) =
            CreateLaneOfferBidV2Errors(
                "ParamsError",
                paramsError = value,
            )

        @JvmStatic
        fun ofNotFoundError(value: NotFoundError) =
            CreateLaneOfferBidV2Errors(
                "NotFoundError",
                notFoundError = value,
            )

        /**
         * A parse failure never leaves this method: anything thrown inside the try is logged and
         * turned into unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): CreateLaneOfferBidV2Errors =
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    STATUS_CODE -> {
                        val codeReader = errorAdapter.codeReader()
                        val errorName = codeReader.code
                        when {
                            // Typed payloads are considered only for status 400 with a code name
                            // present; e.g. status 404, or a 400 with a null name, falls to
                            // unknown().
                            status.statusCode() == 400 && errorName != null -> {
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
                                    "NotFoundError" ->
                                        ofNotFoundError(
                                            codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)),
                                        )
                                    else -> unknown()
                                }
                            }
                            else -> unknown()
                        }
                    }
                    RPC_CODE -> {
                        // error() throws IllegalStateException, which the catch below logs before
                        // returning unknown(), so RPC-coded responses also end as the unknown
                        // instance.
                        error("CreateLaneOfferBidV2Errors is unable to handle RPC exceptions")
                    }
                }
            } catch (e: Exception) {
                Logger.error(
                    e,
                    "CreateLaneOfferBidV2Errors parse json error data exception.",
                )
                unknown()
            }
    }
}

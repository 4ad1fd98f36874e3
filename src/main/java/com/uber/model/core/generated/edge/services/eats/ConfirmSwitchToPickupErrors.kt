package com.uber.model.core.generated.edge.services.eats

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * Turns an RPC error response for confirming a switch to pickup into one value that holds at most
 * one typed error. For the status codes it maps, create deserializes the body as that case's type
 * through the same reader, and every other path ends in unknown(). The private constructor limits
 * construction to the companion factories, and each typed factory fills one case field with an
 * empty code.
 */
@Suppress("ALL")
class ConfirmSwitchToPickupErrors private constructor(
    private val code: String?,
    @get:JvmName("internalError") val internalError: InternalException? = null,
    @get:JvmName("invalidRequestError") val invalidRequestError: InvalidOrMissingArguments? = null,
    @get:JvmName("quantumVerificationError") val quantumVerificationError: QuantumVerificationError? = null,
    @get:JvmName("unauthorizedError") val unauthorizedError: Unauthorized? = null,
) : ErrorUnion() {

    /**
     * Evaluated lazily, once. The first matching branch, tested top to bottom starting with code,
     * decides the single field that is shown.
     */
    internal val `_toString`: String by lazy {
        "ConfirmSwitchToPickupErrors(${when {
            code != null -> "code=${this.code}"
            internalError != null -> "internalError=${this.internalError}"
            invalidRequestError != null -> "invalidRequestError=${this.invalidRequestError}"
            quantumVerificationError != null -> "quantumVerificationError=${this.quantumVerificationError}"
            else -> "unauthorizedError=${this.unauthorizedError}"
        }})"
    }


    /**
     * Empty for each typed case and synthetic.unknown for the fallback.
     */
    override fun code() = code

    override fun toString() = _toString

    companion object {

        @JvmStatic
        fun ofInternalError(value: InternalException): ConfirmSwitchToPickupErrors {
            return ConfirmSwitchToPickupErrors("", internalError = value)
        }



        @JvmStatic
        fun ofInvalidRequestError(value: InvalidOrMissingArguments): ConfirmSwitchToPickupErrors {
            return ConfirmSwitchToPickupErrors("", invalidRequestError = value)
        }



        @JvmStatic
        fun ofQuantumVerificationError(value: QuantumVerificationError): ConfirmSwitchToPickupErrors {
            return ConfirmSwitchToPickupErrors("", quantumVerificationError = value)
        }



        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized): ConfirmSwitchToPickupErrors {
            return ConfirmSwitchToPickupErrors("", unauthorizedError = value)
        }


        /**
         * The fallback value, with all case fields null and code set to synthetic.unknown.
         */
        @JvmStatic
        fun unknown(): ConfirmSwitchToPickupErrors {
            return ConfirmSwitchToPickupErrors(code = "synthetic.unknown")
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): ConfirmSwitchToPickupErrors {
            val errorCode: Int
            try{
                val errorResponse = errorAdapter.readStatus()
                // An RPC_CODE response throws here, and the catch below logs it and yields
                // unknown().
                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("ConfirmSwitchToPickupErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        errorCode = errorResponse.statusCode()
                        // Only 403 and 500 return here, reading the body as Unauthorized or
                        // InternalException. For example, status 400 leaves this when and ends in
                        // unknown().
                        when(errorCode){
                            403 -> return ofUnauthorizedError(errorAdapter.readAs(Unauthorized::class.java))

                            500 -> return ofInternalError(errorAdapter.readAs(InternalException::class.java))

                        }
                        // return values are not used
                        errorAdapter.codeReader()
                        errorResponse.statusCode()
                    }
                }
            }catch (serverError: Exception){
                // Failures while reading the status or the body are logged, not rethrown.
                Logger.error(serverError, "ConfirmSwitchToPickupErrors parse json error data exception.")
            }
            return unknown()
        }
    }

}

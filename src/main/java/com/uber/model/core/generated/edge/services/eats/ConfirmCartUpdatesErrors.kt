/*
 * Turns an RPC error response for confirming cart updates into one value that holds at most one
 * typed error. create reads the status, maps HTTP-style codes to a case, and deserializes the body
 * as that case's type through the same reader. The private constructor means instances come only
 * from the companion factories: each typed factory sets one case field with an empty code, while
 * unknown() leaves every case null and sets a fixed code instead.
 */
package com.uber.model.core.generated.edge.services.eats

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

@Suppress("ALL")
class ConfirmCartUpdatesErrors private constructor(
    private val code: String?,
    @get:JvmName("internalError") val internalError: InternalException? = null,
    @get:JvmName("notFoundError") val notFoundError: EntityNotFound? = null,
    @get:JvmName("unauthorizedError") val unauthorizedError: Unauthorized? = null,
    @get:JvmName("invalidRequestError") val invalidRequestError: InvalidOrMissingArguments? = null,
) : ErrorUnion() {

    /**
     * Built once on first use. The case fields are tested in declaration order, and code is
     * printed only when all of them are null, so unknown() renders as
     * ConfirmCartUpdatesErrors(code=synthetic.unknown).
     */
    internal val `_toString`: String by lazy {
        "ConfirmCartUpdatesErrors(${when {
            internalError != null -> "internalError=${this.internalError}"
            notFoundError != null -> "notFoundError=${this.notFoundError}"
            unauthorizedError != null -> "unauthorizedError=${this.unauthorizedError}"
            invalidRequestError != null -> "invalidRequestError=${this.invalidRequestError}"
            else -> "code=${this.code}"
        }})"
    }


    /**
     * Returns an empty string for each typed case and synthetic.unknown for the fallback.
     */
    override fun code() = code

    override fun toString() = _toString

    companion object {

        @JvmStatic
        fun ofInternalError(value: InternalException): ConfirmCartUpdatesErrors {
            return ConfirmCartUpdatesErrors("", internalError = value)
        }



        @JvmStatic
        fun ofNotFoundError(value: EntityNotFound): ConfirmCartUpdatesErrors {
            return ConfirmCartUpdatesErrors("", notFoundError = value)
        }



        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized): ConfirmCartUpdatesErrors {
            return ConfirmCartUpdatesErrors("", unauthorizedError = value)
        }



        @JvmStatic
        fun ofInvalidRequestError(value: InvalidOrMissingArguments): ConfirmCartUpdatesErrors {
            return ConfirmCartUpdatesErrors("", invalidRequestError = value)
        }


        @JvmStatic
        fun unknown(): ConfirmCartUpdatesErrors {
            return ConfirmCartUpdatesErrors(code = "synthetic.unknown")
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): ConfirmCartUpdatesErrors {
            val errorCode: Int
            try{
                val errorResponse = errorAdapter.readStatus()
                // An RPC_CODE response throws here, and the catch below turns that into a logged
                // unknown() result.
                errorCode = when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("ConfirmCartUpdatesErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> errorResponse.statusCode()
                }
                // Example: status 404 reads the body as EntityNotFound and returns
                // ofNotFoundError. A status other than 400, 401, 404 or 500, such as 409, leaves
                // the when and reaches unknown().
                when(errorCode){
                    400 -> return ofInvalidRequestError(errorAdapter.readAs(InvalidOrMissingArguments::class.java))

                    401 -> return ofUnauthorizedError(errorAdapter.readAs(Unauthorized::class.java))

                    404 -> return ofNotFoundError(errorAdapter.readAs(EntityNotFound::class.java))

                    500 -> return ofInternalError(errorAdapter.readAs(InternalException::class.java))

                }
            }catch (serverError: Exception){
                // Any failure while reading the status or the body is logged and not rethrown, so
                // the caller gets unknown().
                Logger.error(serverError, "ConfirmCartUpdatesErrors parse json error data exception.")
            }
            return unknown()
        }
    }

}

/*
 * Represents a failed payment-options call as one of five typed error payloads, or as a
 * payload-less unknown fallback, each paired with a string code. The create method reads the
 * response status through the RpcResponseReader, maps the HTTP status code to the factory for the
 * matching payload type, and reads the body as that type. It returns unknown() when the status
 * code is not mapped or when any exception is raised while reading. Each factory sets a single
 * payload field and unknown() sets none, so an instance carries at most one payload.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.edge.models.exception.BadRequest
import com.uber.model.core.generated.edge.models.exception.NotFound
import com.uber.model.core.generated.edge.models.exception.RateLimited
import com.uber.model.core.generated.edge.models.exception.ServerError
import com.uber.model.core.generated.edge.models.exception.Unauthorized
import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion factories and each code
 * always stays paired with its payload.
 */
class GetPaymentOptionsForAnyUseCaseErrors private constructor(
    private val code: String,
    @get:JvmName("badRequest") val badRequest: BadRequest? = null,
    @get:JvmName("unauthorized") val unauthorized: Unauthorized? = null,
    @get:JvmName("notFound") val notFound: NotFound? = null,
    @get:JvmName("rateLimited") val rateLimited: RateLimited? = null,
    @get:JvmName("internalServerError") val internalServerError: ServerError? = null
): ErrorUnion() {

    /**
     * Returns the tag chosen by the factory, for example "RTAPI_FORBIDDEN" for an instance made by
     * ofUnauthorized.
     */
    override fun code(): String = code

    /**
     * Computed once, on the first toString call. It checks the payload fields in declaration order
     * and falls back to the code, so unknown() prints
     * GetPaymentOptionsForAnyUseCaseErrors(code=synthetic.unknown).
     */
    internal val _toString: String by lazy {
        val (name, value) = when {
            badRequest != null -> "badRequest" to badRequest.toString()
            unauthorized != null -> "unauthorized" to unauthorized.toString()
            notFound != null -> "notFound" to notFound.toString()
            rateLimited != null -> "rateLimited" to rateLimited.toString()
            internalServerError != null -> "internalServerError" to internalServerError.toString()
            else -> "code" to code
        }
        "GetPaymentOptionsForAnyUseCaseErrors($name=$value)"
    }
    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun unknown(): GetPaymentOptionsForAnyUseCaseErrors = GetPaymentOptionsForAnyUseCaseErrors("synthetic.unknown")

        private const val ERROR_RTAPI_BAD_REQUEST = "RTAPI_BAD_REQUEST"

        @JvmStatic
        fun ofBadRequest(value: BadRequest): GetPaymentOptionsForAnyUseCaseErrors =
            GetPaymentOptionsForAnyUseCaseErrors(ERROR_RTAPI_BAD_REQUEST, badRequest = value)

        private const val ERROR_RTAPI_FORBIDDEN = "RTAPI_FORBIDDEN"

        @JvmStatic
        fun ofUnauthorized(value: Unauthorized): GetPaymentOptionsForAnyUseCaseErrors =
            GetPaymentOptionsForAnyUseCaseErrors(ERROR_RTAPI_FORBIDDEN, unauthorized = value)

        private const val ERROR_RTAPI_NOT_FOUND = "RTAPI_NOT_FOUND"

        @JvmStatic
        fun ofNotFound(value: NotFound): GetPaymentOptionsForAnyUseCaseErrors =
            GetPaymentOptionsForAnyUseCaseErrors(ERROR_RTAPI_NOT_FOUND, notFound = value)

        private const val ERROR_RTAPI_TOO_MANY_REQUESTS = "RTAPI_TOO_MANY_REQUESTS"

        @JvmStatic
        fun ofRateLimited(value: RateLimited): GetPaymentOptionsForAnyUseCaseErrors =
            GetPaymentOptionsForAnyUseCaseErrors(ERROR_RTAPI_TOO_MANY_REQUESTS, rateLimited = value)

        private const val ERROR_RTAPI_INTERNAL_SERVER_ERROR = "RTAPI_INTERNAL_SERVER_ERROR"

        @JvmStatic
        fun ofInternalServerError(value: ServerError): GetPaymentOptionsForAnyUseCaseErrors =
            GetPaymentOptionsForAnyUseCaseErrors(ERROR_RTAPI_INTERNAL_SERVER_ERROR, internalServerError = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetPaymentOptionsForAnyUseCaseErrors {
            try {
                // The status is read before the body, because the status decides which type readAs
                // must deserialize.
                val error = errorAdapter.readStatus()

                when (error.errorCodeType()) {
                    ErrorCodeType.RPC_CODE -> {
                        // This exception is caught by the catch block below, so an RPC-coded error
                        // is logged and still ends as unknown().
                        throw IllegalStateException("GetPaymentOptionsForAnyUseCaseErrors is unable to handle RPC exceptions")
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        // Example: status 429 goes to readAs(RateLimited), then to ofRateLimited,
                        // which gives the code "RTAPI_TOO_MANY_REQUESTS". A status with no branch,
                        // such as 502, leaves this when and falls through to unknown().
                        when (error.statusCode()) {
                            400 -> return ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                            429 -> return ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
                            500 -> return ofInternalServerError(errorAdapter.readAs(ServerError::class.java))
                            // Status 403 is stored in the unauthorized field, but it carries the
                            // "RTAPI_FORBIDDEN" code.
                            403 -> return ofUnauthorized(errorAdapter.readAs(Unauthorized::class.java))
                            404 -> return ofNotFound(errorAdapter.readAs(NotFound::class.java))
                        }
                    }
                }
            } catch (e: Exception) {
                // Catching Exception also covers an IOException from the reader, so the body shown
                // here returns unknown() instead of passing a parse failure to the caller.
                Logger.error(e, "GetPaymentOptionsForAnyUseCaseErrors parse json error data exception.")
            }

            // Reached when parsing failed or the status code is not mapped
            return unknown()
        }
    }
}

/*
 * Represents the errors of an update-saved-transit-objects call as one value: a string code plus
 * at most one typed payload. The create method turns an error response into that value. It reads
 * the status first and picks the payload type from the HTTP status, or, for a 400, from the code
 * in the body. It then hands the parsed payload to the matching of* factory, which stamps the
 * fixed code for that variant. Any Exception inside create, including the one raised for RPC-style
 * responses, is logged and ends in unknown().
 */
package com.uber.model.core.generated.rtapi.services.transit

import add.ErrorResponse.ErrorCodeType.RPC_CODE
import add.ErrorResponse.ErrorCodeType.STATUS_CODE
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

import logging.Logger

import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated

import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion factories; each factory
 * sets exactly one payload field, and unknown() sets none.
 */
open class UpdateSavedTransitObjectsErrors private constructor(
    private val code: String?,
    private val badRequest: BadRequest? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val badRequestError: BadRequestError? = null,
    private val internalServerError: ServerError? = null,
    private val validationError: ValidationError? = null,
    private val failedRequestError: FailedRequestError? = null
) : ErrorUnion() {

    /**
     * Built once, on the first toString call. Every factory passes a non-null code, so for these
     * instances the first branch wins and only the code is shown, e.g.
     * "UpdateSavedTransitObjectsErrors(code=rtapi.unauthorized)"; the payload branches apply only
     * when code is null.
     */
    internal open val _toString: String by lazy {
        code?.let { "UpdateSavedTransitObjectsErrors(code=$it)" }
            ?: badRequest()?.let { "UpdateSavedTransitObjectsErrors(badRequest=$it)" }
            ?: unauthenticated()?.let { "UpdateSavedTransitObjectsErrors(unauthenticated=$it)" }
            ?: badRequestError()?.let { "UpdateSavedTransitObjectsErrors(badRequestError=$it)" }
            ?: internalServerError()?.let { "UpdateSavedTransitObjectsErrors(internalServerError=$it)" }
            ?: validationError()?.let { "UpdateSavedTransitObjectsErrors(validationError=$it)" }
            ?: "UpdateSavedTransitObjectsErrors(failedRequestError=${failedRequestError()})"
    }

    open fun badRequest(): BadRequest? = badRequest

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun badRequestError(): BadRequestError? = badRequestError

    open fun internalServerError(): ServerError? = internalServerError

    open fun validationError(): ValidationError? = validationError

    open fun failedRequestError(): FailedRequestError? = failedRequestError

    override fun code(): String? = code

    override fun toString(): String = _toString

    /**
     * The three 400 variants use the same code strings that create matches in the body, so for
     * them code() returns the code the body carried.
     */
    companion object {
        @JvmStatic
        fun unknown(): UpdateSavedTransitObjectsErrors = UpdateSavedTransitObjectsErrors("synthetic.unknown")

        @JvmStatic
        fun ofBadRequest(value: BadRequest) =
            UpdateSavedTransitObjectsErrors("rtapi.bad_request", badRequest = value)

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated) =
            UpdateSavedTransitObjectsErrors("rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofBadRequestError(value: BadRequestError) =
            UpdateSavedTransitObjectsErrors("rtapi.transit.bad_request", badRequestError = value)

        @JvmStatic
        fun ofInternalServerError(value: ServerError) =
            UpdateSavedTransitObjectsErrors("rtapi.internal_server_error", internalServerError = value)

        @JvmStatic
        fun ofValidationError(value: ValidationError) =
            UpdateSavedTransitObjectsErrors("rtapi.transit.validation_failed", validationError = value)

        @JvmStatic
        fun ofFailedRequestError(value: FailedRequestError) =
            UpdateSavedTransitObjectsErrors("rtapi.transit.failed_request", failedRequestError = value)

        /**
         * Reads the status before the body, since the status decides which reader call follows.
         * Example: a 402 reads the body as FailedRequestError and returns ofFailedRequestError,
         * while a 403 matches no check and returns unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): UpdateSavedTransitObjectsErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // RPC-coded responses are not handled here; the exception thrown is caught
                    // below, so they end as unknown().
                    RPC_CODE ->
                        throw IllegalStateException("UpdateSavedTransitObjectsErrors is unable to handle RPC exceptions")
                    STATUS_CODE -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                val httpCode = errorResponse.statusCode()
                // These status checks run before codeReader is used, so 401, 402 and 500 bodies
                // are each read whole as a single type.
                if (httpCode == 401) {
                    return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                }
                if (httpCode == 402) {
                    return ofFailedRequestError(
                        errorAdapter.readAs(FailedRequestError::class.java)
                    )
                }
                if (httpCode == 500) {
                    return ofInternalServerError(errorAdapter.readAs(ServerError::class.java))
                }
                // Bad requests are told apart by the error code in the body.
                val bodyReader = errorAdapter.codeReader()
                val code = bodyReader.code
                // Only a 400 with a non-null body code reaches the mapping; a 400 whose code is
                // null or not one of the three strings, e.g. "rtapi.other", drops through to
                // unknown().
                if (errorResponse.statusCode() == 400 && code != null) {
                    when (code) {
                        "rtapi.bad_request" ->
                            return ofBadRequest(bodyReader.parse(ErrorReaderTarget(BadRequest::class.java, null)))
                        "rtapi.transit.bad_request" ->
                            return ofBadRequestError(bodyReader.parse(ErrorReaderTarget(BadRequestError::class.java, null)))
                        "rtapi.transit.validation_failed" ->
                            return ofValidationError(bodyReader.parse(ErrorReaderTarget(ValidationError::class.java, null)))
                    }
                }
            } catch (e: Exception) {
                // Any Exception from reading or parsing is logged and swallowed, so control
                // reaches the unknown() return below.
                Logger.error(e, "UpdateSavedTransitObjectsErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

/*
 * Turns a failed reject-offer RPC response into one of three typed errors or an unknown fallback.
 * create reads the status first, then reads the body as the payload class chosen by the HTTP
 * status code. Each factory pairs a fixed code string with at most one payload and leaves the
 * other accessors null.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

/**
 * Wrapper allows for a generic way of parsing platform errors from rpc responses
 */
class RejectOfferErrors private constructor(
        private val code: String,
        private val badRequest: BadRequest? = null,
        private val unauthenticated: Unauthenticated? = null,
        private val rateLimited: RateLimited? = null) : ErrorUnion() {

    /**
     * Always returns the non-null code passed to the constructor, such as rtapi.bad_request from
     * ofBadRequest.
     */
    override fun code(): String? = code

    fun badRequest() = badRequest
    fun unauthenticated() = unauthenticated
    fun rateLimited() = rateLimited

    internal val _toString: String by lazy {
        val (prop, value) = when {
            code != null -> "code" to code.toString()
            badRequest != null -> "badRequest" to badRequest.toString()
            unauthenticated != null -> "unauthenticated" to unauthenticated.toString()
            else -> "rateLimited" to rateLimited.toString()
        }
        "RejectOfferErrors($prop=$value)"
    }

    override fun toString() = _toString

    companion object {
        @JvmStatic
        fun unknown(): RejectOfferErrors {
            // Carries no payload, so all three accessors return null.
            return RejectOfferErrors("synthetic.unknown")
        }
        @JvmStatic fun ofBadRequest(value: BadRequest) = RejectOfferErrors("rtapi.bad_request", badRequest = value)
        @JvmStatic fun ofUnauthenticated(value: Unauthenticated) = RejectOfferErrors("rtapi.unauthorized", unauthenticated = value)
        @JvmStatic fun ofRateLimited(value: RateLimited) = RejectOfferErrors("rtapi.too_many_requests", rateLimited = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): RejectOfferErrors {
            return try {
                val errorResponse = errorAdapter.readStatus()
                val codeType = errorResponse.errorCodeType()
                when (codeType) {
                    // This exception is caught below, so a response with an RPC code ends as
                    // unknown() after logging.
                    ErrorCodeType.RPC_CODE -> throw IllegalStateException("RejectOfferErrors is unable to handle RPC exceptions")
                    ErrorCodeType.STATUS_CODE -> {
                        val statusCode = errorResponse.statusCode()
                        // Only 400, 401 and 429 have payload types; any other status, such as 404
                        // or 500, yields unknown() without reading the body.
                        when (statusCode) {
                            400 -> ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                            401 -> ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                            429 -> ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
                            else -> unknown()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception here, including an IOException from the reader or the
                // IllegalStateException above, is logged and replaced by unknown(), so callers get
                // a result instead of an exception in those cases.
                Logger.error(e, "RejectOfferErrors parse json error data exception.")
                unknown()
            }
        }
    }
}

/*
 * Represents the error outcome of the partner token call as a union in which each factory fills at
 * most one member. create reads the response status first, maps four RPC codes to their typed
 * member and HTTP 429 to RateLimited, then reads the body as that type. Any other status, a thrown
 * parse error or an unmatched code yields unknown(). toString reports the code when it is
 * non-empty, otherwise the first non-null member.
 */
package com.uber.model.core.generated.rtapi.services.users

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import java.io.IOException

/**
 * The constructor is private, so every instance comes from the companion factories. All except
 * unknown set one member, and all except ofRateLimited and unknown pass an empty code.
 */
open class PartnerTokenErrors private constructor(
    private val code: String?,
    private val badRequestError: BadRequestError? = null,
    private val unauthorizedError: UnauthorizedError? = null,
    private val serverError: InternalServerError? = null,
    private val rateLimited: RateLimited? = null,
    private val userError: UserError? = null
) : ErrorUnion() {

    /**
     * Members are checked in a fixed order and the first non-null one is reported; an empty code is
     * skipped. It is computed once, which is safe because every field is immutable.
     */
    internal open val _toString: String by lazy {
        val key: String
        val value: String
        when {
            // Because most factories pass "", they fall through to their member: ofUserError(e)
            // prints PartnerTokenErrors(userError=e). ofRateLimited prints
            // code=rtapi.too_many_requests and never its RateLimited value.
            !code.isNullOrEmpty() -> {
                key = "code"
                value = code.toString()
            }
            badRequestError() != null -> {
                key = "badRequestError"
                value = badRequestError().toString()
            }
            unauthorizedError() != null -> {
                key = "unauthorizedError"
                value = unauthorizedError().toString()
            }
            serverError() != null -> {
                key = "serverError"
                value = serverError().toString()
            }
            rateLimited() != null -> {
                key = "rateLimited"
                value = rateLimited().toString()
            }
            else -> {
                key = "userError"
                value = userError().toString()
            }
        }
        "PartnerTokenErrors($key=$value)"
    }

    open fun badRequestError(): BadRequestError? = badRequestError

    open fun unauthorizedError(): UnauthorizedError? = unauthorizedError

    open fun serverError(): InternalServerError? = serverError

    open fun rateLimited(): RateLimited? = rateLimited

    open fun userError(): UserError? = userError

    /**
     * Returns the empty string, not null, for the four variants built with "" as their code.
     */
    override fun code(): String? = code

    override fun toString() = _toString

    companion object {
        @JvmStatic
        fun unknown() = PartnerTokenErrors("synthetic.unknown")

        @JvmStatic
        fun ofBadRequestError(value: BadRequestError): PartnerTokenErrors = PartnerTokenErrors("", badRequestError = value)

        @JvmStatic
        fun ofUnauthorizedError(value: UnauthorizedError): PartnerTokenErrors = PartnerTokenErrors("", unauthorizedError = value)

        @JvmStatic
        fun ofServerError(value: InternalServerError): PartnerTokenErrors = PartnerTokenErrors("", serverError = value)

        @JvmStatic
        fun ofRateLimited(value: RateLimited): PartnerTokenErrors = PartnerTokenErrors("rtapi.too_many_requests", rateLimited = value)

        @JvmStatic
        fun ofUserError(value: UserError): PartnerTokenErrors = PartnerTokenErrors("", userError = value)

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): PartnerTokenErrors {
            try {
                // The status is read first because it selects which type readAs uses for the body.
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Codes are matched exactly. An RPC code outside these four leaves the
                        // when without returning or throwing, so control reaches unknown() with
                        // nothing logged.
                        when (status.rpcCode()) {
                            "serverError" -> return ofServerError(errorAdapter.readAs(InternalServerError::class.java))
                            "userError" -> return ofUserError(errorAdapter.readAs(UserError::class.java))
                            "unauthorizedError" -> return ofUnauthorizedError(errorAdapter.readAs(UnauthorizedError::class.java))
                            "badRequestError" -> return ofBadRequestError(errorAdapter.readAs(BadRequestError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        if (status.statusCode() == 429) {
                            return ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
                        } else {
                            // Any status other than 429, for example 500, throws here, is caught
                            // below, is logged, and ends as unknown().
                            throw IOException("Only 429 status codes are supported!")
                        }
                    }
                    // A missing error code type fails the parse and is logged below.
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // Every Exception from the try block, including the IOExceptions raised above, is
                // logged and swallowed here instead of reaching the caller.
                Logger.logError(e, "PartnerTokenErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

/*
 * Represents the failure outcomes of a compliance-errors request as one value that holds a code
 * string and at most one typed payload. create reads the response status from an
 * RpcResponseReader, picks the payload class from the HTTP status code, and builds the value
 * through the matching of* factory. Anything it cannot map becomes unknown(). The constructor is
 * private, so instances come only from these factories, and each factory sets code, which code()
 * returns and the lazily cached toString prints.
 */
package com.uber.model.core.generated.rtapi.services.userconsents

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

/**
 * Each of* factory fills one payload field and unknown() fills none, so callers tell cases apart
 * by which accessor is non-null or by code().
 */
class GetComplianceErrors private constructor(
    private val code: String?,
    @get:JvmName("badRequestError") val badRequestError: BadRequest? = null,
    @get:JvmName("severError") val severError: ServerError? = null,
    @get:JvmName("unauthenticated") val unauthenticated: Unauthenticated? = null,
    @get:JvmName("rateLimited") val rateLimited: RateLimited? = null,
    @get:JvmName("notFound") val notFound: NotFound? = null,
) : ErrorUnion() {
    companion object {
        @JvmStatic
        fun unknown(): GetComplianceErrors {
            return GetComplianceErrors(code = "synthetic.unknown")
        }

        @JvmStatic
        fun ofBadRequestError(value: BadRequest): GetComplianceErrors {
            return GetComplianceErrors(code = "rtapi.bad_request", badRequestError = value)
        }

        @JvmStatic
        fun ofSeverError(value: ServerError): GetComplianceErrors {
            return GetComplianceErrors(
              code = "rtapi.internal_server_error",
              severError = value
            )
        }

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetComplianceErrors {
            return GetComplianceErrors(
              code = "rtapi.unauthorized",
              unauthenticated = value
            )
        }

        @JvmStatic
        fun ofRateLimited(value: RateLimited): GetComplianceErrors {
            return GetComplianceErrors(
              code = "rtapi.too_many_requests",
              rateLimited = value
            )
        }

        @JvmStatic
        fun ofNotFound(value: NotFound): GetComplianceErrors {
            return GetComplianceErrors(code = "rtapi.not_found", notFound = value)
        }

        // Maps an HTTP status error to its typed payload; anything unhandled or unparsable becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetComplianceErrors {
            // Any exception inside this block is logged by the catch and turns into unknown()
            // instead of reaching the caller, whether it comes from readStatus, from readAs or
            // from the IllegalStateException thrown below.
            try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // Only 400, 401, 404, 429 and 500 return here; any other status, such as
                        // 503, leaves the when without a return and falls through to unknown().
                        when (errorResponse.statusCode()) {
                            400 -> return ofBadRequestError(errorAdapter.readAs(BadRequest::class.java))
                            401 -> return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                            404 -> return ofNotFound(errorAdapter.readAs(NotFound::class.java))
                            429 -> return ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
                            500 -> return ofSeverError(errorAdapter.readAs(ServerError::class.java))
                        }
                    }
                    // The catch below catches this throw, so an RPC-coded error is logged and also
                    // ends as unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        throw IllegalStateException("GetComplianceErrors is unable to handle RPC exceptions")
                    }
                }
            } catch (e: Exception) {
                Logger.logError(e, "GetComplianceErrors parse json error data exception.")
            }

            return unknown()
        }
    }

    override fun code(): String? {
        return code
    }

    /**
     * Computed once on the first toString call; the fields are vals, so the cached text cannot go
     * stale. Branches are tried in order and the first non-null field wins; every factory sets
     * code, so ofNotFound(x) prints GetComplianceErrors(code=rtapi.not_found).
     */
    internal val _toString: String by lazy {
        val (key, value) = when {
            this.code != null -> "code" to this.code.toString()
            this.badRequestError != null -> "badRequestError" to this.badRequestError.toString()
            this.severError != null -> "severError" to this.severError.toString()
            this.unauthenticated != null -> "unauthenticated" to this.unauthenticated.toString()
            this.rateLimited != null -> "rateLimited" to this.rateLimited.toString()
            else -> "notFound" to this.notFound.toString()
        }

        "GetComplianceErrors($key=$value)"
    }

    override fun toString(): String {
        return _toString
    }
}

/*
 * Turns a failed authenticated fetch into one of two error values. create reads the response
 * status: a 401 status code gives ofUnauthenticated with the body read as Unauthenticated, and any
 * other status, or an exception while reading, gives unknown. code() then reports
 * "rtapi.unauthorized" or "synthetic.unknown".
 */
package com.uber.model.core.generated.edge.services.renlarix

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException
import logging.Logger

/**
 * Error union of the authenticated parameters fetch: an unauthenticated caller, or unknown.
 */
class GetMobileParametersErrors private constructor(private val code: String, @get:JvmName("unauthenticated") val unauthenticated: Unauthenticated? = null) : ErrorUnion() {
    override fun code() = code

    /**
     * Shows the payload when there is one and otherwise only the code, e.g.
     * GetMobileParametersErrors(code=synthetic.unknown).
     */
    override fun toString() = if (unauthenticated != null) "GetMobileParametersErrors(unauthenticated=$unauthenticated)" else "GetMobileParametersErrors(code=$code)"

    companion object {
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated) = GetMobileParametersErrors("rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun unknown() = GetMobileParametersErrors("synthetic.unknown")

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetMobileParametersErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                if (errorResponse.errorCodeType() == ErrorCodeType.STATUS_CODE && errorResponse.statusCode() == 401) {
                    return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                }
            } catch (e: Exception) {
                // The exception is logged and not rethrown, so a malformed error body still falls
                // through to unknown.
                Logger.error(e, "GetMobileParametersErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

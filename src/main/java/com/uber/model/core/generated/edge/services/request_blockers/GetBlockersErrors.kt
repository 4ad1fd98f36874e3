/*
 * Models one error outcome as a code string and the payload that goes with it. Only the companion
 * object constructs instances. The three typed factories each pair a fixed code with one payload,
 * unknown() holds the synthetic code alone, and create() inspects an RpcResponseReader to choose a
 * factory.
 */
package com.uber.model.core.generated.edge.services.request_blockers

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

/**
 * One error case per instance: the code plus at most one payload.
 */
class GetBlockersErrors private constructor(
    private val code: String?,
    private val badRequest: BadRequest? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val serverError: ServerError? = null
) : ErrorUnion() {
    fun badRequest(): BadRequest? = badRequest

    fun unauthenticated(): Unauthenticated? = unauthenticated

    fun serverError(): ServerError? = serverError

    /**
     * Returns the fixed string set by the factory, for example "RTAPI_UNAUTHORIZED" for a 401, or
     * "synthetic.unknown" when nothing matched.
     */
    override fun code(): String? = code

    override fun toString(): String = "GetBlockersErrors(code=$code, badRequest=$badRequest, unauthenticated=$unauthenticated, serverError=$serverError)"

    companion object {
        @JvmStatic
        fun unknown(): GetBlockersErrors = GetBlockersErrors("synthetic.unknown")

        @JvmStatic
        fun ofBadRequest(value: BadRequest): GetBlockersErrors = GetBlockersErrors("RTAPI_BAD_REQUEST", badRequest = value)

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetBlockersErrors = GetBlockersErrors("RTAPI_UNAUTHORIZED", unauthenticated = value)

        @JvmStatic
        fun ofServerError(value: ServerError): GetBlockersErrors = GetBlockersErrors("RTAPI_INTERNAL_SERVER_ERROR", serverError = value)

        /**
         * Maps an error response by HTTP status (400, 401, 500); any other status, an RPC code or
         * a failure while reading gives unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetBlockersErrors {
            try {
                val status = errorAdapter.readStatus()
                // A non-status error code type never enters the when. A status without a branch,
                // such as 403, leaves the when without returning. Both cases end at unknown().
                if (status.errorCodeType() == ErrorResponse.ErrorCodeType.STATUS_CODE) {
                    when (status.statusCode()) {
                        400 -> return ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                        401 -> return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        500 -> return ofServerError(errorAdapter.readAs(ServerError::class.java))
                    }
                }
            } catch (e: Exception) {
                Logger.error(e, "GetBlockersErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

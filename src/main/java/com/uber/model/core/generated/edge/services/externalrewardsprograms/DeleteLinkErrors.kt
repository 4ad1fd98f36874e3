/*
 * Represents the error result of a link-deletion call as one value, a code string plus the parsed
 * BadRequest body for status 400. create() reads the status from an RpcResponseReader and picks
 * the case. The constructor is private, so instances come only from the companion factories.
 */
package com.uber.model.core.generated.edge.services.externalrewardsprograms

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.edge.models.exception.BadRequest
import java.io.IOException

class DeleteLinkErrors private constructor(
        private val code: String?,
        @get:JvmName("badRequest")
        val badRequest: BadRequest? = null
) : ErrorUnion() {
    override fun code(): String? = this.code

    /**
     * Computed once, on the first toString(). The code branch wins whenever code is non-null, so
     * ofBadRequest(x) prints DeleteLinkErrors(code=RTAPI_BAD_REQUEST) rather than the body.
     */
    internal val _toString: String by lazy {
        val (name, value) = when {
            code != null -> "code" to code
            else -> "badRequest" to badRequest.toString()
        }
        "DeleteLinkErrors($name=$value)"
    }

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun unknown(): DeleteLinkErrors = DeleteLinkErrors("synthetic.unknown")

        @JvmStatic
        fun ofBadRequest(value: BadRequest): DeleteLinkErrors = DeleteLinkErrors("RTAPI_BAD_REQUEST", value)

        /**
         * Every exception inside the try is logged and replaced by unknown(). This includes the
         * IllegalStateException from error() on RPC codes and the IOException for statuses other
         * than 400, so the caller gets code synthetic.unknown instead of an exception.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): DeleteLinkErrors {
            try {
                val response = errorAdapter.readStatus()
                return when (response.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> error("DeleteLinkErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        when (response.statusCode()) {
                            // The body is read as a BadRequest only here, after the status has
                            // been checked.
                            400 -> DeleteLinkErrors.ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                            else -> throw IOException("Only 400 status codes are supported!")
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e, "DeleteLinkErrors parse json error data exception.")
                return unknown()
            }
        }
    }
}

/*
 * Represents a failed get-contacts call as one of three typed error payloads, or as an unknown
 * error, each tagged with a string code. create reads the status through an RpcResponseReader and
 * maps 400, 401 and 500 directly to BadRequest, Unauthenticated and ServerError bodies, without
 * reading a body error code. Each factory sets one payload together with its code. Any other
 * status, an RPC-style error, or an exception while reading ends in unknown().
 */
package com.uber.model.core.generated.edge.services.safety.contacts

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.edge.models.exception.BadRequest
import com.uber.model.core.generated.edge.models.exception.ServerError
import com.uber.model.core.generated.edge.models.exception.Unauthenticated
import java.io.IOException

class GetContactsErrors : ErrorUnion {
    private var serverError: ServerError? = null
    private var unauthenticated: Unauthenticated? = null
    private var badRequest: BadRequest? = null
    /**
     * Every factory passes a non-null literal here, such as RTAPI_BAD_REQUEST from ofBadRequest.
     */
    private val code: String?

    private constructor(
        code: String?,
        serverError: ServerError? = null,
        unauthenticated: Unauthenticated? = null,
        badRequest: BadRequest? = null
    ):super() {
        this.code = code

        this.serverError = serverError
        this.unauthenticated = unauthenticated
        this.badRequest = badRequest
    }

    fun serverError(): ServerError? {
        return serverError
    }

    fun unauthenticated(): Unauthenticated? {
        return unauthenticated
    }

    fun badRequest(): BadRequest? {
        return badRequest
    }

    override fun code(): String? {
        return code
    }

    /**
     * Built lazily once; because the factories always set a code, the result reads like
     * GetContactsErrors(code=RTAPI_UNAUTHORIZED).
     */
    internal val _toString: String by lazy {
        var str = ""
        var attrName = ""
        if(code != null) {attrName = "code"; str = code.toString()}
        else if(serverError() != null) {attrName = "serverError"; str = serverError().toString()}
        else if(unauthenticated() != null) {attrName = "unauthenticated"; str = unauthenticated().toString()}
        else {attrName = "badRequest"; str = badRequest().toString()}
        "GetContactsErrors(${attrName}=${str})"
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): GetContactsErrors {
            // Holds no payload, so all three accessors return null on it.
            return GetContactsErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofServerError(value: ServerError): GetContactsErrors {
            return GetContactsErrors("RTAPI_INTERNAL_SERVER_ERROR",serverError = value)
        }

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetContactsErrors {
            return GetContactsErrors("RTAPI_UNAUTHORIZED",unauthenticated = value)
        }

        @JvmStatic
        fun ofBadRequest(value: BadRequest): GetContactsErrors {
            return GetContactsErrors("RTAPI_BAD_REQUEST",badRequest = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetContactsErrors {
            // The IllegalStateException from the RPC_CODE branch lands in the catch below and
            // becomes unknown().
            try {
                val test = errorAdapter.readStatus()
                when (test.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        throw IllegalStateException("GetContactsErrors is unable to handle RPC exceptions")
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // This inner test shadows the ErrorResponse read above and holds the
                        // integer status; a 404, for example, matches none of the checks and
                        // reaches unknown().
                        val test = test.statusCode()
                        if(test == 400) {
                            return ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
                        }
                        if(test == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }
                        if(test == 500) {
                            return ofServerError(errorAdapter.readAs(ServerError::class.java))
                        }
                    }
                }
            } catch (e: Exception) {
                // Read failures are logged rather than rethrown, so create still returns a value.
                Logger.logError(e, "GetContactsErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

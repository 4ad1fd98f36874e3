/*
 * Represents a failed delete-contact call as one of five typed error payloads, or as an unknown
 * error, each tagged with a string code. The companion's create reads the response status through
 * an RpcResponseReader and picks the matching factory. A 401, 404 or 500 maps straight to a
 * payload type, while a 400 is split by the error code read from the body. Each factory fills one
 * payload slot plus its code, and the private constructor limits construction to those factories.
 * A read failure, an unmatched status or code, or an RPC-style error ends in unknown().
 */
package com.uber.model.core.generated.edge.services.safety.contacts

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.edge.models.exception.BadRequest
import com.uber.model.core.generated.edge.models.exception.NotFound
import com.uber.model.core.generated.edge.models.exception.ServerError
import com.uber.model.core.generated.edge.models.exception.Unauthenticated
import java.io.IOException

/**
 * At most one payload field is set per instance, and unknown() sets none, so callers test the
 * accessors for non-null to learn which case they hold.
 */
class DeleteContactErrors : ErrorUnion {
    private var serverError: ServerError? = null
    private var unauthenticated: Unauthenticated? = null
    private var badRequest: BadRequest? = null
    private var notFound: NotFound? = null
    private var validationError: ValidationError? = null
    /**
     * Every factory passes a non-null string literal here, so only direct use of the private
     * constructor could leave it null.
     */
    private val code: String?

    private constructor(
        code: String?,
        serverError: ServerError? = null,
        unauthenticated: Unauthenticated? = null,
        badRequest: BadRequest? = null,
        notFound: NotFound? = null,
        validationError: ValidationError? = null
    ):super() {
        this.code = code

        this.serverError = serverError
        this.unauthenticated = unauthenticated
        this.badRequest = badRequest
        this.notFound = notFound
        this.validationError = validationError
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

    fun notFound(): NotFound? {
        return notFound
    }

    fun validationError(): ValidationError? {
        return validationError
    }

    override fun code(): String? {
        return code
    }

    /**
     * Built once on first use. Every factory supplies a non-null code, so the first branch is the
     * one taken and the text reads like DeleteContactErrors(code=RTAPI_NOT_FOUND); the later
     * branches only matter for a null code.
     */
    internal val _toString: String by lazy {
        var str = ""
        var attrName = ""
        if(code != null) {attrName = "code"; str = code.toString()}
        else if(serverError() != null) {attrName = "serverError"; str = serverError().toString()}
        else if(unauthenticated() != null) {attrName = "unauthenticated"; str = unauthenticated().toString()}
        else if(badRequest() != null) {attrName = "badRequest"; str = badRequest().toString()}
        else if(notFound() != null) {attrName = "notFound"; str = notFound().toString()}
        else {attrName = "validationError"; str = validationError().toString()}
        "DeleteContactErrors(${attrName}=${str})"
    }

    override fun toString(): String {
        return _toString
    }

    companion object {
        @JvmStatic
        fun unknown(): DeleteContactErrors {
            // Fallback with no payload, returned by create whenever nothing else matched.
            return DeleteContactErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofServerError(value: ServerError): DeleteContactErrors {
            return DeleteContactErrors("RTAPI_INTERNAL_SERVER_ERROR",serverError = value)
        }

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): DeleteContactErrors {
            return DeleteContactErrors("RTAPI_UNAUTHORIZED",unauthenticated = value)
        }

        @JvmStatic
        fun ofBadRequest(value: BadRequest): DeleteContactErrors {
            return DeleteContactErrors("RTAPI_BAD_REQUEST",badRequest = value)
        }

        @JvmStatic
        fun ofNotFound(value: NotFound): DeleteContactErrors {
            return DeleteContactErrors("RTAPI_NOT_FOUND",notFound = value)
        }

        @JvmStatic
        fun ofValidationError(value: ValidationError): DeleteContactErrors {
            // The same literal is the 400 body code that create checks before parsing the body as
            // a ValidationError.
            return DeleteContactErrors("HAS_TEEN_GUARDIAN_ASSOCIATION",validationError = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): DeleteContactErrors {
            // The IllegalStateException from the RPC_CODE branch is caught by the handler below,
            // so that case also yields unknown() rather than propagating.
            try {
                val test = errorAdapter.readStatus()
                when (test.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        throw IllegalStateException("DeleteContactErrors is unable to handle RPC exceptions")
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val statusCode = test.statusCode()
                        // These statuses decide the case without looking at the body code; for
                        // example a 404 reads the whole body as NotFound.
                        if(statusCode == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }
                        if(statusCode == 404) {
                            return ofNotFound(errorAdapter.readAs(NotFound::class.java))
                        }
                        if(statusCode == 500) {
                            return ofServerError(errorAdapter.readAs(ServerError::class.java))
                        }
                        // A 400 response may carry several error types; the body's error code selects one.
                        val flexAdapter = errorAdapter.codeReader()
                        // The code reader is obtained for every status other than 401, 404 and
                        // 500, but it is only consulted for 400; a 403, for example, skips both
                        // checks and reaches unknown().
                        val code = flexAdapter.code
                        if(test.statusCode() == 400) {
                            if(code == "RTAPI_BAD_REQUEST") {
                                return ofBadRequest(flexAdapter.parse(ErrorReaderTarget(BadRequest::class.java, null)))
                            }
                            // A 400 whose body code is neither RTAPI_BAD_REQUEST nor this one also
                            // falls through to unknown().
                            if(code == "HAS_TEEN_GUARDIAN_ASSOCIATION") {
                                return ofValidationError(flexAdapter.parse(ErrorReaderTarget(ValidationError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while reading or parsing are logged and swallowed, so the
                // caller still gets a value.
                Logger.error(e, "DeleteContactErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}

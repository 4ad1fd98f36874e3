/*
 * Builds one typed error value from a failed RequestVerification call. create obtains the status
 * from an RpcResponseReader. When it is HTTP 403, 404, 400 or 405, create reads the body as the
 * payload type for that status and hands it to the corresponding factory. Every other status, and
 * any exception, ends in unknown(). The file-wide suppression is what allows @JvmName on the open
 * getters, giving Java callers notAuthorized() in place of getNotAuthorized().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.u4b

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.edge.models.exception.BadRequest
import com.uber.model.core.generated.edge.models.exception.NotFound
import com.uber.model.core.generated.edge.models.exception.Unauthorized
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Error union for RequestVerification. Each factory sets at most one payload field together with its code,
 * and code() returns that code.
 */
open class RequestVerificationErrors private constructor(
    private val code: String,
    @get:JvmName("notAuthorized") open val notAuthorized: Unauthorized? = null,
    @get:JvmName("notFound") open val notFound: NotFound? = null,
    @get:JvmName("invalidRequest") open val invalidRequest: BadRequest? = null,
    @get:JvmName("clientException") open val clientException: ClientException? = null,
) : ErrorUnion() {

    companion object {
        /** Instantiate an instance for those without a catch-all  */
        @JvmStatic
        fun unknown(): RequestVerificationErrors {
            // The default result: code synthetic.unknown and every payload null. create returns it
            // for statuses it does not map and after any exception.
            return RequestVerificationErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofNotAuthorized(value: Unauthorized): RequestVerificationErrors {
            // create uses this for HTTP 403, producing code RTAPI_FORBIDDEN with the decoded
            // Unauthorized body held in notAuthorized.
            return RequestVerificationErrors("RTAPI_FORBIDDEN", notAuthorized = value)
        }

        @JvmStatic
        fun ofNotFound(value: NotFound): RequestVerificationErrors {
            return RequestVerificationErrors("RTAPI_NOT_FOUND", notFound = value)
        }

        @JvmStatic
        fun ofInvalidRequest(value: BadRequest): RequestVerificationErrors {
            return RequestVerificationErrors("RTAPI_BAD_REQUEST", invalidRequest = value)
        }

        @JvmStatic
        fun ofClientException(value: ClientException): RequestVerificationErrors {
            // Only HTTP 405 leads here from create, after the body has been decoded as
            // ClientException.
            return RequestVerificationErrors("", clientException = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): RequestVerificationErrors {
            return try {
                // Reading the status first selects the class for readAs; for example, status 404
                // decodes the body as NotFound and returns ofNotFound of it.
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // A status missing from this list, such as 500, takes else and returns
                    // unknown() without touching the body.
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> when (errorResponse.statusCode()) {
                        HttpURLConnection.HTTP_FORBIDDEN -> ofNotAuthorized(errorAdapter.readAs(Unauthorized::class.java))
                        HttpURLConnection.HTTP_NOT_FOUND -> ofNotFound(errorAdapter.readAs(NotFound::class.java))
                        HttpURLConnection.HTTP_BAD_REQUEST -> ofInvalidRequest(errorAdapter.readAs(BadRequest::class.java))
                        HttpURLConnection.HTTP_BAD_METHOD -> ofClientException(errorAdapter.readAs(ClientException::class.java))
                        else -> unknown()
                    }
                    // The catch below turns this throw into a logged unknown(), so callers never
                    // see it.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("RequestVerificationErrors is unable to handle RPC exceptions")
                }
            } catch (e: Exception) {
                // Any Exception ends up here, including an IOException raised by readStatus or
                // readAs and a body that cannot be decoded. After logging, create returns
                // unknown() instead of rethrowing.
                Logger.error(e, "RequestVerificationErrors parse json error data exception.")
                unknown()
            }
        }
    }

    /**
     * Evaluated once, on the first toString(), then cached. code is a non-null String, so the
     * first branch decides the text; for example, ofNotFound(x) gives
     * RequestVerificationErrors(code=RTAPI_NOT_FOUND).
     */
    internal open val _toString: String by lazy {
        when {
            code != null -> Pair("code", code.toString())
            notAuthorized != null -> Pair("notAuthorized", notAuthorized.toString())
            notFound != null -> Pair("notFound", notFound.toString())
            invalidRequest != null -> Pair("invalidRequest", invalidRequest.toString())
            else -> Pair("clientException", clientException.toString())
        }.run {
            "RequestVerificationErrors($first=$second)"
        }
    }

    /**
     * Returns the string chosen by the factory that made this instance, which is synthetic.unknown
     * for unknown().
     */
    override fun code(): String {
        return code
    }

    override fun toString(): String = _toString
}

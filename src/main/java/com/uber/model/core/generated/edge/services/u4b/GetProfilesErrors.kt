/*
 * Error union for the GetProfiles call: it holds a code string plus at most one typed error
 * payload. create reads the response status from an RpcResponseReader, maps the HTTP status to the
 * matching factory and decodes the body as that payload's class. Any unmatched status, RPC-coded
 * response or parsing failure yields unknown(). _toString and code() report whichever payload or
 * code the factory set.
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
 * The constructor is private, so only the companion factories create instances, and each of them
 * sets at most one payload field.
 */
open class GetProfilesErrors private constructor(
    private val code: String,
    @get:JvmName("notAuthorized") open val notAuthorized: Unauthorized? = null,
    @get:JvmName("notFound") open val notFound: NotFound? = null,
    @get:JvmName("invalidRequest") open val invalidRequest: BadRequest? = null,
    @get:JvmName("clientException") open val clientException: ClientException? = null,
) : ErrorUnion() {

    companion object {
        /** Instantiate an instance for those without a catch-all  */
        @JvmStatic
        fun unknown(): GetProfilesErrors {
            return GetProfilesErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofNotAuthorized(value: Unauthorized): GetProfilesErrors {
            return GetProfilesErrors("RTAPI_FORBIDDEN", notAuthorized = value)
        }

        @JvmStatic
        fun ofNotFound(value: NotFound): GetProfilesErrors {
            return GetProfilesErrors("RTAPI_NOT_FOUND", notFound = value)
        }

        @JvmStatic
        fun ofInvalidRequest(value: BadRequest): GetProfilesErrors {
            return GetProfilesErrors("RTAPI_BAD_REQUEST", invalidRequest = value)
        }

        @JvmStatic
        fun ofClientException(value: ClientException): GetProfilesErrors {
            return GetProfilesErrors("", clientException = value)
        }

        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetProfilesErrors {
            return try {
                // The status is read first because it decides which payload class readAs decodes
                // the body as.
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    // 403 maps to notAuthorized, 404 to notFound, 400 to invalidRequest, 405 to
                    // clientException, and any other status to unknown() with code
                    // "synthetic.unknown".
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> when (errorResponse.statusCode()) {
                        HttpURLConnection.HTTP_FORBIDDEN -> ofNotAuthorized(errorAdapter.readAs(Unauthorized::class.java))
                        HttpURLConnection.HTTP_NOT_FOUND -> ofNotFound(errorAdapter.readAs(NotFound::class.java))
                        HttpURLConnection.HTTP_BAD_REQUEST -> ofInvalidRequest(errorAdapter.readAs(BadRequest::class.java))
                        HttpURLConnection.HTTP_BAD_METHOD -> ofClientException(errorAdapter.readAs(ClientException::class.java))
                        else -> unknown()
                    }
                    // This exception is caught by the handler below, so an RPC-coded response ends
                    // up logged and returned as unknown().
                    ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("GetProfilesErrors is unable to handle RPC exceptions")
                }
            } catch (e: Exception) {
                Logger.error(e, "GetProfilesErrors parse json error data exception.")
                unknown()
            }
        }
    }

    /**
     * Computed once, on the first toString call; every field is read-only, so the cached text
     * stays accurate.
     */
    internal open val _toString: String by lazy {
        when {
            // The checks run in order: unknown() gives
            // "GetProfilesErrors(code=synthetic.unknown)", while ofNotFound(x) gives
            // "GetProfilesErrors(notFound=" followed by x's text and ")".
            notAuthorized == null && notFound == null && invalidRequest == null && clientException == null -> Pair("code", code)
            notAuthorized != null -> Pair("notAuthorized", notAuthorized.toString())
            notFound != null -> Pair("notFound", notFound.toString())
            invalidRequest != null -> Pair("invalidRequest", invalidRequest.toString())
            else -> Pair("clientException", clientException.toString())
        }.run {
            "GetProfilesErrors($first=$second)"
        }
    }

    /**
     * Returns the code fixed by the factory, such as "RTAPI_NOT_FOUND" for ofNotFound.
     */
    override fun code(): String {
        return code
    }

    override fun toString(): String = _toString
}

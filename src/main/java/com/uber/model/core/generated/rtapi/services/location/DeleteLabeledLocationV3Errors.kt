/*
 * Represents the failure of a delete-labeled-location call as an error union: a code string plus
 * at most one typed error payload. create reads the response status through an RpcResponseReader,
 * maps the HTTP status to one of the of* factories, and falls back to unknown() for anything else.
 * Instances can only be made through the companion, because the constructor is private, and each
 * factory passes a non-null code. The toString text is built lazily once and then reused.
 */
package com.uber.model.core.generated.rtapi.services.location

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

class DeleteLabeledLocationV3Errors private constructor(
    private val code: String?,
    @get:JvmName("badRequest") val badRequest: BadRequest? = null,
    @get:JvmName("unauthenticated") val unauthenticated: Unauthenticated? = null,
    @get:JvmName("notFound") val notFound: NotFound? = null,
    @get:JvmName("serverError") val serverError: ServerError? = null,
    @get:JvmName("rateLimited") val rateLimited: RateLimited? = null
) : ErrorUnion() {
  companion object {
    @JvmStatic
    fun unknown(): DeleteLabeledLocationV3Errors {
      // Carries only the code, with no payload; create returns this for every case it cannot map.
      return DeleteLabeledLocationV3Errors("synthetic.unknown")
    }
    @JvmStatic
    fun ofBadRequest(value: BadRequest): DeleteLabeledLocationV3Errors {
      return DeleteLabeledLocationV3Errors("rtapi.bad_request", badRequest = value)
    }
    @JvmStatic
    fun ofUnauthenticated(value: Unauthenticated): DeleteLabeledLocationV3Errors {
      return DeleteLabeledLocationV3Errors("rtapi.unauthorized", unauthenticated = value)
    }
    @JvmStatic
    fun ofNotFound(value: NotFound): DeleteLabeledLocationV3Errors {
      return DeleteLabeledLocationV3Errors("rtapi.not_found", notFound = value)
    }
    @JvmStatic
    fun ofServerError(value: ServerError): DeleteLabeledLocationV3Errors {
      return DeleteLabeledLocationV3Errors("rtapi.internal_server_error", serverError = value)
    }
    @JvmStatic
    fun ofRateLimited(value: RateLimited): DeleteLabeledLocationV3Errors {
      return DeleteLabeledLocationV3Errors("rtapi.too_many_requests", rateLimited = value)
    }
    /**
     * Helper method to initialize exception object for deserialization
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): DeleteLabeledLocationV3Errors {
      // Every exception raised inside this block is caught below. This covers the RPC-code
      // rejection, a failing readStatus and a failing readAs, so none of them reaches the caller.
      try {
        val errorResponse = errorAdapter.readStatus()
        when (errorResponse.errorCodeType()) {
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            // This throw lands in the catch below, so an RPC-style error is logged and ends as
            // unknown().
            throw IllegalStateException("DeleteLabeledLocationV3Errors is unable to handle RPC exceptions")
          }
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            // A status with no branch here, such as 403, leaves both whens without returning. It
            // reaches the unknown() return below without being logged.
            when (errorResponse.statusCode()) {
              400 -> {
                // A 400 body is read as BadRequest, so the result has code "rtapi.bad_request" and
                // badRequest set. The other statuses follow the same pattern with their own types.
                return DeleteLabeledLocationV3Errors.ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
              }
              401 -> {
                return DeleteLabeledLocationV3Errors.ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
              }
              404 -> {
                return DeleteLabeledLocationV3Errors.ofNotFound(errorAdapter.readAs(NotFound::class.java))
              }
              429 -> {
                return DeleteLabeledLocationV3Errors.ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
              }
              500 -> {
                return DeleteLabeledLocationV3Errors.ofServerError(errorAdapter.readAs(ServerError::class.java))
              }
            }
          }
          // a missing error code type is logged below like any parse failure
          else -> throw NoWhenBranchMatchedException()
        }
      } catch (e: Exception) {
        // After logging, control falls through to the unknown() return.
        Logger.error(e, "DeleteLabeledLocationV3Errors parse json error data exception.")
      }
      return DeleteLabeledLocationV3Errors.unknown()
    }
  }
  /**
   * Every factory passes a non-null code, so the first branch is the one taken. For example,
   * ofNotFound gives "DeleteLabeledLocationV3Errors(code=rtapi.not_found)".
   */
  internal val _toString: String by lazy {
    val kString: String
    val kKey: String
    if (code != null) {
      kString = code.toString()
      kKey = "code"
    }
    else if (badRequest != null) {
      kString = badRequest.toString()
      kKey = "badRequest"
    }
    else if (unauthenticated != null) {
      kString = unauthenticated.toString()
      kKey = "unauthenticated"
    }
    else if (notFound != null) {
      kString = notFound.toString()
      kKey = "notFound"
    }
    else if (serverError != null) {
      kString = serverError.toString()
      kKey = "serverError"
    }
    else {
      kString = rateLimited.toString()
      kKey = "rateLimited"
    }
    "DeleteLabeledLocationV3Errors($kKey=$kString)"
  }

  /**
   * Returns the string set by the factory, for example "rtapi.too_many_requests" after a 429, or
   * "synthetic.unknown" from unknown().
   */
  override fun code(): String? {
    return code
  }

  override fun toString(): String {
    return _toString
  }
}

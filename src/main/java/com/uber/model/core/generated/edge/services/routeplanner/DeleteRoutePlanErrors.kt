/*
 * Models the failure outcome of a delete-route-plan call as a union that holds at most one typed
 * error payload together with a string code. The create method reads the response status from an
 * RpcResponseReader and maps the status codes 400, 401, 404, 429 and 500 to the matching factory,
 * which reads the body as that payload type. Any other status, and any exception raised while
 * reading or matching, ends in unknown(). The toString method reports whichever payload is set, or
 * falls back to the code.
 */
package com.uber.model.core.generated.edge.services.routeplanner

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.ServerError
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated

/**
 * The constructor is private, so instances come only from the companion factories, and each
 * factory sets at most one payload; code() exposes the code string that the factory paired with
 * it.
 */
open class DeleteRoutePlanErrors private constructor(private val code: String?, @get:JvmName("badRequest") val badRequest: BadRequest? = null, @get:JvmName("notFound") val notFound: NotFound? = null, @get:JvmName("unauthenticated") val unauthenticated: Unauthenticated? = null, @get:JvmName("serverError") val serverError: ServerError? = null, @get:JvmName("rateLimited") val rateLimited: RateLimited? = null) : ErrorUnion() {
  override fun code(): String? {
    return code;
  }

  /**
   * Built once on first toString and cached. The first non-null payload wins, and code is used
   * only when no payload is set.
   */
  internal val _toString by lazy {
    val typeAndValue = when {
          badRequest != null -> Pair( "badRequest", badRequest.toString() )
          notFound != null -> Pair( "notFound", notFound.toString() )
          unauthenticated != null -> Pair( "unauthenticated", unauthenticated.toString() )
          serverError != null -> Pair( "serverError", serverError.toString() )
          rateLimited != null -> Pair( "rateLimited", rateLimited.toString() )
          else -> Pair( "code", code.toString() )
    };
    "DeleteRoutePlanErrors(${typeAndValue.first}=${typeAndValue.second})";
  }

  open override fun toString(): String {
    return _toString;
  }

  companion object {
    @JvmStatic
    fun unknown(): DeleteRoutePlanErrors {
      return DeleteRoutePlanErrors("synthetic.unknown");
    }

    @JvmStatic
    fun ofBadRequest(value: BadRequest): DeleteRoutePlanErrors {
      // The value is passed positionally because badRequest is the second constructor parameter;
      // the other factories must name their argument to skip the earlier payload slots.
      return DeleteRoutePlanErrors("rtapi.bad_request", value);
    }

    @JvmStatic
    fun ofNotFound(value: NotFound): DeleteRoutePlanErrors {
      return DeleteRoutePlanErrors("rtapi.not_found", notFound = value);
    }

    @JvmStatic
    fun ofUnauthenticated(value: Unauthenticated): DeleteRoutePlanErrors {
      return DeleteRoutePlanErrors("rtapi.unauthorized", unauthenticated = value);
    }

    @JvmStatic
    fun ofServerError(value: ServerError): DeleteRoutePlanErrors {
      return DeleteRoutePlanErrors("rtapi.internal_server_error", serverError = value);
    }

    @JvmStatic
    fun ofRateLimited(value: RateLimited): DeleteRoutePlanErrors {
      return DeleteRoutePlanErrors("rtapi.too_many_requests", rateLimited = value);
    }

    /**
     * Every branch of the when below either returns or throws, so reaching the final unknown()
     * means an exception was caught; this includes the IllegalStateException for RPC-code errors,
     * since it is thrown inside the try.
     */
    fun create(errorAdapter: RpcResponseReader): DeleteRoutePlanErrors {
      try {
        val error = errorAdapter.readStatus();
        return when (error.errorCodeType()) {
          ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("DeleteRoutePlanErrors is unable to handle RPC exceptions");
          ErrorResponse.ErrorCodeType.STATUS_CODE -> when (error.statusCode()) {
            // For example, status 401 reads the body as Unauthenticated and tags it
            // "rtapi.unauthorized", while a status such as 403 falls to the else branch and yields
            // a payload-less "synthetic.unknown".
            400 -> DeleteRoutePlanErrors.ofBadRequest(errorAdapter.readAs(BadRequest::class.java));
            401 -> DeleteRoutePlanErrors.ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java));
            404 -> DeleteRoutePlanErrors.ofNotFound(errorAdapter.readAs(NotFound::class.java));
            429 -> DeleteRoutePlanErrors.ofRateLimited(errorAdapter.readAs(RateLimited::class.java));
            500 -> DeleteRoutePlanErrors.ofServerError(errorAdapter.readAs(ServerError::class.java));
            else -> DeleteRoutePlanErrors.unknown();
          };
        };
      } catch (e: Exception) {
        // The failure is logged rather than rethrown, so callers always get an instance back,
        // never an exception.
        Logger.error(e, "DeleteRoutePlanErrors parse json error data exception.");
      };
      return unknown();
    }
  }
}

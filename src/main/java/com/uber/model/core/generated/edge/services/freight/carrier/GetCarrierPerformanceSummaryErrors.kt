/*
 * Maps a failed RPC response to one value of a closed error union. create reads the status, takes
 * the status-code body reader and, for a 400 whose body names AuthorizationError, ParamsError or
 * NotFoundError, parses the body into that type and wraps it through the matching factory. Every
 * other response, and any exception raised while reading, ends in unknown(). Instances come only
 * from the companion factories, each setting a code string and at most one payload, and toString
 * renders whichever is set.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorBodyReader
import add.ErrorResponse
import add.ErrorReaderTarget
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

open class GetCarrierPerformanceSummaryErrors private constructor(
  private val code: String?,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
  /**
   * Computed once, on the first toString call; all fields are vals, so the cached text cannot go
   * stale. The code is printed when non-null, otherwise payloads are checked in declaration order.
   */
  internal open val _toString: String by lazy {
    if (code != null) {
        "GetCarrierPerformanceSummaryErrors(code=$code)"
        } else {
        if (authorizationError() != null) {
            "GetCarrierPerformanceSummaryErrors(authorizationError=" + authorizationError().toString() + ")"
        } else {
            if (paramsError() != null) {
                "GetCarrierPerformanceSummaryErrors(paramsError=" + paramsError().toString() + ")"
            } else {
                "GetCarrierPerformanceSummaryErrors(notFoundError=" + notFoundError().toString() + ")"

            }
        }
    }
  }

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  override fun code(): String? = code

  override fun toString(): String = _toString

  companion object {
    @JvmStatic
    fun unknown(): GetCarrierPerformanceSummaryErrors {
      // No payload is set here, so all three accessors return null and only code() tells this case
      // apart.
      return GetCarrierPerformanceSummaryErrors("synthetic.unknown")
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GetCarrierPerformanceSummaryErrors {
      return GetCarrierPerformanceSummaryErrors("AuthorizationError", authorizationError = value)
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GetCarrierPerformanceSummaryErrors {
      return GetCarrierPerformanceSummaryErrors("ParamsError", paramsError = value)
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): GetCarrierPerformanceSummaryErrors {
      return GetCarrierPerformanceSummaryErrors("NotFoundError", notFoundError = value)
    }

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetCarrierPerformanceSummaryErrors {
      try {
        val errorResponse = errorAdapter.readStatus()
        val errorBodyReader: ErrorBodyReader.ParsedError
        // An RPC-coded error throws below; the catch turns that into a logged unknown() rather
        // than letting it escape.
        errorBodyReader = when (errorResponse.errorCodeType()) {
          ErrorResponse.ErrorCodeType.STATUS_CODE -> errorAdapter.codeReader()
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            throw IllegalStateException(
                "GetCarrierPerformanceSummaryErrors is unable to handle RPC exceptions")
          }
        }
        val errorName = errorBodyReader.code
        // Means status 400 with a non-null name. Example: 400 with name ParamsError returns
        // ofParamsError of the parsed body; 404 with name NotFoundError matches nothing and
        // returns unknown(), whose code is synthetic.unknown.
        if (!(errorResponse.statusCode() != 400 || errorName == null)) {
          when (errorName) {
            "AuthorizationError" -> {
              // A body that parse cannot read throws, is logged, and also yields unknown().
              return ofAuthorizationError(errorBodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
            }
            else -> {}
          }
          when (errorName) {
            "ParamsError" -> {
              return ofParamsError(errorBodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
            }
            else -> {}
          }
          when (errorName) {
            "NotFoundError" -> {
              return ofNotFoundError(errorBodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
            }
            else -> {}
          }
        }
      } catch (e: Exception) {
        Logger.error(e, "GetCarrierPerformanceSummaryErrors" +
            " parse json error data exception.")
      }
      return unknown()
    }
  }
}

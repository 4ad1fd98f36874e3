/*
 * Models the failure outcomes of the lane-offer bid creation call as a closed set of three payload
 * kinds plus an unknown fallback. The companion's create reads the response status and accepts
 * only HTTP status failures. For status 400, the body's code selects ParamsError,
 * AuthorizationError or NotFoundError, and the body is parsed into that class. Any RPC-code
 * failure, other status, unmatched code or thrown exception ends in unknown(), logged when an
 * exception occurred.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import add.ErrorResponse.ErrorCodeType
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion factories, each setting
 * the code and at most one payload.
 */
@Suppress("DEPRECATION")
open class CreateLaneOfferBidErrors private constructor(private val code: String, private val authorizationError: AuthorizationError? = null, private val paramsError: ParamsError? = null, private val notFoundError: NotFoundError? = null) : ErrorUnion() {
  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  /**
   * Returns the payload class name for parsed errors, or "synthetic.unknown" for unknown().
   */
  override fun code(): String {
    return code
  }

  /**
   * Evaluated once and cached. Because code is a non-null String, the first branch always applies,
   * so ofParamsError(x) prints CreateLaneOfferBidErrors(code=ParamsError).
   */
  internal open val _toString: String by lazy {
    val (key, value) = when {
      code != null -> "code" to "${code}"
      authorizationError() != null -> "authorizationError" to "${authorizationError()}"
      paramsError() != null -> "paramsError" to "${paramsError()}"
      else -> "notFoundError" to "${notFoundError()}"
    }
    "CreateLaneOfferBidErrors($key=$value)"
  }

  override fun toString() = _toString

  companion object {
    /**
     * Carries no payload, and all three accessors return null on it.
     */
    @JvmStatic
    fun unknown() = CreateLaneOfferBidErrors("synthetic.unknown")

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): CreateLaneOfferBidErrors {
      return CreateLaneOfferBidErrors(code = "AuthorizationError", authorizationError = value)
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): CreateLaneOfferBidErrors {
      return CreateLaneOfferBidErrors(code = "ParamsError", paramsError = value)
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): CreateLaneOfferBidErrors {
      return CreateLaneOfferBidErrors(code = "NotFoundError", notFoundError = value)
    }

    // Any failure while reading the error is logged and yields unknown().
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): CreateLaneOfferBidErrors = try {
      // The status type is checked before any body is read, so an RPC-code failure never reaches
      // codeReader.
      val rpcStatus = errorAdapter.readStatus()

      when (rpcStatus.errorCodeType()) {
        ErrorCodeType.RPC_CODE -> {
          // This call has no RPC-code mapping. The exception thrown here is caught below and
          // logged, so the caller receives unknown() rather than a thrown error.
          throw IllegalStateException("CreateLaneOfferBidErrors is unable to handle RPC exceptions")
        }
        ErrorCodeType.STATUS_CODE -> {
          // The code field in the body selects which payload class the body is parsed into.
          val bodyReader = errorAdapter.codeReader()
          val errorClass = bodyReader.code
          when {
            // Only status 400 is decoded. For example, a 403 whose body code is
            // "AuthorizationError" still returns unknown().
            rpcStatus.statusCode() == 400 -> {
              when (errorClass) {
                "ParamsError" -> {
                  ofParamsError(bodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                }
                "AuthorizationError" -> {
                  ofAuthorizationError(bodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                }
                "NotFoundError" -> {
                  ofNotFoundError(bodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                }
                else -> unknown()
              }
            }
            else -> unknown()
          }
        }
      }
    } catch (e: Exception) {
      // Logs the cause, including the deliberate RPC-code exception, since the result alone does
      // not show why unknown() came back.
      Logger.error(e, "CreateLaneOfferBidErrors parse json error data exception.")
      unknown()
    }
  }
}

/*
 * Models the failure outcomes of the trailer-drop completion call as a closed set. Each instance
 * holds a code string and at most one error payload. The companion's create reads the response
 * status and branches on whether the failure carries an RPC code or an HTTP status. It then parses
 * the body into the matching payload class and wraps it through an of… factory. Every unmatched
 * case, and any exception, ends in unknown(), and the accessors return null for payloads that were
 * not set.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import add.ErrorResponse.ErrorCodeType
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion factories, which set the
 * code and at most one payload field.
 */
@Suppress("DEPRECATION")
open class CompleteTrailerDropErrors private constructor(private val code: String, private val internalError: RtInternalError? = null, private val authorizationError: AuthorizationError? = null, private val notFoundError: NotFoundError? = null) : ErrorUnion() {
  open fun internalError(): RtInternalError? = internalError

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun notFoundError(): NotFoundError? = notFoundError

  /**
   * Returns the discriminator stored by the factory: "AuthorizationError", "NotFoundError",
   * "synthetic.unknown" for unknown(), or an empty string for the internal-error case.
   */
  override fun code(): String {
    return code
  }

  /**
   * Built once on the first toString() and then cached. Because code is a non-null String, the
   * first branch matches for every instance, so ofNotFoundError(x) prints
   * CompleteTrailerDropErrors(code=NotFoundError).
   */
  internal open val _toString: String by lazy {
    val (key, value) = when {
      code != null -> "code" to "${code}"
      internalError() != null -> "internalError" to "${internalError()}"
      authorizationError() != null -> "authorizationError" to "${authorizationError()}"
      else -> "notFoundError" to "${notFoundError()}"
    }
    "CompleteTrailerDropErrors($key=$value)"
  }

  override fun toString() = _toString

  companion object {
    /**
     * Carries no payload; it is returned for unrecognised codes, for statuses other than 400 and
     * for parse failures.
     */
    @JvmStatic
    fun unknown() = CompleteTrailerDropErrors("synthetic.unknown")

    @JvmStatic
    fun ofInternalError(value: RtInternalError): CompleteTrailerDropErrors {
      return CompleteTrailerDropErrors(code = "", internalError = value)
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): CompleteTrailerDropErrors {
      return CompleteTrailerDropErrors(code = "AuthorizationError", authorizationError = value)
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): CompleteTrailerDropErrors {
      return CompleteTrailerDropErrors(code = "NotFoundError", notFoundError = value)
    }

    // Any failure while reading the error is logged and yields unknown().
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): CompleteTrailerDropErrors = try {
      // The status must be read first because its code type decides whether the body is read with
      // readAs or through codeReader.
      val rpcStatus = errorAdapter.readStatus()

      when (rpcStatus.errorCodeType()) {
        ErrorCodeType.RPC_CODE -> {
          // Only the RPC code "internalError" is recognised, and its body is read as
          // RtInternalError.
          when (rpcStatus.rpcCode()) {
            "internalError" -> {
              ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
            }

            else -> unknown()
          }
        }
        ErrorCodeType.STATUS_CODE -> {
          // The code field in the body, not the HTTP status, selects the payload class to parse
          // into.
          val bodyReader = errorAdapter.codeReader()
          val errorClass = bodyReader.code
          when {
            // Only status 400 is mapped. A 404 whose body code is "NotFoundError" still returns
            // unknown().
            rpcStatus.statusCode() == 400 -> {
              when (errorClass) {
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
      // The exception is logged here because callers only ever see unknown() and cannot inspect
      // the cause.
      Logger.error(e, "CompleteTrailerDropErrors parse json error data exception.")
      unknown()
    }
  }
}

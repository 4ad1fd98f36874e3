/*
 * Models the failure outcomes of the trailer-number confirmation call as a closed set of five
 * payload kinds plus an unknown fallback. Each instance holds a code string and at most one
 * payload. The companion's create reads the response status first. An RPC-code failure is matched
 * only against "internalError". A status failure with code 400 is matched by the body's own code
 * against four error classes, and each match is parsed and wrapped by the matching of… factory.
 * Anything else, including a thrown exception, produces unknown().
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import add.ErrorResponse.ErrorCodeType
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.InvalidTrailerStatusError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import com.uber.model.core.generated.freight.ufc.TrailerNumberNotFoundError
import java.io.IOException

/**
 * The constructor is private, so every instance comes from a companion factory, which sets the
 * code and at most one of the five payload fields.
 */
@Suppress("DEPRECATION")
open class ConfirmTrailerNumberErrors private constructor(private val code: String, private val internalError: RtInternalError? = null, private val authorizationError: AuthorizationError? = null, private val notFoundError: NotFoundError? = null, private val trailerNumberNotFoundError: TrailerNumberNotFoundError? = null, private val invalidTrailerStatusError: InvalidTrailerStatusError? = null) : ErrorUnion() {
  open fun internalError(): RtInternalError? = internalError

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun notFoundError(): NotFoundError? = notFoundError

  open fun trailerNumberNotFoundError(): TrailerNumberNotFoundError? = trailerNumberNotFoundError

  open fun invalidTrailerStatusError(): InvalidTrailerStatusError? = invalidTrailerStatusError

  /**
   * Returns the code chosen by the factory. It is the payload class name for the four status-based
   * errors, an empty string for internal errors and "synthetic.unknown" for unknown().
   */
  override fun code(): String {
    return code
  }

  /**
   * Computed lazily once and reused. Since code is a non-null String, the first branch is always
   * taken, so ofInvalidTrailerStatusError(x) prints
   * ConfirmTrailerNumberErrors(code=InvalidTrailerStatusError).
   */
  internal open val _toString: String by lazy {
    val (key, value) = when {
      code != null -> "code" to "${code}"
      internalError() != null -> "internalError" to "${internalError()}"
      authorizationError() != null -> "authorizationError" to "${authorizationError()}"
      notFoundError() != null -> "notFoundError" to "${notFoundError()}"
      trailerNumberNotFoundError() != null -> "trailerNumberNotFoundError" to "${trailerNumberNotFoundError()}"
      else -> "invalidTrailerStatusError" to "${invalidTrailerStatusError()}"
    }
    "ConfirmTrailerNumberErrors($key=$value)"
  }

  override fun toString() = _toString

  companion object {
    /**
     * Holds no payload, so every accessor returns null. create returns it for every unmatched
     * case.
     */
    @JvmStatic
    fun unknown() = ConfirmTrailerNumberErrors("synthetic.unknown")

    @JvmStatic
    fun ofInternalError(value: RtInternalError): ConfirmTrailerNumberErrors {
      return ConfirmTrailerNumberErrors(code = "", internalError = value)
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): ConfirmTrailerNumberErrors {
      return ConfirmTrailerNumberErrors(code = "AuthorizationError", authorizationError = value)
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): ConfirmTrailerNumberErrors {
      return ConfirmTrailerNumberErrors(code = "NotFoundError", notFoundError = value)
    }

    /**
     * Stores the payload with code "TrailerNumberNotFoundError", which is the same string create
     * matches in the body before calling this factory.
     */
    @JvmStatic
    fun ofTrailerNumberNotFoundError(value: TrailerNumberNotFoundError): ConfirmTrailerNumberErrors {
      return ConfirmTrailerNumberErrors(code = "TrailerNumberNotFoundError", trailerNumberNotFoundError = value)
    }

    @JvmStatic
    fun ofInvalidTrailerStatusError(value: InvalidTrailerStatusError): ConfirmTrailerNumberErrors {
      return ConfirmTrailerNumberErrors(code = "InvalidTrailerStatusError", invalidTrailerStatusError = value)
    }

    // Any failure while reading the error is logged and yields unknown().
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): ConfirmTrailerNumberErrors = try {
      // Reading the status first decides whether the body is read directly with readAs or through
      // codeReader.
      val rpcStatus = errorAdapter.readStatus()

      when (rpcStatus.errorCodeType()) {
        ErrorCodeType.RPC_CODE -> {
          // Only the RPC code "internalError" maps to a payload. Any other RPC code returns
          // unknown() without reading the body.
          when (rpcStatus.rpcCode()) {
            "internalError" -> {
              ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
            }

            else -> unknown()
          }
        }
        ErrorCodeType.STATUS_CODE -> {
          // The body reader's code field names the error class, and that name drives the match
          // below.
          val bodyReader = errorAdapter.codeReader()
          val errorClass = bodyReader.code
          when {
            // Only status 400 is decoded. A 500 whose body code is "NotFoundError" still yields
            // unknown().
            rpcStatus.statusCode() == 400 -> {
              // Each branch parses the body into the class whose name equals errorClass. A code
              // such as "ParamsError", which has no branch here, falls to unknown().
              when (errorClass) {
                "InvalidTrailerStatusError" -> {
                  ofInvalidTrailerStatusError(bodyReader.parse(ErrorReaderTarget(InvalidTrailerStatusError::class.java, null)))
                }
                "TrailerNumberNotFoundError" -> {
                  ofTrailerNumberNotFoundError(bodyReader.parse(ErrorReaderTarget(TrailerNumberNotFoundError::class.java, null)))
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
      // Logging keeps the underlying exception visible, since the caller receives only unknown().
      Logger.error(e, "ConfirmTrailerNumberErrors parse json error data exception.")
      unknown()
    }
  }
}

/*
 * Converts an error response into a union of four typed errors or an unknown fallback. create
 * first reads the status: RPC-coded errors are handled by their RPC code, where only internalError
 * is read, straight from the adapter, as an RtInternalError; status-code errors go through the
 * body reader, and on status 400 the body's name picks AuthorizationError, ParamsError or
 * NotFoundError for parsing. Any exception while reading is logged and yields unknown(). Instances
 * are built only by the companion factories and keep one code plus at most one payload.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorBodyReader
import add.ErrorReaderTarget
import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import java.io.IOException

open class GetFeedbackPromptsErrors private constructor(
  private val code: String?,
  private val internalError: RtInternalError? = null,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
  /**
   * Built once on first use; when the code is non-null it alone is printed, otherwise the first
   * non-null payload in declaration order is shown.
   */
  internal open val _toString: String by lazy {
    if (code != null) {
        "GetFeedbackPromptsErrors(code=$code)"
        } else {
        if (internalError() != null) {
            "GetFeedbackPromptsErrors(internalError=" + internalError().toString() + ")"
        } else {
            if (authorizationError() != null) {
                "GetFeedbackPromptsErrors(authorizationError=" + authorizationError().toString() + ")"
            } else {
                if (paramsError() != null) {
                    "GetFeedbackPromptsErrors(paramsError=" + paramsError().toString() + ")"
                } else {
                    "GetFeedbackPromptsErrors(notFoundError=" + notFoundError().toString() + ")"

                }
            }
        }
    }
  }

  open fun internalError(): RtInternalError? = internalError

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  override fun code(): String? = code

  override fun toString(): String = _toString

  companion object {
    @JvmStatic
    fun unknown(): GetFeedbackPromptsErrors {
      return GetFeedbackPromptsErrors("synthetic.unknown")
    }

    @JvmStatic
    fun ofInternalError(value: RtInternalError): GetFeedbackPromptsErrors {
      return GetFeedbackPromptsErrors("", internalError = value)
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GetFeedbackPromptsErrors {
      return GetFeedbackPromptsErrors("AuthorizationError", authorizationError = value)
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GetFeedbackPromptsErrors {
      return GetFeedbackPromptsErrors("ParamsError", paramsError = value)
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): GetFeedbackPromptsErrors {
      return GetFeedbackPromptsErrors("NotFoundError", notFoundError = value)
    }

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetFeedbackPromptsErrors {
      try {
        val errorResponse = errorAdapter.readStatus()
        val errorBodyReader: ErrorBodyReader.ParsedError
        errorBodyReader = when (errorResponse.errorCodeType()) {
          ErrorResponse.ErrorCodeType.STATUS_CODE -> errorAdapter.codeReader()
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            // Unlike the status-code path, this branch never consults statusCode or the body
            // reader.
            when (errorResponse.rpcCode()) {
              "internalError" -> {
                // If readAs throws, the catch below logs it and the method returns unknown()
                // instead.
                return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
              }
              else -> {}
            }
            // Any other RPC error type is reported as unknown
            return unknown()
          }
        }
        val errorName = errorBodyReader.code
        // Only reached for STATUS_CODE errors, since the RPC branch always returns. Example:
        // status 400 with name AuthorizationError parses into AuthorizationError; status 400 with
        // name Missing matches no branch and falls through to unknown().
        if (!(errorResponse.statusCode() != 400 || errorName == null)) {
          when (errorName) {
            "AuthorizationError" -> {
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
        Logger.error(e, "GetFeedbackPromptsErrors" +
            " parse json error data exception.")
      }
      // Covers a non-400 status, a null or unknown body name, and any caught exception; RPC codes
      // other than internalError return unknown() earlier without logging.
      return unknown()
    }
  }
}

/*
 * Represents a failed payout history call as one of three typed errors or an unknown fallback,
 * each tagged with a code string. create reads the response status and picks the variant. A 400
 * status code with a known error name parses that error's body, and the RPC code
 * "authorizationError" reads an AuthorizationError. Anything else, including a parse failure,
 * yields unknown(). Each of... factory sets exactly one error field next to its code, and
 * unknown() sets none.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

import logging.Logger

import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError

import java.io.IOException

class GetPayoutHistoryErrors
private constructor(
    private val code: String,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null
) : ErrorUnion() {
  @get:JvmName("authorizationError")
  val authorizationError: AuthorizationError? = authorizationError
  @get:JvmName("paramsError")
  val paramsError: ParamsError? = paramsError
  @get:JvmName("notFoundError")
  val notFoundError: NotFoundError? = notFoundError

  override fun code(): String {
    return code
  }

  override fun toString(): String {
    return _toString
  }

  // Built once on the first toString() call and cached for later calls.
  internal val _toString: String by lazy {
    val (name: String, data: Any?) =
        when {
          code != null -> "code" to code
          authorizationError != null -> "authorizationError" to authorizationError
          paramsError != null -> "paramsError" to paramsError
          else /* notFoundError != null */ -> "notFoundError" to notFoundError
        }

    "GetPayoutHistoryErrors($name=$data)"
  }

  companion object {
    @JvmStatic
    fun unknown(): GetPayoutHistoryErrors {
      // The code "synthetic.unknown" marks a result that matched none of the known errors.
      return GetPayoutHistoryErrors("synthetic.unknown")
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GetPayoutHistoryErrors {
      return GetPayoutHistoryErrors("AuthorizationError", authorizationError = value)
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GetPayoutHistoryErrors {
      return GetPayoutHistoryErrors("ParamsError", paramsError = value)
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): GetPayoutHistoryErrors {
      return GetPayoutHistoryErrors("NotFoundError", notFoundError = value)
    }

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetPayoutHistoryErrors {
      try {
        val status = errorAdapter.readStatus()
        when (status.errorCodeType()) {
          ErrorCodeType.STATUS_CODE -> {
            val codeReader = errorAdapter.codeReader()
            val name = codeReader.code
            // Only a 400 status is matched by name. For example, status 404 with the name
            // "NotFoundError" skips both checks and ends in unknown().
            if (status.statusCode() == 400) {
              if (name == "NotFoundError") {
                return ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
              }
              if (name == "ParamsError") {
                return ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
              }
            }
          }
          ErrorCodeType.RPC_CODE -> {
            when (status.rpcCode()) {
              "authorizationError" ->
                  return ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
              else -> {}
            }
          }
        }
      } catch (e: Exception) {
        // Any failure while reading or parsing is logged and swallowed, so the caller still gets
        // unknown() instead of an exception.
        Logger.error(e, "GetPayoutHistoryErrors parse json error data exception.")
      }
      return unknown()
    }
  }
}

/*
 * Decodes the error side of an RPC call into a union of three typed errors plus an unknown
 * fallback. The response status is read first; only status-code errors are supported, and a body
 * name is honoured only on status 400. Each recognised name selects a target class for
 * ErrorBodyReader.parse, and the parsed object is stored by the matching factory together with
 * that name as its code. The private constructor keeps instances limited to these factories.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorReaderTarget
import add.ErrorBodyReader
import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

open class GetEligibleTrucksErrors private constructor(
  private val code: String?,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
  /**
   * Lazy so the string is built at most once per instance; the nested checks fall through to
   * notFoundError when nothing earlier is set.
   */
  internal open val _toString: String by lazy {
    if (code != null) {
        "GetEligibleTrucksErrors(code=$code)"
        } else {
        if (authorizationError() != null) {
            "GetEligibleTrucksErrors(authorizationError=" + authorizationError().toString() + ")"
        } else {
            if (paramsError() != null) {
                "GetEligibleTrucksErrors(paramsError=" + paramsError().toString() + ")"
            } else {
                "GetEligibleTrucksErrors(notFoundError=" + notFoundError().toString() + ")"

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
    fun unknown(): GetEligibleTrucksErrors {
      return GetEligibleTrucksErrors("synthetic.unknown")
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GetEligibleTrucksErrors {
      // Sets code to the same name create compares against, so code() on a parsed result returns
      // the name read from the body.
      return GetEligibleTrucksErrors("AuthorizationError", authorizationError = value)
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GetEligibleTrucksErrors {
      return GetEligibleTrucksErrors("ParamsError", paramsError = value)
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): GetEligibleTrucksErrors {
      return GetEligibleTrucksErrors("NotFoundError", notFoundError = value)
    }

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetEligibleTrucksErrors {
      try {
        // Everything inside this try, including readStatus and each parse, is covered by the catch
        // below, which logs and falls back to unknown().
        val errorResponse = errorAdapter.readStatus()
        val errorBodyReader: ErrorBodyReader.ParsedError
        errorBodyReader = when (errorResponse.errorCodeType()) {
          ErrorResponse.ErrorCodeType.STATUS_CODE -> errorAdapter.codeReader()
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            throw IllegalStateException(
                "GetEligibleTrucksErrors is unable to handle RPC exceptions")
          }
        }
        val errorName = errorBodyReader.code
        if (!(errorResponse.statusCode() != 400 || errorName == null)) {
          // The three name checks are independent; the names are distinct, so at most one returns
          // and their order does not change the result.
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
        Logger.error(e, "GetEligibleTrucksErrors" +
            " parse json error data exception.")
      }
      // Reached when the status is not 400, the name is null or unrecognised, or an exception was
      // caught.
      return unknown()
    }
  }
}

/*
 * Models a failed call's error as a union: each instance holds a string code and at most one typed
 * payload. Because the constructor is private, instances come only from the companion factories.
 * create reads an RpcResponseReader's status first, decides from it which payload type to read
 * from the body, and wraps the result through the matching factory. Anything it cannot match or
 * read becomes unknown(), whose payloads are all null. Callers tell the cases apart by checking
 * which accessor returns non-null, or by comparing code().
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * Payload fields default to null and each factory passes at most one of them, so at most one
 * accessor returns non-null; unknown() passes none.
 */
open class GetEligibleDriversErrors private constructor(
  private val code: String,
  private val internalError: RtInternalError? = null,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null,
  private val unauthenticated: Unauthenticated? = null
) : ErrorUnion() {

  /**
   * Non-null only for instances built by ofInternalError, which create makes from an RPC-code
   * response whose rpc code is exactly "internalError".
   */
  open fun internalError(): RtInternalError? {
    return internalError
  }

  open fun authorizationError(): AuthorizationError? {
    return authorizationError
  }

  open fun paramsError(): ParamsError? {
    return paramsError
  }

  open fun notFoundError(): NotFoundError? {
    return notFoundError
  }

  /**
   * Non-null only when built by ofUnauthenticated; create picks this for any status-code response
   * with HTTP 401, whatever the body says.
   */
  open fun unauthenticated(): Unauthenticated? {
    return unauthenticated
  }

  // Built once on first use; names the first set member, falling back to unauthenticated.
  internal open val _toString: String by lazy {
    when {
      // This branch matches every non-empty code. For example, ofParamsError gives
      // "GetEligibleDriversErrors(code=ParamsError)"; ofInternalError's empty code shows the error.
      !code.isNullOrEmpty() -> "GetEligibleDriversErrors(code=$code)"
      internalError() != null -> "GetEligibleDriversErrors(internalError=" + internalError() + ")"
      authorizationError() != null -> "GetEligibleDriversErrors(authorizationError=" + authorizationError() + ")"
      paramsError() != null -> "GetEligibleDriversErrors(paramsError=" + paramsError() + ")"
      notFoundError() != null -> "GetEligibleDriversErrors(notFoundError=" + notFoundError() + ")"
      else -> "GetEligibleDriversErrors(unauthenticated=" + unauthenticated() + ")"
    }
  }

  /**
   * Returns the code fixed by the factory, for example "ParamsError" or "synthetic.unknown"; for
   * ofInternalError it is the empty string, so that case is recognised through internalError()
   * rather than code().
   */
  override fun code(): String {
    return code
  }

  override fun toString(): String {
    return _toString
  }

  companion object {
    @JvmStatic
    fun unknown(): GetEligibleDriversErrors {
      return GetEligibleDriversErrors(
            code = "synthetic.unknown"
      )
    }

    @JvmStatic
    fun ofInternalError(value: RtInternalError): GetEligibleDriversErrors {
      return GetEligibleDriversErrors(
            code = "",
            internalError = value
      )
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GetEligibleDriversErrors {
      return GetEligibleDriversErrors(
            code = "AuthorizationError",
            authorizationError = value
      )
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GetEligibleDriversErrors {
      return GetEligibleDriversErrors(
            code = "ParamsError",
            paramsError = value
      )
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): GetEligibleDriversErrors {
      return GetEligibleDriversErrors(
            code = "NotFoundError",
            notFoundError = value
      )
    }

    @JvmStatic
    fun ofUnauthenticated(value: Unauthenticated): GetEligibleDriversErrors {
      // The code here is "rtapi.unauthorized", not the payload type's name as in the 400-status
      // factories.
      return GetEligibleDriversErrors(
            code = "rtapi.unauthorized",
            unauthenticated = value
      )
    }

    /**
     * Maps an error response to the matching declared error, or [unknown] if none matches
     * or the response can't be read.
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetEligibleDriversErrors {
      // Any exception from reading the status or parsing a body lands in the catch below, is
      // logged, and the method then returns unknown().
      try {
        val errorResponse = errorAdapter.readStatus()
        when (errorResponse.errorCodeType()) {
          // Only the exact rpc code "internalError" is recognised; a null or different rpc code
          // leaves the when and ends at unknown().
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            val errorName = errorResponse.rpcCode()
            if (errorName != null && "internalError" == errorName) {
              return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
            }
          }
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            // 401 is checked before the body's code is read, so it wins regardless of what the
            // body contains.
            if (errorResponse.statusCode() == 401) {
              return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
            } else {
              val errorBody = errorAdapter.codeReader()
              val errorName = errorBody.code
              // Both conditions must hold: status 400 with body code "NotFoundError" yields
              // ofNotFoundError, while status 404 with that code, or 400 with code "Other", ends
              // at unknown().
              if (errorResponse.statusCode() == 400 && errorName != null) {
                when (errorName) {
                  "ParamsError" -> {
                    return ofParamsError(errorBody.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                  }
                  "AuthorizationError" -> {
                    return ofAuthorizationError(errorBody.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                  }
                  "NotFoundError" -> {
                    return ofNotFoundError(errorBody.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                  }
                }
              }
            }
          }
        }
      } catch (e: Exception) {
        Logger.error(e, "GetEligibleDriversErrors parse json error data exception.")
      }

      return unknown()
    }
  }
}

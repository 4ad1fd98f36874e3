/*
 * Models a failed job-details call's error as a union: each instance carries a string code and at
 * most one of six typed payloads. The private constructor leaves the companion factories as the
 * only way to build one. create reads the response status, chooses a payload type from the RPC
 * code, the HTTP status and the body's code, and wraps it with the matching factory. Responses it
 * cannot match or read become unknown(), with all payloads null. Callers find the case by checking
 * which accessor is non-null or by comparing code().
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
 * Every payload defaults to null and each factory sets at most one, so at most one accessor below
 * returns non-null.
 */
open class GetJobDetailsErrors private constructor(
  private val code: String,
  private val internalError: RtInternalError? = null,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null,
  private val jobBookedError: JobBookedError? = null,
  private val unauthenticated: Unauthenticated? = null
) : ErrorUnion() {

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
   * Non-null only when built by ofJobBookedError; create chooses it for a status-400 response
   * whose body code is "JobBookedError".
   */
  open fun jobBookedError(): JobBookedError? {
    return jobBookedError
  }

  /**
   * Set only by ofUnauthenticated, which create uses for every HTTP 401 status-code response.
   */
  open fun unauthenticated(): Unauthenticated? {
    return unauthenticated
  }

  // Built once on first use; names the first set member, falling back to unauthenticated.
  internal open val _toString: String by lazy {
    when {
      // This branch matches every non-empty code. For example, ofJobBookedError prints
      // "GetJobDetailsErrors(code=JobBookedError)"; ofInternalError's empty code shows its payload.
      !code.isNullOrEmpty() -> "GetJobDetailsErrors(code=$code)"
      internalError() != null -> "GetJobDetailsErrors(internalError=" + internalError() + ")"
      authorizationError() != null -> "GetJobDetailsErrors(authorizationError=" + authorizationError() + ")"
      paramsError() != null -> "GetJobDetailsErrors(paramsError=" + paramsError() + ")"
      notFoundError() != null -> "GetJobDetailsErrors(notFoundError=" + notFoundError() + ")"
      jobBookedError() != null -> "GetJobDetailsErrors(jobBookedError=" + jobBookedError() + ")"
      else -> "GetJobDetailsErrors(unauthenticated=" + unauthenticated() + ")"
    }
  }

  /**
   * Returns the factory's code; it is empty for internal errors and "synthetic.unknown" for the
   * fallback, so check those cases through their accessors or against unknown().code().
   */
  override fun code(): String {
    return code
  }

  override fun toString(): String {
    return _toString
  }

  companion object {
    @JvmStatic
    fun unknown(): GetJobDetailsErrors {
      // Returned by create whenever nothing matches or reading fails; no payload is set.
      return GetJobDetailsErrors(
            code = "synthetic.unknown"
      )
    }

    @JvmStatic
    fun ofInternalError(value: RtInternalError): GetJobDetailsErrors {
      return GetJobDetailsErrors(
            code = "",
            internalError = value
      )
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GetJobDetailsErrors {
      return GetJobDetailsErrors(
            code = "AuthorizationError",
            authorizationError = value
      )
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GetJobDetailsErrors {
      return GetJobDetailsErrors(
            code = "ParamsError",
            paramsError = value
      )
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): GetJobDetailsErrors {
      return GetJobDetailsErrors(
            code = "NotFoundError",
            notFoundError = value
      )
    }

    @JvmStatic
    fun ofJobBookedError(value: JobBookedError): GetJobDetailsErrors {
      // This code equals the body code create matches for this case, so a parsed "JobBookedError"
      // response reports code() "JobBookedError".
      return GetJobDetailsErrors(
            code = "JobBookedError",
            jobBookedError = value
      )
    }

    @JvmStatic
    fun ofUnauthenticated(value: Unauthenticated): GetJobDetailsErrors {
      return GetJobDetailsErrors(
            code = "rtapi.unauthorized",
            unauthenticated = value
      )
    }

    /**
     * Maps an error response to the matching declared error, or [unknown] if none matches
     * or the response can't be read.
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetJobDetailsErrors {
      // readStatus and every body parse sit inside the try, so a read failure of any kind is
      // logged and turned into unknown() rather than passed to the caller.
      try {
        val errorResponse = errorAdapter.readStatus()
        when (errorResponse.errorCodeType()) {
          // Only the RPC code "internalError" maps to a payload here; other RPC codes drop through
          // to unknown().
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            val errorName = errorResponse.rpcCode()
            if (errorName != null && "internalError" == errorName) {
              return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
            }
          }
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            // Status 401 is tested first and reads the body straight as Unauthenticated without
            // consulting codeReader.
            if (errorResponse.statusCode() == 401) {
              return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
            } else {
              val errorBody = errorAdapter.codeReader()
              val errorName = errorBody.code
              // The body code is only honoured with status 400: for example 400 with
              // "JobBookedError" gives ofJobBookedError, while 409 with the same code returns
              // unknown().
              if (errorResponse.statusCode() == 400 && errorName != null) {
                // Each name is distinct, so the order of these cases does not affect the result; a
                // name not listed here falls out to unknown().
                when (errorName) {
                  "ParamsError" -> {
                    return ofParamsError(errorBody.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                  }
                  "AuthorizationError" -> {
                    return ofAuthorizationError(errorBody.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                  }
                  "JobBookedError" -> {
                    return ofJobBookedError(errorBody.parse(ErrorReaderTarget(JobBookedError::class.java, null)))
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
        // Logs the parse failure before the shared fallback below returns unknown().
        Logger.error(e, "GetJobDetailsErrors parse json error data exception.")
      }

      return unknown()
    }
  }
}

/*
 * Represents the failures of a get-education-details call as one value that holds a code string
 * and at most one typed payload. The companion's create reads the status and takes one of three
 * paths: the RPC code internalError, status 401 read as Unauthorized, or status 400 whose body
 * names AuthorizationError, ParamsError or NotFoundError. Each path hands its parsed payload to
 * the matching of… factory. Any other response, and any exception while reading, yields unknown()
 * with code synthetic.unknown.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized
import java.io.IOException

open class GetEducationDetailsErrors
/**
 * The constructor is private, so only the companion factories build instances. Each one sets the
 * code and at most one payload, which callers then read through the nullable accessors.
 */
private constructor(
  private val code: String,
  
  private val internalError: RtInternalError? = null,
  
  private val authorizationError: AuthorizationError? = null,
  
  private val paramsError: ParamsError? = null,
  
  private val notFoundError: NotFoundError? = null,
  
  private val unauthorizedError: Unauthorized? = null
) : ErrorUnion() {

  // Computed lazily and cached. Since code is a non-null String, the first branch wins, so a value
  // from ofNotFoundError renders as GetEducationDetailsErrors(code=NotFoundError).
  internal open val _toString: String by lazy {
    val (innerName, innerValue) = when {
      code != null -> "code" to code.toString()
      internalError != null -> "internalError" to internalError.toString()
      authorizationError != null -> "authorizationError" to authorizationError.toString()
      paramsError != null -> "paramsError" to paramsError.toString()
      notFoundError != null -> "notFoundError" to notFoundError.toString()
      else -> "unauthorizedError" to unauthorizedError.toString()
    }
    "GetEducationDetailsErrors($innerName=$innerValue)"
  }

  // Each accessor is non-null only for values built by its matching factory; for example,
  // notFoundError() on a value from ofParamsError returns null.
  open fun internalError(): RtInternalError? = internalError

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  open fun unauthorizedError(): Unauthorized? = unauthorizedError

  // Returns the code the factory fixed: the payload type name for 400 cases, rtapi.forbidden for
  // 401, and synthetic.unknown for unknown().
  override fun code(): String {
    return code
  }

  override fun toString(): String = _toString

  
      companion object {
          @JvmStatic
          fun unknown(): GetEducationDetailsErrors {
            return GetEducationDetailsErrors("synthetic.unknown")
          }
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetEducationDetailsErrors {
          return GetEducationDetailsErrors(
            code = "",
            internalError = value
          )
        }
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetEducationDetailsErrors {
          return GetEducationDetailsErrors(
            code = "AuthorizationError",
            authorizationError = value
          )
        }
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetEducationDetailsErrors {
          return GetEducationDetailsErrors(
            code = "ParamsError",
            paramsError = value
          )
        }
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetEducationDetailsErrors {
          return GetEducationDetailsErrors(
            code = "NotFoundError",
            notFoundError = value
          )
        }
        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized): GetEducationDetailsErrors {
          return GetEducationDetailsErrors(
            code = "rtapi.forbidden",
            unauthorizedError = value
          )
        }
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetEducationDetailsErrors {
          try {
            // The status is read first, because its error code type chooses between matching on
            // the RPC code and matching on the HTTP status.
            val errorResponse = errorAdapter.readStatus()
            return when(errorResponse.errorCodeType()) {
              ErrorResponse.ErrorCodeType.RPC_CODE -> 
                when (errorResponse.rpcCode()) {
                  "internalError" -> {
                    ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                  }
                  else -> unknown()
                }
              // Status 401 always maps to Unauthorized; any other status goes on to read the code
              // name from the body.
              ErrorResponse.ErrorCodeType.STATUS_CODE ->
                if (errorResponse.statusCode() == 401) {
                  ofUnauthorizedError(errorAdapter.readAs(Unauthorized::class.java))
                }
                else
                {
          // A typed payload is parsed only for status 400 with a non-null name. For example, 400
          // with NotFoundError gives ofNotFoundError, while 404 with NotFoundError, or 400 with an
          // unlisted name, gives unknown().
          val reader = errorAdapter.codeReader()
                val name = reader.code
                if (errorResponse.statusCode() == 400 && name != null) {
                  when (name) {
                    "AuthorizationError" -> {
                      ofAuthorizationError(reader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                    }
                    "ParamsError" -> {
                      ofParamsError(reader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                    }
                    "NotFoundError" -> {
                      ofNotFoundError(reader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                    }
                    else -> unknown()
                  }
                } else {
                  unknown()
                }

                }
            }
          } catch (e: Exception) {
            // A parse failure never reaches the caller: it is logged, and the caller receives
            // unknown() just as it would for an unrecognised code.
            Logger.error(e, "GetEducationDetailsErrors parse json error data exception.")
            return GetEducationDetailsErrors.unknown()
          }
       }
    }
}

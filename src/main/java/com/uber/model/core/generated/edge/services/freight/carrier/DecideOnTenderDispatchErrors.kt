/*
 * Represents the failures of a decide-on-tender dispatch call as one value that holds a code
 * string and at most one typed error payload. The companion's create reads the response status
 * from an RpcResponseReader and follows one of three paths: an RPC code of internalError, a 401
 * status, or a 400 status whose body names one of six error types. On each of those paths the
 * parsed payload goes to the matching of… factory. Any other response, and any exception thrown
 * while reading, yields unknown(), whose code is synthetic.unknown. Callers then inspect code() or
 * the nullable accessors to learn which case they hold.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.JobBookedError
import com.uber.model.core.generated.freight.ufc.JobChangedError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError
import com.uber.model.core.generated.freight.ufc.PermissionDeniedError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized
import java.io.IOException

open class DecideOnTenderDispatchErrors
/**
 * The constructor is private, so instances come only from the companion factories. Each typed
 * factory sets the code and exactly one payload field, while unknown() sets only the code.
 */
private constructor(
  private val code: String,
  
  private val internalError: RtInternalError? = null,
  
  private val authorizationError: AuthorizationError? = null,
  
  private val paramsError: ParamsError? = null,
  
  private val jobBookedError: JobBookedError? = null,
  
  private val jobChangedError: JobChangedError? = null,
  
  private val permissionDeniedError: PermissionDeniedError? = null,
  
  private val paymentProfileNotFoundError: PaymentProfileNotFoundError? = null,
  
  private val unauthorizedError: Unauthorized? = null
) : ErrorUnion() {

  // Computed once, on first use. Because code is a non-null String, the first branch is taken. A
  // value from ofParamsError therefore renders as DecideOnTenderDispatchErrors(code=ParamsError),
  // not as its payload.
  internal open val _toString: String by lazy {
    val (innerName, innerValue) = when {
      code != null -> "code" to code.toString()
      internalError != null -> "internalError" to internalError.toString()
      authorizationError != null -> "authorizationError" to authorizationError.toString()
      paramsError != null -> "paramsError" to paramsError.toString()
      jobBookedError != null -> "jobBookedError" to jobBookedError.toString()
      jobChangedError != null -> "jobChangedError" to jobChangedError.toString()
      permissionDeniedError != null -> "permissionDeniedError" to permissionDeniedError.toString()
      paymentProfileNotFoundError != null -> "paymentProfileNotFoundError" to paymentProfileNotFoundError.toString()
      else -> "unauthorizedError" to unauthorizedError.toString()
    }
    "DecideOnTenderDispatchErrors($innerName=$innerValue)"
  }

  // Each accessor returns its payload only when the value came from the matching factory, and null
  // otherwise; for example, paramsError() on a value built by ofJobBookedError returns null.
  open fun internalError(): RtInternalError? = internalError

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun jobBookedError(): JobBookedError? = jobBookedError

  open fun jobChangedError(): JobChangedError? = jobChangedError

  open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

  open fun paymentProfileNotFoundError(): PaymentProfileNotFoundError? = paymentProfileNotFoundError

  open fun unauthorizedError(): Unauthorized? = unauthorizedError

  // Returns the string the factory fixed: the payload type name for the 400 cases, rtapi.forbidden
  // for the 401 case, and synthetic.unknown for unknown().
  override fun code(): String {
    return code
  }

  override fun toString(): String = _toString

  
      companion object {
          @JvmStatic
          fun unknown(): DecideOnTenderDispatchErrors {
            return DecideOnTenderDispatchErrors("synthetic.unknown")
          }
        @JvmStatic
        fun ofInternalError(value: RtInternalError): DecideOnTenderDispatchErrors {
          return DecideOnTenderDispatchErrors(
            code = "",
            internalError = value
          )
        }
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): DecideOnTenderDispatchErrors {
          return DecideOnTenderDispatchErrors(
            code = "AuthorizationError",
            authorizationError = value
          )
        }
        @JvmStatic
        fun ofParamsError(value: ParamsError): DecideOnTenderDispatchErrors {
          return DecideOnTenderDispatchErrors(
            code = "ParamsError",
            paramsError = value
          )
        }
        @JvmStatic
        fun ofJobBookedError(value: JobBookedError): DecideOnTenderDispatchErrors {
          return DecideOnTenderDispatchErrors(
            code = "JobBookedError",
            jobBookedError = value
          )
        }
        @JvmStatic
        fun ofJobChangedError(value: JobChangedError): DecideOnTenderDispatchErrors {
          return DecideOnTenderDispatchErrors(
            code = "JobChangedError",
            jobChangedError = value
          )
        }
        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError): DecideOnTenderDispatchErrors {
          return DecideOnTenderDispatchErrors(
            code = "PermissionDeniedError",
            permissionDeniedError = value
          )
        }
        @JvmStatic
        fun ofPaymentProfileNotFoundError(value: PaymentProfileNotFoundError): DecideOnTenderDispatchErrors {
          return DecideOnTenderDispatchErrors(
            code = "PaymentProfileNotFoundError",
            paymentProfileNotFoundError = value
          )
        }
        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized): DecideOnTenderDispatchErrors {
          return DecideOnTenderDispatchErrors(
            code = "rtapi.forbidden",
            unauthorizedError = value
          )
        }
        /**
         * Callers always get a value back, because anything caught as Exception during reading or
         * parsing is logged and replaced with unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): DecideOnTenderDispatchErrors {
          try {
            // The status is read before anything else, because its error code type decides whether
            // the body is matched by RPC code or by HTTP status.
            val errorResponse = errorAdapter.readStatus()
            return when(errorResponse.errorCodeType()) {
              // Only the RPC code internalError maps to a typed payload; every other RPC code
              // becomes unknown().
              ErrorResponse.ErrorCodeType.RPC_CODE -> 
                when (errorResponse.rpcCode()) {
                  "internalError" -> {
                    ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                  }
                  else -> unknown()
                }
              // A 401 is always read as Unauthorized, without looking at any code name in the
              // body.
              ErrorResponse.ErrorCodeType.STATUS_CODE ->
                if (errorResponse.statusCode() == 401) {
                  ofUnauthorizedError(errorAdapter.readAs(Unauthorized::class.java))
                }
                else
                {
          // For other statuses the code name is read from the body, but a typed payload is parsed
          // only when the status is exactly 400 and the name is present. For example, status 400
          // with name JobChangedError gives ofJobChangedError, while status 409 with the same name
          // gives unknown().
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
                    "JobBookedError" -> {
                      ofJobBookedError(reader.parse(ErrorReaderTarget(JobBookedError::class.java, null)))
                    }
                    "JobChangedError" -> {
                      ofJobChangedError(reader.parse(ErrorReaderTarget(JobChangedError::class.java, null)))
                    }
                    "PermissionDeniedError" -> {
                      ofPermissionDeniedError(reader.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                    }
                    "PaymentProfileNotFoundError" -> {
                      ofPaymentProfileNotFoundError(reader.parse(ErrorReaderTarget(PaymentProfileNotFoundError::class.java, null)))
                    }
                    else -> unknown()
                  }
                } else {
                  unknown()
                }

                }
            }
          } catch (e: Exception) {
            // A malformed body therefore never fails the caller; apart from this log entry, the
            // result looks the same as an unrecognised code.
            Logger.error(e, "DecideOnTenderDispatchErrors parse json error data exception.")
            return DecideOnTenderDispatchErrors.unknown()
          }
       }
    }
}

/*
 * Models the failure outcomes of a driver dispatch call as a tagged union, where each instance
 * carries a string code and at most one typed error payload. Instances are built only through the
 * companion factories, and each factory pairs a fixed code with its own payload. create reads the
 * response status first, then picks a factory from the RPC code, or from the HTTP status plus the
 * body's error code. Anything it does not match, and any exception thrown while reading, turns
 * into unknown(). The result of toString is built once, on first use, from the code or the first
 * payload that is set.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import add.ErrorResponse

import logging.Logger

import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated

import java.io.IOException

/**
 * The constructor is private, so every instance comes from a companion factory. Each factory sets
 * at most one payload, and unknown() sets none.
 */
class DispatchDriverV2Errors private constructor(
    code: String?,
    internalError: RtInternalError? = null,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    driverValidationError: DriverValidationError? = null,
    driverAlreadyDispatchedError: DriverAlreadyDispatchedError? = null,
    permissionDeniedError: PermissionDeniedError? = null,
    unauthenticated: Unauthenticated? = null,
    notFoundError: NotFoundError? = null
) : ErrorUnion() {

    /**
     * The code is exposed only through code(). It is the empty string for ofInternalError and
     * "synthetic.unknown" for unknown(), never null from any factory shown here.
     */
    private val code: String? = code

    @get:JvmName("internalError")
    val internalError: RtInternalError? = internalError
    @get:JvmName("authorizationError")
    val authorizationError: AuthorizationError? = authorizationError
    @get:JvmName("paramsError")
    val paramsError: ParamsError? = paramsError
    @get:JvmName("driverValidationError")
    val driverValidationError: DriverValidationError? = driverValidationError
    @get:JvmName("driverAlreadyDispatchedError")
    val driverAlreadyDispatchedError: DriverAlreadyDispatchedError? = driverAlreadyDispatchedError
    @get:JvmName("permissionDeniedError")
    val permissionDeniedError: PermissionDeniedError? = permissionDeniedError
    @get:JvmName("unauthenticated")
    val unauthenticated: Unauthenticated? = unauthenticated
    @get:JvmName("notFoundError")
    val notFoundError: NotFoundError? = notFoundError

    /**
     * The value is computed once and then reused. That is sound because every field it reads is a
     * val.
     */
    internal val _toString: String by lazy {
        // Fields are tried in this order and the first set one (non-empty for code) is printed.
        // Every factory but ofInternalError sets a non-empty code, so the output takes the form
        // DispatchDriverV2Errors(code=<code>); the internal error's empty code shows its payload.
        val whichFieldPair = when {
            !this.code.isNullOrEmpty() -> this.code.toString() to "code"
            this.internalError != null -> this.internalError.toString() to "internalError"
            this.authorizationError != null -> this.authorizationError.toString() to "authorizationError"
            this.paramsError != null -> this.paramsError.toString() to "paramsError"
            this.driverValidationError != null -> this.driverValidationError.toString() to "driverValidationError"
            this.driverAlreadyDispatchedError != null -> this.driverAlreadyDispatchedError.toString() to "driverAlreadyDispatchedError"
            this.permissionDeniedError != null -> this.permissionDeniedError.toString() to "permissionDeniedError"
            this.unauthenticated != null -> this.unauthenticated.toString() to "unauthenticated"
            else -> this.notFoundError.toString() to "notFoundError"
        }
        "DispatchDriverV2Errors(${whichFieldPair.second}=${whichFieldPair.first})"
    }

    override fun code(): String? {
        return code
    }

    override fun toString(): String {
        return _toString
    }

    companion object {

        @JvmStatic
        fun unknown(): DispatchDriverV2Errors {
          // unknown() has no payload, so callers can recognise it only through code().
          return DispatchDriverV2Errors("synthetic.unknown")
        }


        @JvmStatic
        fun ofInternalError(value: RtInternalError): DispatchDriverV2Errors {
          // code() returns the empty string here, not null, so a caller switching on the code must
          // treat "" as the internal error.
          return DispatchDriverV2Errors("", internalError = value)
        }


        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): DispatchDriverV2Errors {
          return DispatchDriverV2Errors("AuthorizationError", authorizationError = value)
        }


        @JvmStatic
        fun ofParamsError(value: ParamsError): DispatchDriverV2Errors {
          return DispatchDriverV2Errors("ParamsError", paramsError = value)
        }


        @JvmStatic
        fun ofDriverValidationError(value: DriverValidationError): DispatchDriverV2Errors {
          return DispatchDriverV2Errors("DriverValidationError", driverValidationError = value)
        }


        @JvmStatic
        fun ofDriverAlreadyDispatchedError(value: DriverAlreadyDispatchedError): DispatchDriverV2Errors {
          return DispatchDriverV2Errors("DriverAlreadyDispatchedError", driverAlreadyDispatchedError = value)
        }


        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError): DispatchDriverV2Errors {
          return DispatchDriverV2Errors("PermissionDeniedError", permissionDeniedError = value)
        }


        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): DispatchDriverV2Errors {
          // Unlike the other factories, which use the payload type's name, this code is
          // "rtapi.unauthorized".
          return DispatchDriverV2Errors("rtapi.unauthorized", unauthenticated = value)
        }


        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): DispatchDriverV2Errors {
          return DispatchDriverV2Errors("NotFoundError", notFoundError = value)
        }


        // Parses an error response into one of the known errors; anything unrecognized becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): DispatchDriverV2Errors {
          try {
            // The status is read before the body, because it decides whether the body is read with
            // readAs or with the code reader.
            val errorResponse = errorAdapter.readStatus()
            when (errorResponse.errorCodeType()) {
              ErrorResponse.ErrorCodeType.RPC_CODE -> {
                val rpcCode = errorResponse.rpcCode()
                // Only the RPC code "internalError" is recognised. Any other RPC code skips the
                // when and ends at unknown().
                if ("internalError" == rpcCode) {
                  return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                }
              }
              ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                // A 401 is matched before the body's code is read, so every 401 becomes
                // unauthenticated, whatever code the body carries.
                if (errorResponse.statusCode() == 401) {
                  return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                }
                val codeReader = errorAdapter.codeReader()
                val error2 = codeReader.code
                // Typed errors need both status 400 and a known code. For example, 400 with
                // "ParamsError" gives ofParamsError, 409 with "ParamsError" gives unknown(), and
                // 400 with an unlisted code also gives unknown().
                if (errorResponse.statusCode() == 400 && error2 != null) {
                  when (error2) {
                    "PermissionDeniedError" -> return ofPermissionDeniedError(codeReader.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                    "ParamsError" -> return ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                    "AuthorizationError" -> return ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                    "DriverAlreadyDispatchedError" -> return ofDriverAlreadyDispatchedError(codeReader.parse(ErrorReaderTarget(DriverAlreadyDispatchedError::class.java, null)))
                    "NotFoundError" -> return ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                    "DriverValidationError" -> return ofDriverValidationError(codeReader.parse(ErrorReaderTarget(DriverValidationError::class.java, null)))
                  }
                }
              }
            }
          } catch (e: Exception) {
            // The catch covers IOException as well, so read and parse failures are logged and
            // become unknown() instead of escaping, despite the @Throws declaration.
            Logger.error(e, "DispatchDriverV2Errors parse json error data exception.")
          }
          // This is reached whenever no branch above returned a value.
          return unknown()
        }
    }


}

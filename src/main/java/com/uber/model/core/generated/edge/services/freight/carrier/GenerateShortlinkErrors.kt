/*
 * Represents the failure of one call as an error union holding a string code plus at most one
 * typed error: AuthorizationError, ParamsError or NotFoundError. The private constructor is
 * reached only through the companion factories. The create method reads the response status and
 * parses a typed body only for a 400 status whose code names one of the three types. Every other
 * path, including any exception, ends in unknown() with code "synthetic.unknown". The text
 * returned by toString is built lazily once and reused.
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

import java.io.IOException

open class GenerateShortlinkErrors private constructor(private val code: String?, private val authorizationError: AuthorizationError? = null, private val paramsError: ParamsError? = null, private val notFoundError: NotFoundError? = null) : ErrorUnion() {
  /**
   * Takes the first non-null of code, then the typed errors in declaration order, and falls back
   * to notFoundError even if it is null. For example, ofParamsError(p) renders as
   * "GenerateShortlinkErrors(code=ParamsError)".
   */
  internal val _toString: String by lazy {
    val (s, valueString) = when {
        this.code != null -> "code" to this.code
        authorizationError() != null -> "authorizationError" to authorizationError()
        paramsError() != null -> "paramsError" to paramsError()
        else -> "notFoundError" to notFoundError()
    }
    "GenerateShortlinkErrors($s=$valueString)"
  }

  open fun authorizationError(): AuthorizationError? {
    return this.authorizationError
  }

  open fun paramsError(): ParamsError? {
    return this.paramsError
  }

  open fun notFoundError(): NotFoundError? {
    return this.notFoundError
  }

  override fun code(): String? {
    return this.code
  }

  override fun toString(): String {
    return this._toString
  }

  companion object {
    @JvmStatic
    fun unknown(): GenerateShortlinkErrors {
      // Carries only a code, so all three typed accessors return null for it.
      return GenerateShortlinkErrors(code = "synthetic.unknown")
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GenerateShortlinkErrors {
      return GenerateShortlinkErrors(code = "AuthorizationError", authorizationError = value)
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GenerateShortlinkErrors {
      return GenerateShortlinkErrors(code = "ParamsError", paramsError = value)
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): GenerateShortlinkErrors {
      return GenerateShortlinkErrors(code = "NotFoundError", notFoundError = value)
    }

    /**
     * Any exception thrown inside the try is caught and logged, so the method returns unknown()
     * rather than propagating it. This covers the RPC_CODE IllegalStateException and reader or
     * parse failures.
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GenerateShortlinkErrors {
      try {
          val response = errorAdapter.readStatus()
          when (response.errorCodeType()) {
            ErrorResponse.ErrorCodeType.RPC_CODE -> {
              throw IllegalStateException("GenerateShortlinkErrors is unable to handle RPC exceptions")
            }
            ErrorResponse.ErrorCodeType.STATUS_CODE -> {
              val reader = errorAdapter.codeReader()
              val errorName = reader.code
              // Typed errors are only read from 400 responses; anything else maps to unknown().
              if (response.statusCode() == 400) {
                // A null name, or a name outside the three cases, leaves this block without
                // returning and reaches unknown().
                if (errorName != null) {
                  // Each branch parses the body as the class named by the code and wraps it with
                  // the matching factory, so code and payload always agree.
                  when (errorName) {
                    "AuthorizationError" -> return ofAuthorizationError(reader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                    "ParamsError" -> return ofParamsError(reader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                    "NotFoundError" -> return ofNotFoundError(reader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                  }
                }
              }
            }
          }
      } catch (e: Exception) {
          Logger.error(e, "GenerateShortlinkErrors parse json error data exception.")
      }
      // Reached after a caught exception, for any status other than 400, and for unrecognised or
      // missing error names.
      return unknown()
    }
  }
}

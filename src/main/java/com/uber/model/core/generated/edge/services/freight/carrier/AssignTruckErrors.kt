/*
 * Turns a failed truck-assignment call into one typed error value holding a code string and at
 * most one payload, built only through the companion factories. create reads the response status
 * first: HTTP 401 becomes Unauthorized, and a 400 is dispatched on the error name to ParamsError,
 * AuthorizationError or NotFoundError. Every other status, an RPC-style response, or any exception
 * while reading ends as the "synthetic.unknown" instance after logging. toString caches its text
 * on first use.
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
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized

import java.io.IOException

/**
 * The constructor is private, so each instance comes from a factory that fills exactly one payload
 * field, or none for unknown.
 */
open class AssignTruckErrors private constructor(
  private val code: String,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null,
  private val unauthorizedError: Unauthorized? = null
) : ErrorUnion() {

  internal open val _toString by lazy {
    // code is a non-null String, so the first branch is always taken; for example, ofParamsError
    // gives "AssignTruckErrors(code=ParamsError)".
    val (objs, key) = when {
      code != null -> code to "code"
      authorizationError() != null -> authorizationError() to "authorizationError"
      paramsError() != null -> paramsError() to "paramsError"
      notFoundError() != null -> notFoundError() to "notFoundError"
      else -> unauthorizedError() to "unauthorizedError"
    }
    """AssignTruckErrors($key=$objs)"""
  }

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  open fun unauthorizedError(): Unauthorized? = unauthorizedError

  override fun toString(): String {
    return _toString
  }

  /**
   * This is the factory's string, not the server's error name; for a 401 it is "rtapi.forbidden".
   */
  override fun code(): String = code

  companion object {
    @JvmStatic
    fun unknown(): AssignTruckErrors = AssignTruckErrors("synthetic.unknown")

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): AssignTruckErrors =
      AssignTruckErrors("AuthorizationError", authorizationError = value)

    @JvmStatic
    fun ofParamsError(value: ParamsError): AssignTruckErrors =
      AssignTruckErrors("ParamsError", paramsError = value)

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): AssignTruckErrors =
      AssignTruckErrors("NotFoundError", notFoundError = value)

    @JvmStatic
    fun ofUnauthorizedError(value: Unauthorized): AssignTruckErrors =
      AssignTruckErrors("rtapi.forbidden", unauthorizedError = value)

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): AssignTruckErrors {
      try {
        // Parse status code first
        val status = errorAdapter.readStatus()
        when (status.errorCodeType()) {
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            when (status.statusCode()) {
              // A 401 returns here, before the error-name reader is created.
              401 -> return ofUnauthorizedError(errorAdapter.readAs(Unauthorized::class.java))
            }
          }
          // This throw happens inside the try, so the catch below logs it and create returns
          // unknown.
          ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException(
            "AssignTruckErrors is unable to handle RPC exceptions"
          )
        }

        // Reached for every STATUS_CODE response other than 401.
        val codeReader = errorAdapter.codeReader()
        val errorName = codeReader.code
        // Only status 400 is mapped, so a 404 whose name is "NotFoundError" still falls through to
        // unknown.
        when (status.statusCode()) {
          400 -> when (errorName) {
            "ParamsError" -> return AssignTruckErrors.ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
            "AuthorizationError" -> return AssignTruckErrors.ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
            "NotFoundError" -> return AssignTruckErrors.ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
          }
        }
      } catch (e: Exception) {
        // Read or parse failures are logged rather than rethrown, so callers always receive a
        // value.
        Logger.logError(e, "AssignTruckErrors parse json error data exception.")
      }

      return AssignTruckErrors.unknown()
    }
  }
}

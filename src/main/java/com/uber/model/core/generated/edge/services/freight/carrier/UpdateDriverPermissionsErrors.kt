/*
 * Models the error result of the driver-permissions update as a union of a string code and at most
 * one typed error. The companion's create reads the response status from an RpcResponseReader,
 * chooses a factory by error name and returns the matching instance. Anything it cannot match, and
 * any exception while reading, becomes unknown(). The constructor is private, so instances come
 * only from the companion factories.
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

/**
 * Endpoint-specific error union for UpdateDriverPermissionsErrors.
 */
@Suppress("VisibilityFieldsAndMethods")
open class UpdateDriverPermissionsErrors private constructor(
  private val code: String?,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
  /**
   * Returns the discriminator set by the factory, e.g. "ParamsError" for ofParamsError or
   * "synthetic.unknown" for unknown().
   */
  override fun code(): String? = code

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  override fun toString(): String = _toString

  /**
   * Computed once, on the first toString call. It checks code first and then each typed error in
   * declared order, so ofParamsError(x) renders as
   * UpdateDriverPermissionsErrors(code=ParamsError).
   */
  internal open val _toString: String by lazy {
    var finalToString: String = ""
    val fieldName: String
    when {
      code != null -> {
        finalToString = code.toString()
        fieldName = "code"
      }
      authorizationError() != null -> {
        finalToString = authorizationError().toString()
        fieldName = "authorizationError"
      }
      paramsError() != null -> {
        finalToString = paramsError().toString()
        fieldName = "paramsError"
      }
      else -> {
        // Reached only when code and the two earlier errors are null; it prints notFoundError even
        // when that is null as well.
        finalToString = notFoundError().toString()
        fieldName = "notFoundError"
      }
    }
    "UpdateDriverPermissionsErrors($fieldName=$finalToString)"
  }

  companion object {
    @JvmStatic
    fun unknown(): UpdateDriverPermissionsErrors = UpdateDriverPermissionsErrors("synthetic.unknown",
        null, null, null)

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): UpdateDriverPermissionsErrors =
        UpdateDriverPermissionsErrors("AuthorizationError", authorizationError = value,
        paramsError = null, notFoundError = null)

    @JvmStatic
    fun ofParamsError(value: ParamsError): UpdateDriverPermissionsErrors =
        UpdateDriverPermissionsErrors("ParamsError", authorizationError = null, paramsError = value,
        notFoundError = null)

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): UpdateDriverPermissionsErrors =
        UpdateDriverPermissionsErrors("NotFoundError", authorizationError = null, paramsError = null,
        notFoundError = value)

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): UpdateDriverPermissionsErrors {
      // Any exception thrown inside, including from codeReader.parse, is caught below and turned
      // into unknown(), so callers get a value instead.
      try {
        val responseStatus = errorAdapter.readStatus()
        return when (responseStatus.errorCodeType()) {
          ErrorCodeType.STATUS_CODE -> {
            val codeReader = errorAdapter.codeReader()
            val errName = codeReader.code
            when {
              // Only a 400 status with a non-null error name is mapped; e.g. status 404, or a 400
              // with no name, yields unknown().
              responseStatus.statusCode() == 400 && errName != null -> {
                 when (errName) {
                  "NotFoundError" -> ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                  "AuthorizationError" -> ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                  "ParamsError" -> ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                  else -> unknown()
                }
              }
              else -> unknown()
            }
          }
          // The surrounding catch handles this throw, so an RPC-coded response is logged and
          // returns unknown() rather than propagating.
          ErrorCodeType.RPC_CODE -> throw IllegalStateException("UpdateDriverPermissionsErrors is unable to handle RPC exceptions")
        }
      } catch (e: Exception) {
        Logger.error(e, "UpdateDriverPermissionsErrors parse json error data exception.")
        return unknown()
      }
    }
  }
}

/*
 * Represents the error result of the payout-speed update as a union of a string code and at most
 * one typed error. create maps a 400 status-code response to ParamsError or NotFoundError by its
 * name. It maps an RPC-coded response named authorizationError to an AuthorizationError read
 * straight from the adapter. Every other case, and any exception while reading, falls back to
 * unknown().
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
 * Endpoint-specific error union for UpdatePayoutSpeedErrors.
 */
@Suppress("VisibilityFieldsAndMethods")
open class UpdatePayoutSpeedErrors private constructor(
  private val code: String?,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
  /**
   * Returns the discriminator set by the factory that built this instance, such as "NotFoundError"
   * or "synthetic.unknown".
   */
  override fun code(): String? = code

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  override fun toString(): String = _toString

  /**
   * Computed once. code wins over the typed fields, so unknown() renders as
   * UpdatePayoutSpeedErrors(code=synthetic.unknown).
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
        finalToString = notFoundError().toString()
        fieldName = "notFoundError"
      }
    }
    "UpdatePayoutSpeedErrors($fieldName=$finalToString)"
  }

  companion object {
    @JvmStatic
    fun unknown(): UpdatePayoutSpeedErrors = UpdatePayoutSpeedErrors("synthetic.unknown",
        null, null, null)

    /**
     * Produced only from the RPC_CODE branch of create, unlike the sibling endpoints that take
     * AuthorizationError from a 400 status.
     */
    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): UpdatePayoutSpeedErrors = UpdatePayoutSpeedErrors("AuthorizationError",
        authorizationError = value, paramsError = null, notFoundError = null)

    @JvmStatic
    fun ofParamsError(value: ParamsError): UpdatePayoutSpeedErrors = UpdatePayoutSpeedErrors("ParamsError",
        authorizationError = null, paramsError = value, notFoundError = null)

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): UpdatePayoutSpeedErrors = UpdatePayoutSpeedErrors("NotFoundError",
        authorizationError = null, paramsError = null, notFoundError = value)

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): UpdatePayoutSpeedErrors {
      // Exceptions from reading are caught below, logged and turned into unknown().
      try {
        val responseStatus = errorAdapter.readStatus()
        return when (responseStatus.errorCodeType()) {
          ErrorCodeType.STATUS_CODE -> {
            val codeReader = errorAdapter.codeReader()
            val errName = codeReader.code
            when {
              // errName is not null-checked here, but a null name matches no case and falls to
              // unknown(). A 400 named AuthorizationError also gives unknown().
              responseStatus.statusCode() == 400 -> {
                 when (errName) {
                  "ParamsError" -> ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                  "NotFoundError" -> ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                  else -> unknown()
                }
              }
              else -> unknown()
            }
          }
          ErrorCodeType.RPC_CODE -> {
            // The RPC code string is compared case-sensitively with "authorizationError"; e.g.
            // "AuthorizationError" would give unknown().
            val errorName = responseStatus.rpcCode()
            when (errorName) {
              "authorizationError" -> ofAuthorizationError(errorAdapter.readAs(AuthorizationError::class.java))
              else -> unknown()
            }
          }
        }
      } catch (e: Exception) {
        Logger.error(e, "UpdatePayoutSpeedErrors parse json error data exception.")
        return unknown()
      }
    }
  }
}
